/*
 * Displays a course's detail HTML in a WebView. The HTML string comes from getInstance, which
 * stores it both in a field and in the arguments; initComponents configures the WebView and loads
 * the string, falling back to the arguments when the field is empty after recreation.
 */
package com.bralelix.mellevel.component.classroom;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import com.garrolia.library.component.BaseFragment;
import com.bralelix.mellevel.R;
import com.bralelix.mellevel.databinding.FragmentParticularsBinding;
import com.x91tec.appshelf.components.AppHook;

public class ParticularsFragment extends BaseFragment {

    /**
     * HTML markup rendered directly, not a URL.
     */
    private String detailHtml;
    private FragmentParticularsBinding binding;

    public static ParticularsFragment getInstance(String detailHtml) {
        ParticularsFragment particularsFragment = new ParticularsFragment();
        particularsFragment.detailHtml = detailHtml;
        Bundle args = new Bundle();
        args.putString("detailHtml", detailHtml);
        particularsFragment.setArguments(args);
        return particularsFragment;
    }

    @Override
    protected ViewDataBinding onCreateContentDataBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_particulars, container, false);
        return dataBinding;
    }

    @Override
    protected void initComponents(View buildContentView, Bundle savedInstanceState) {
        super.initComponents(buildContentView, savedInstanceState);
        binding = (FragmentParticularsBinding) getReferenceDataBinding();
        WebSettings settings = binding.progressWeb.getSettings();
        settings.setLoadWithOverviewMode(false);
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);
        // The WebView app cache is placed in the app's external cache directory.
        settings.setAppCachePath(AppHook.getApp().getExternalCacheDir().getAbsolutePath());
        settings.setBlockNetworkImage(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // setMixedContentMode only exists from API 21, so older devices keep their default
        // mixed-content behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // A recreated fragment is built without getInstance, so the field is null and the HTML is
        // read back from the arguments.
        if (detailHtml == null && getArguments() != null) {
            detailHtml = getArguments().getString("detailHtml");
        }
        // With a null base URL, relative links and image paths inside the HTML have nothing to
        // resolve against; only absolute addresses load.
        binding.progressWeb.loadDataWithBaseURL(null, detailHtml, "text/html", "UTF-8", null);
    }

    @Override
    protected void initComponentsData(Bundle bundle) {
        super.initComponentsData(bundle);
    }

}
