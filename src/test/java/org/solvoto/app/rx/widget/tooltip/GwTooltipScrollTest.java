/*
 * Puts an anchor view inside a tall NestedScrollView in a running activity and shows a GwTooltip
 * tied to that scroll with no dismissal listener. It then taps the tooltip, scrolls, and checks
 * through the private popupWindow field that the popup stays hidden. The main looper is idled
 * after layout and after the scroll, so posted layout and scroll callbacks run before the checks.
 */
package org.solvoto.app.rx.widget.tooltip;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.core.widget.NestedScrollView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.util.ReflectionHelpers;
import org.solvoto.app.Host;

/**
 * A tooltip shown on scroll without a dismissal listener, once tapped away, stays away when its
 * scrolling view scrolls again.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class GwTooltipScrollTest {

    @Test
    public void aTappedTooltipDoesNotComeBackOnScroll() {
        Host.start();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NestedScrollView scroll = new NestedScrollView(activity);
        FrameLayout content = new FrameLayout(activity);
        View anchor = new View(activity);
        // A 100 by 40 anchor placed 60 pixels down, so it lies inside the visible area.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 40);
        params.topMargin = 60;
        content.addView(anchor, params);
        // 5000 pixels tall, so the scroll view has room to scroll.
        content.setMinimumHeight(5000);
        scroll.addView(content);
        activity.setContentView(scroll);
        // Runs the pending layout so the anchor has a position before the tooltip is placed
        // against it.
        shadowOf(Looper.getMainLooper()).idle();

        GwTooltip tooltip = new GwTooltip.Builder(activity)
                .anchorToView(anchor, GwTooltip.AnchorLocation.Bottom)
                .content("hello")
                .build();
        // null is the dismissal listener; true means the tooltip was shown.
        assertTrue(tooltip.showOnScroll(scroll, null));

        // Tapping the content dismisses the tooltip.
        tooltip.getContentView().performClick();
        // Scrolling by one pixel fires the scroll callback that could show the tooltip again.
        scroll.scrollTo(0, 1);
        shadowOf(Looper.getMainLooper()).idle();

        // popupWindow is private and read by reflection, so renaming that field breaks this
        // lookup.
        PopupWindow popup = ReflectionHelpers.getField(tooltip, "popupWindow");
        assertFalse(popup.isShowing());
    }
}
