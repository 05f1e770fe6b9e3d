package com.garrolia.library.yby.util.network.module;

public class BaseMessage {
}
