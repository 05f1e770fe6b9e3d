/*
 * Builds a full-width popup in code at the bottom of the current activity, holding an EditText and
 * a 确定 label. Tapping 确定 passes the typed text to the callback and then dismisses the popup. The
 * EditText from the last call is kept so callers can reach it after showing.
 */
package com.bralelix.mellevel.view;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.x91tec.appshelf.components.AppHook;

/** 输入框弹窗: one line of text at the bottom of the current screen; 确定 hands the text over and closes it. */
public class InputBoxPopup {
    /**
     * Replaced on every showPopupWindow call and null before the first one.
     */
    private EditText editText;

    public interface InputCallBack {
        void inputMessage(String string);
    }

    public void showPopupWindow(String hint, final InputCallBack callBack) {
        Activity act = AppHook.get().currentActivity();
        LinearLayout box = new LinearLayout(act);
        box.setBackgroundColor(Color.WHITE);
        editText = new EditText(act);
        editText.setHint(hint);
        TextView ok = new TextView(act);
        ok.setText("确定");
        ok.setPadding(24, 24, 24, 24);
        box.addView(editText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        box.addView(ok);
        // The final true makes the popup focusable, which the EditText needs to take keyboard
        // input.
        final PopupWindow popup = new PopupWindow(box, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Resize mode keeps the popup above the soft keyboard.
        popup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        ok.setOnClickListener(v -> {
            callBack.inputMessage(editText.getText().toString());
            popup.dismiss();
        });
        // Anchored to the decor view, so the popup is placed against the bottom of the whole
        // window.
        popup.showAtLocation(act.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public EditText getEditText() {
        return editText;
    }
}
