package org.solvoto.app.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.widget.TextView;

/**
 * Text helpers: one capitalizes each space-separated word, and the other restyles the links
 * already present in a TextView.
 */
public class StringUtils {

    public static String toTitleCase(String string) {
        StringBuilder stringBuilder = new StringBuilder();
        // Splitting on a single space keeps runs of spaces, so "a  b" becomes "A  B", but trailing
        // spaces are dropped. A leading space is also lost, because a separator is added only once
        // the builder is non-empty.
        String[] parts = string.split(" ");

        for (String part : parts) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(" ");
            }

            // Only the first character of each word changes, so "wORLD" becomes "WORLD".
            stringBuilder.append(org.apache.commons.lang3.StringUtils.capitalize(part));
        }

        return stringBuilder.toString();
    }

    public static void stripUnderlinesAndBolden(TextView textView) {
        Spannable s              = new SpannableString(textView.getText());
        // The span array is taken before the loop, so removing and adding spans inside the loop
        // does not disturb it.
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int    start    = s.getSpanStart(span);
            int    end      = s.getSpanEnd(span);
            s.removeSpan(span);
            // Each URLSpan is replaced by a URLSpanNoUnderlineAndBold for the same URL over the
            // same start and end.
            span = new URLSpanNoUnderlineAndBold(span.getURL());
            s.setSpan(span, start, end, 0);
        }
        textView.setText(s);
    }


}
