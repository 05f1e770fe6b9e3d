/*
 * Shows a full-screen zxing scanner, returns the first decoded text to the caller, and closes. The
 * camera runs only between onStart and onStop. A camera error closes the screen without setting a
 * result.
 */
package com.garrolia.library.zxing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

/** Scans a QR code and returns its text as "SCAN_RESULT" (request 0). */
public class ScanQRCodeActivity extends AppCompatActivity implements QRCodeView.Delegate {
    private ZXingView zxingView;

    public static void jumpScanQRCodeActivity(Activity activity, String title) {
        // Request code 0 is fixed, and the caller's onActivityResult receives it.
        activity.startActivityForResult(new Intent(activity, ScanQRCodeActivity.class).putExtra("title", title), 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
        zxingView = new ZXingView(this, null);
        setContentView(zxingView);
        zxingView.setDelegate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        zxingView.startCamera();
        zxingView.startSpotAndShowRect();
    }

    @Override
    protected void onStop() {
        // Stops the camera before the superclass call, releasing it whenever the screen is hidden.
        zxingView.stopCamera();
        super.onStop();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT", result));
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Finishing without setResult leaves the default canceled result.
        finish();
    }
}
