// Stands in for the XM FunSDK's message payload.
package com.lib;

public class MsgContent {
}
