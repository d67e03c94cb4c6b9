package org.solvoto.app.rx.widget.textview;

import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Helpers for the text of laid-out TextViews: line counts, cutting an overlong text at its last
 * visible line, and styling parts of a text.
 */
public class TextViewUtil {

  private static final String ELLIPSIS = "...";

  private TextViewUtil() {
  }

  /**
   * Lines of the laid-out text; 0 before layout.
   */
  public static int getLineCount(TextView textView) {
    final Layout layout = textView.getLayout();
    return layout == null ? 0 : layout.getLineCount();
  }

  /**
   * True when the text needs more lines than the view shows (its max lines, or a line is cut by
   * the view's own ellipsizing). False before layout.
   */
  public static boolean hasMoreLinesThanVisible(TextView textView) {
    final Layout layout = textView.getLayout();
    if (layout == null) {
      return false;
    }
    final int lines = layout.getLineCount();
    if (lines > textView.getMaxLines()) {
      return true;
    }
    return lines > 0 && layout.getEllipsisCount(lines - 1) > 0;
  }

  /**
   * When the text does not fit, it is cut at the end of the last visible line and ends with an
   * ellipsis in the given colour; a fitting text is left alone. Spans of the kept part are kept.
   */
  public static void ellipsizeText(TextView textView, @ColorRes int colorRes) {
    final Layout layout = textView.getLayout();
    if (layout == null || !hasMoreLinesThanVisible(textView)) {
      return;
    }
    final int lastLine = Math.min(textView.getMaxLines(), layout.getLineCount()) - 1;
    if (lastLine < 0) {
      return;
    }
    final CharSequence text = textView.getText();
    int end = layout.getLineEnd(lastLine);
    // Room is made for the ellipsis on the last line.
    end = Math.max(layout.getLineStart(lastLine), end - ELLIPSIS.length() - 1);
    while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
      end--;
    }
    final SpannableStringBuilder cut = new SpannableStringBuilder(text.subSequence(0, end));
    final int start = cut.length();
    cut.append(ELLIPSIS);
    cut.setSpan(new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), colorRes)),
      start, cut.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    textView.setText(cut);
  }

  /**
   * Styles the first occurrence of parts[i] in the view's text with spans[i]. Parts that are empty
   * or absent are skipped; the same span may be given for several parts.
   */
  public static void makeSpan(TextView textView, String[] parts, CharacterStyle[] spans) {
    final CharSequence text = textView.getText();
    final SpannableString spannable = new SpannableString(text);
    final String plain = text.toString();
    for (int i = 0; i < parts.length && i < spans.length; i++) {
      if (TextUtils.isEmpty(parts[i])) {
        continue;
      }
      final int start = plain.indexOf(parts[i]);
      if (start >= 0) {
        spannable.setSpan(CharacterStyle.wrap(spans[i]), start, start + parts[i].length(),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
    textView.setText(spannable);
  }
}
