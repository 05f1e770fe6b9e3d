package com.bralelix.mellevel.application;

import com.garrolia.library.utils.ProgressDialogUtils;

import java.lang.reflect.Method;

import org.robolectric.TestLifecycleApplication;

/**
 * The app as Robolectric starts it for each test. The loading dialog is held statically, so one that
 * a test leaves open is closed here, while that test's looper is still in place; closed by the next
 * test's first request, its window would look for a frame on a looper that Robolectric has reset.
 */
public class TestBabyApplication extends BabyApplication implements TestLifecycleApplication {
    @Override
    public void beforeTest(Method method) {
    }

    @Override
    public void prepareTest(Object test) {
    }

    @Override
    public void afterTest(Method method) {
        ProgressDialogUtils.dismissDialog();
    }
}
