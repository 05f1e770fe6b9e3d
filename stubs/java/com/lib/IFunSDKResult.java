// Stands in for the XM FunSDK's result callback.
package com.lib;

import android.os.Message;

public interface IFunSDKResult {
    int OnFunSDKResult(Message message, MsgContent content);
}
