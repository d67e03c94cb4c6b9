/*
 * Measures and lays out a CircledTextLayout at exactly 200 by 200 twice, first holding a TextView
 * showing "1" and then after the text becomes "12345". It checks that the text view's laid-out
 * width equals its new measured width.
 */
package org.solvoto.widgets.circled_textview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View.MeasureSpec;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Host;

/**
 * A circle of a fixed size lays its text out again when the text changes, so the text takes its
 * new width.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class CircledTextLayoutTest {

    @Test
    public void aLongerTextIsLaidOutInTheSameCircle() {
        Application app = Host.start();
        CircledTextLayout circle = new CircledTextLayout(app);
        TextView text = new TextView(app);
        text.setText("1");
        circle.addView(text);
        int exact = MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY);
        circle.measure(exact, exact);
        circle.layout(0, 0, 200, 200);

        // The outer size stays at 200 by 200, so only the child's own size changes between the two
        // passes.
        text.setText("12345");
        circle.measure(exact, exact);
        circle.layout(0, 0, 200, 200);

        // Equal widths mean the second layout pass placed the child with its remeasured size, not
        // with the width left over from "1".
        assertEquals(text.getMeasuredWidth(), text.getWidth());
    }
}
