package org.solvoto.widgets.pager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the widgets' layouts (emoticon pages, image slider). It swipes like a plain
 * ViewPager.
 */
public class GwViewPager extends ViewPager {

    public GwViewPager(Context context) {
        super(context);
    }

    public GwViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
