/*
 * Checks that the guide screen has three pages in its RollPagerView, hides the skip button until
 * the last page, and opens LoginActivity when skip is tapped.
 */
package com.bralelix.mellevel.component.launch;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.bralelix.mellevel.R;
import com.bralelix.mellevel.Ui;
import com.bralelix.mellevel.component.launch.view.GuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
    @Test
    public void threePagesThenSkipToSignIn() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        // The RollPagerView wraps a ViewPager, whose adapter supplies the page count.
        ViewPager pager = ((com.jude.rollviewpager.RollPagerView) guide.findViewById(R.id.roll_page)).getViewPager();
        View skip = guide.findViewById(R.id.bt_skip);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.GONE, skip.getVisibility());
        // Index 2 is the last of the three pages, where skip must become visible.
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, skip.getVisibility());
        skip.performClick();
        assertEquals("com.bralelix.mellevel.component.login.view.LoginActivity", Ui.awaitStarted());
    }
}
