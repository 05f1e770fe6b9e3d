// Stand-in for BGAQRCode's QRCodeView (cn.bingoogolapple.qrcode.core): no camera; a scan reads the code a test holds up (nextCode).
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    /** the code in front of the camera at the next scan */
    public static String nextCode;
    private Delegate delegate;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        this.delegate = delegate;
    }

    public void startCamera() {
    }

    public void startSpotAndShowRect() {
        final String code = nextCode;
        nextCode = null;
        if (code != null && delegate != null) post(() -> delegate.onScanQRCodeSuccess(code));
    }

    public void stopCamera() {
    }

    public void onDestroy() {
        delegate = null;
    }
}
