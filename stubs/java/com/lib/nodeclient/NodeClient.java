// Stands in for the XM node client (camera device): answers login 1000, device info 1004, play 1006+1008, stop 1502; writes snapshots.
package com.lib.nodeclient;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.lib.FunSDK;
import com.lib.sdkf.Map_DeviceInfor;
import com.lib.sdkf.Map_Seq_CallBack;
import com.lib.sdkf.N_DeviceInfor_Ret;
import com.lib.sdkf.N_Init_infor;
import com.lib.sdkf.N_Login_Infor;
import com.lib.sdkf.N_RealPlay_infor;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Login, device-list and play requests are answered on one daemon thread with fixed result codes
 * worked out in memory, not by a server or camera. Login only checks that the port, address and
 * user name are filled in. Play succeeds for any non-empty serial with a channel of zero or more
 * that is not in offline.
 */
public class NodeClient {
    private static final NodeClient INSTANCE = new NodeClient();
    private static final ExecutorService SDK_THREAD = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "NodeClient");
        t.setDaemon(true);
        return t;
    });

    public I_NodeClientResult CallBack;
    public final Map<String, Map_DeviceInfor> mDevics = new ConcurrentHashMap<>();
    public final Map<Integer, Map_Seq_CallBack> mSeqBack = new ConcurrentHashMap<>();
    public Integer _seq = 0;
    public int mFunUserHandler;
    /** serials of the devices that are switched off: real play answers 1006 with 5 */
    public static final java.util.Set<String> offline = ConcurrentHashMap.newKeySet();
    private volatile boolean loggedIn;

    public static NodeClient getInstance() { return INSTANCE; }

    private static void answer(int operator, int result, Object struct) {
        I_NodeClientResult cb = INSTANCE.CallBack;
        if (cb != null) cb.OnNodeResult(operator, result, 0, "", "", struct);
    }

    private static String text(byte[] b) {
        int n = 0;
        while (n < b.length && b[n] != 0) n++;
        return new String(b, 0, n, StandardCharsets.UTF_8);
    }

    public static void InitSdk(Context context, N_Init_infor infor) {
        INSTANCE.mFunUserHandler = FunSDK.GetId(INSTANCE.mFunUserHandler, null);
    }

    public static void Set_Asynchronous_Mode(int mode) {}

    public static void RegCallBack(I_NodeClientResult callBack) { INSTANCE.CallBack = callBack; }

    public static void LoginServer(N_Login_Infor infor) {
        final boolean ok = infor.serverPort > 0 && !text(infor.serverIp).isEmpty() && !text(infor.userName).isEmpty();
        SDK_THREAD.execute(() -> {
            INSTANCE.loggedIn = ok;
            answer(1000, ok ? 1 : 0, 0);
        });
    }

    public static void LogOutServer() {
        SDK_THREAD.execute(() -> {
            INSTANCE.loggedIn = false;
            INSTANCE.mDevics.clear();
        });
    }

    public static void GetDeviceinfor() {
        SDK_THREAD.execute(() -> answer(1004, INSTANCE.loggedIn ? 1 : 0, new N_DeviceInfor_Ret(INSTANCE.mDevics.size())));
    }

    public void RealPlay(final N_RealPlay_infor infor) {
        SDK_THREAD.execute(() -> {
            String dev = infor.snDevicId;
            int ch = infor.nchannel;
            if (!loggedIn) {
                answer(1006, 0, 0);
                return;
            }
            if (dev == null || dev.isEmpty() || ch < 0) {
                answer(1006, 7, 0);
                return;
            }
            if (offline.contains(dev)) {
                answer(1006, 5, 0);
                return;
            }
            Map_DeviceInfor d = mDevics.get(dev);
            if (d == null) {
                d = new Map_DeviceInfor();
                d.str_LoginId = dev;
                mDevics.put(dev, d);
            }
            if (ch >= d.realPlayId.length) d.realPlayId = Arrays.copyOf(d.realPlayId, ch + 1);
            if (d.realPlayId[ch] > 0) stop(d, ch);
            _seq = _seq + 1;
            d.realPlayId[ch] = FunSDK.MediaRealPlay(mFunUserHandler, dev, ch, infor.streamtype, infor.hWnd, _seq);
            answer(1006, 1, 0);
            answer(1008, 1, 0);
        });
    }

    private void stop(Map_DeviceInfor d, int ch) {
        boolean playing = d != null && ch >= 0 && ch < d.realPlayId.length && d.realPlayId[ch] > 0;
        if (playing) d.realPlayId[ch] = 0;
        answer(1502, playing ? 1 : 0, 0);
    }

    public void StopRealPlay(final String devId, final int channel) {
        SDK_THREAD.execute(() -> stop(mDevics.get(devId), channel));
    }

    /** Writes a JPEG frame of the playing channel to path. */
    public void SnapImage(String devId, int channel, String path) {
        Map_DeviceInfor d = mDevics.get(devId);
        if (d == null || channel < 0 || channel >= d.realPlayId.length || d.realPlayId[channel] <= 0) return;
        // This stub writes a plain dark-grey 160×90 image, not a picture taken from the stream.
        Bitmap frame = Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.DKGRAY);
        try (FileOutputStream out = new FileOutputStream(path)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (IOException e) {
            android.util.Log.e("NodeClient", "snapshot " + path, e);
        }
    }
}
