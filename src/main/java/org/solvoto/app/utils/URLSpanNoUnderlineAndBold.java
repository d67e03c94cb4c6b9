/*
 * Draws a clickable link in bold and without an underline.
 */
package org.solvoto.app.utils;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.URLSpan;

/**
 * A link drawn in bold and without the underline.
 */
public class URLSpanNoUnderlineAndBold extends URLSpan {

    public URLSpanNoUnderlineAndBold(String url) {
        super(url);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the link colour and underline first; the next two calls override the
        // underline and the weight.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
        ds.setTypeface(Typeface.create(ds.getTypeface(), Typeface.BOLD));
    }
}
