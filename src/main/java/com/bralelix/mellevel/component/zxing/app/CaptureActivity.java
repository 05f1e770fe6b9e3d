package com.bralelix.mellevel.component.zxing.app;

import com.garrolia.library.zxing.ScanQRCodeActivity;

/** The QR scanner started for a result: the scanned text comes back as "SCAN_RESULT". */
public class CaptureActivity extends ScanQRCodeActivity {
}
