/*
 * Dialog fragment whose layout is built in code: a full-size image loaded with Glide from the
 * cover URL kept in its arguments, and a close mark in the top end corner.
 */
package com.bralelix.commonlibrary.view.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The cached advert: its cover picture; a tap on it runs the click action, "×" closes. */
public class AdvertDialogFragment extends DialogFragment {
    /**
     * Static holder for the factory, reached as AdvertDialogFragment.Companion.newInstance(...).
     */
    public static final Companion Companion = new Companion();
    private Function0<Unit> onClick;

    public static class Companion {
        public AdvertDialogFragment newInstance(Activity activity, String coverUrl) {
            AdvertDialogFragment f = new AdvertDialogFragment();
            Bundle b = new Bundle();
            b.putString("coverUrl", coverUrl);
            // The URL goes in the arguments, which the fragment gets back when it is recreated.
            f.setArguments(b);
            return f;
        }
    }

    public void setOnClickListener(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        ImageView cover = new ImageView(inflater.getContext());
        root.addView(cover, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView close = new TextView(inflater.getContext());
        close.setText("×");
        close.setTextSize(24);
        // Added after the image so it draws on top. END gravity with the default top places it in
        // the top end corner.
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.END));
        // Glide.with(this) ties the load to this fragment's lifecycle.
        Glide.with(this).load(getArguments().getString("coverUrl")).into(cover);
        cover.setOnClickListener(v -> {
            // The dialog is dismissed first; the click action runs afterwards, and only if one was
            // set.
            dismiss();
            if (onClick != null) onClick.invoke();
        });
        close.setOnClickListener(v -> dismiss());
        return root;
    }
}
