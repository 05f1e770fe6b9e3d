/*
 * Renders the "id" argument as a 500 by 500 QR image with ZXing. QRCodeWriter produces a BitMatrix
 * using UTF-8 as the character set. Every point is then copied as a black or white pixel into an
 * ARGB_8888 bitmap. The bitmap goes into the code ImageView before the binding is returned.
 */
package com.bralelix.mellevel.component.manager.view;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bralelix.mellevel.R;
import com.garrolia.library.component.BaseFragment;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;

/** 学校/班级/个人二维码: the QR code of argument "id" (the school JSON, a class id or a child id) that the scanners read. */
public class ZxingImageFragment extends BaseFragment {
    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_zxing_image, container, false);
        try {
            // The UTF-8 hint lets non-Latin text encode. QRCodeWriter scales its output to at
            // least the requested size, so get(x, y) stays in range for the loops below.
            BitMatrix m = new QRCodeWriter().encode(getArguments().getString("id"), BarcodeFormat.QR_CODE, 500, 500,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
            Bitmap bitmap = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
            // Writes all 250,000 pixels one call at a time: a set bit becomes black, a clear bit
            // white.
            for (int x = 0; x < 500; x++) for (int y = 0; y < 500; y++) bitmap.setPixel(x, y, m.get(x, y) ? Color.BLACK : Color.WHITE);
            ((ImageView) binding.getRoot().findViewById(R.id.code)).setImageBitmap(bitmap);
        } catch (WriterException e) {
            // An encoding failure becomes an unchecked exception, so the view is never created
            // without its code.
            throw new IllegalArgumentException(e);
        }
        return binding;
    }
}
