package org.solvoto.app.rx.widget.textview.socialTextView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * A SocialTextView whose text never scrolls inside its own bounds: a link movement method (set for
 * clickable links) would otherwise scroll a cut-off text when it is touched, e.g. in a list cell.
 */
public class PreventScrollingSocialTextView extends SocialTextView {

  public PreventScrollingSocialTextView(Context context) {
    super(context);
  }

  public PreventScrollingSocialTextView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
  }

  public PreventScrollingSocialTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void scrollTo(int x, int y) {
    // The text stays where it is laid out.
  }
}
