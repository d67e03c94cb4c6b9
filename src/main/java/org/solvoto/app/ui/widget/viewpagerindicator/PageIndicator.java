/*
 * Declares a page indicator that is itself a ViewPager page-change listener, is bound to a pager
 * with an optional starting position, and accepts one further listener.
 */
package org.solvoto.app.ui.widget.viewpagerindicator;

import androidx.viewpager.widget.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {

	public void setViewPager(ViewPager view);
	
	public void setViewPager(ViewPager view, int initialPosition);
	
	public void setCurrentItem(int item);
	
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
	
	public void notifyDataSetChanged();

}
