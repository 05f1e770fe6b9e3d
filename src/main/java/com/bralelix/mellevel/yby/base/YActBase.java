package com.bralelix.mellevel.yby.base;

import com.garrolia.library.component.BaseRxActivity;

/** Base screen of the yby module: the same contract as BaseRxActivity. */
public class YActBase extends BaseRxActivity {
}
