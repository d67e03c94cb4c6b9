/*
 * Splits a flat list of strings into ViewPager pages of eight, each a GridView with its own
 * KeyBoardGridAdapter and all sharing one click listener. Each page's inflated layout is both the
 * view added to the pager and the key object returned to it.
 */
package org.solvoto.app.ui.widget.keyboard;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;

public class KeyBoardPagerAdapter extends PagerAdapter {
    private static final int NO_OF_EMOTICONS_PER_PAGE = 8;
    Activity mActivity;
    List<String> emoticons;
    KeyBoardGridAdapter.KeyClickListener mListener;

    public KeyBoardPagerAdapter(Activity activity, List<String> emoticons, KeyBoardGridAdapter.KeyClickListener listener) {
        this.emoticons = emoticons;
        mActivity = activity;
        mListener = listener;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {

        View layout = mActivity.getLayoutInflater().inflate(R.layout.keyboard_grid, null);
        // Page p covers indices 8p to 8p+7, clipped at the list end: with 19 items, page 2 gets
        // only indices 16 to 18.
        int initialIndex = position * NO_OF_EMOTICONS_PER_PAGE;
        ArrayList<String> currentPageItems=new ArrayList<>();
        for(int i=initialIndex;i < initialIndex + NO_OF_EMOTICONS_PER_PAGE && i < emoticons.size();i++){
            currentPageItems.add(emoticons.get(i));
       }
        GridView gridView = (GridView)layout.findViewById(R.id.emoticons_grid);
        KeyBoardGridAdapter keyboardgridAdapter = new KeyBoardGridAdapter(mActivity.getApplicationContext(), currentPageItems, position,mListener);
        gridView.setAdapter(keyboardgridAdapter);

        ((ViewPager) collection).addView(layout);
        return layout;
    }

    @Override
    public int getCount() {
        // Rounds up so a partial last page still counts: 16 items give 2 pages, 17 give 3, and an
        // empty list gives 0. The literal 8.0 has to stay equal to NO_OF_EMOTICONS_PER_PAGE.
        return (int) Math.ceil((double)emoticons.size() / 8.0);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key.
        return (view == object);
    }
}
