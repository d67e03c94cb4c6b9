package org.solvoto.app.htmltextview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Log;

/**
 * Treats img sources as drawable resource names. It looks in the app package first, then in the
 * android framework package.
 */
public class HtmlResImageGetter implements Html.ImageGetter {
    private Context context;

    public HtmlResImageGetter(Context context) {
        this.context = context;
    }

    /**
     * get resource image by fetching resource id by name
     */
    @Override
    public Drawable getDrawable(String source) {
        int id = context.getResources().getIdentifier(source, "drawable",
                context.getPackageName());

        if (id == 0) {
            // the drawable resource wasn't found in our package, maybe it is a stock android drawable?
            id = context.getResources().getIdentifier(source, "drawable",
                    "android");
        }

        // getIdentifier returns 0 when no resource matches in either package.
        if (id == 0) {
            // prevent a crash if the resource still can't be found
            Log.e("HtmlTextView", "source could not be found: " + source);
            return null;
        } else {
            Drawable d = context.getResources().getDrawable(id);
            // Html draws the drawable within its bounds, so unset bounds would give a zero-size
            // image. Intrinsic size keeps the resource's own dimensions.
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            return d;
        }
    }
}
