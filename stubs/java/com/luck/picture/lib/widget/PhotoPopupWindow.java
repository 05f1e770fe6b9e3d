// Stand-in for PictureSelector 2.x's PhotoPopupWindow (the app only declares a field of it).
package com.luck.picture.lib.widget;

import android.widget.PopupWindow;

public class PhotoPopupWindow extends PopupWindow {
}
