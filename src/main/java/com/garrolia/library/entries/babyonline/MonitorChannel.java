/*
 * Holds a channel's id and name as bindable properties, plus its device connection, stream
 * parameters, play URL and remaining time, all read-only.
 */
package com.garrolia.library.entries.babyonline;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import java.io.Serializable;

/** a camera channel of a school */
public class MonitorChannel extends BaseObservable implements Serializable {
    /**
     * Boxed Integer fields can be null when a value is absent, so unboxing them without a check
     * throws.
     */
    private Integer id;
    private String name;
    private Device device;
    private DeviceParameters deviceParameters;
    private String playUrl;
    private Integer remainTime;

    @Bindable
    public Integer getId() {
        return id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public Device getDevice() {
        return device;
    }

    public DeviceParameters getDeviceParameters() {
        return deviceParameters;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public Integer getRemainTime() {
        return remainTime;
    }

    /**
     * The nested types must be Serializable too, or serializing a channel fails with
     * NotSerializableException.
     */
    public static class Device implements Serializable {
        public int type;
        public String serverHost;
        public Integer serverPort;
        public String serverUser;
        public String serverPwd;
    }

    public static class DeviceParameters implements Serializable {
        public Integer streamType;
        public String channelNo;
        public String deviceId;
    }
}
