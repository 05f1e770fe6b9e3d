package com.garrolia.library.entries.babyonline;

public class MonitorChannel {

    public static class Device {
    }
}
