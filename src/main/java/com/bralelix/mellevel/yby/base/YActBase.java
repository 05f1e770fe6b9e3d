package com.bralelix.mellevel.yby.base;

import com.bralelix.mellevel.yby.rdsdk.RDBaseActivityO;

/** Base screen of the yby module: BaseRxActivity with the RD editor start (choosePlay). */
public class YActBase extends RDBaseActivityO {
}
