// Stand-in for BGAQRCode's ZXingView (cn.bingoogolapple.qrcode.zxing): a plain frame where the camera preview would be; the app only binds it.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ZXingView extends FrameLayout {
    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
