/*
 * Draws a horizontal divider drawable beneath each visible RecyclerView child except the last,
 * spanning the list's width inside its left and right padding.
 */
package org.solvoto.app.rx.widget.divider;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GwDividerItemDecoration extends RecyclerView.ItemDecoration {
    private Drawable mDivider;
    public GwDividerItemDecoration(Drawable drawable){
        mDivider=drawable;
    }
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left=parent.getPaddingLeft();
        int right=parent.getWidth()-parent.getPaddingRight();
        final int childCount=parent.getChildCount();
        // The bound of childCount-2 leaves the last attached child without a divider; with zero or
        // one child the loop body never runs.
        for(int i=0;i<=childCount-2;i++){
            View child=parent.getChildAt(i);
            RecyclerView.LayoutParams params=(RecyclerView.LayoutParams)child.getLayoutParams();
            int top=child.getBottom()+params.bottomMargin;
            int bottom=top+mDivider.getIntrinsicHeight();

            mDivider.setBounds(left,top,right,bottom);
            mDivider.draw(c);

        }
    }
}
