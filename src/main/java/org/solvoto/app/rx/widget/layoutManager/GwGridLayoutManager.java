package org.solvoto.app.rx.widget.layoutManager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Vertical grid of spanCount columns, the app's grid for people lists.
 */
public class GwGridLayoutManager extends GridLayoutManager {

    public GwGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
