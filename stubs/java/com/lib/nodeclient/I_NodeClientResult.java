// Stands in for the XM node client's result callback (operator code, result, struct).
package com.lib.nodeclient;

public interface I_NodeClientResult {
    int OnNodeResult(int operator, int result, int loword, String str1, String str2, Object struct);
}
