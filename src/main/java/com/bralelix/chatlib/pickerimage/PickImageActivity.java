/*
 * Opens the system content picker for images and hands whatever it delivers, unchanged, to the
 * activity that started this one, through a chain of two startActivityForResult calls.
 */
package com.bralelix.chatlib.pickerimage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Picks an image through the system picker and hands the result back to the caller. */
public class PickImageActivity extends Activity {
    public static void start(Activity activity, int requestCode, int from, String outPath, boolean multiSelect, int max,
                             boolean original, boolean crop, int outputX, int outputY) {
        // The caller's output path travels as the "file_path" extra.
        activity.startActivityForResult(new Intent(activity, PickImageActivity.class).putExtra("file_path", outPath), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker's result code and intent go straight back, so the caller's onActivityResult
        // sees the picked URI under its own requestCode.
        setResult(resultCode, data);
        finish();
    }
}
