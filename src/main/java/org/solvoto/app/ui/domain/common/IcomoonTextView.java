/*
 * A text view that renders with the icon font loaded from the app's assets. All three constructors
 * route through the same init step. The font is loaded once and cached in a static field that
 * every instance shares.
 */
package org.solvoto.app.ui.domain.common;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class IcomoonTextView extends AppCompatTextView {
    /**
     * Filled on first use and kept for the life of the process. It stays null until the first view
     * is constructed.
     */
    private static Typeface typefaceIcomoon = null;

    public IcomoonTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public IcomoonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public IcomoonTextView(Context context) {
        super(context);
        init();
    }

    private void init() {
        setTypeface(getTypefaceIcomoon(getContext()));
    }

    private Typeface getTypefaceIcomoon(Context ctx) {
        // Only the first call reads the asset; later calls reuse the cached Typeface instead of
        // reloading it per view.
        if (typefaceIcomoon == null)
            typefaceIcomoon = Typeface.createFromAsset(ctx.getAssets(), "fonts/icomoon.ttf");
        return typefaceIcomoon;
    }

}
