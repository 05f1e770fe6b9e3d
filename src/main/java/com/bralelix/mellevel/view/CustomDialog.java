package com.bralelix.mellevel.view;

import android.app.Dialog;
import android.content.Context;

/** A dialog in the given style whose content is the given layout. */
public class CustomDialog extends Dialog {
    public CustomDialog(Context context, int style, int layout) {
        super(context, style);
        setContentView(layout);
    }
}
