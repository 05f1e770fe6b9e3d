// Stand-in for PictureSelector 2.x's picker screen: shows nothing and returns the media it was given (cancelled if none).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PictureSelectorActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean any = !PictureSelector.obtainMultipleResult(getIntent()).isEmpty();
        setResult(any ? RESULT_OK : RESULT_CANCELED, any ? new Intent().putExtras(getIntent()) : null);
        finish();
    }
}
