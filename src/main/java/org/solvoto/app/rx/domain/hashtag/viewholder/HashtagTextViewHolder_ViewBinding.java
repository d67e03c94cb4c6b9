/*
 * Connects a HashtagTextViewHolder to its row: it looks up the three required views, assigns them
 * to the holder's fields, and makes both the read-more label and its frame call onSeeMore. unbind
 * reverses this by clearing the fields and both listeners, so the holder no longer refers to the
 * views.
 */
package org.solvoto.app.rx.domain.hashtag.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;
import org.solvoto.app.htmltextview.HtmlTextView;

public class HashtagTextViewHolder_ViewBinding implements Unbinder {
  private HashtagTextViewHolder target;

  private View textViewReadMoreView;
  private View flReadMoreView;

  /**
   * Each lookup is required, so a layout without one of these ids fails here, and the quoted field
   * name appears in the error.
   */
  public HashtagTextViewHolder_ViewBinding(final HashtagTextViewHolder target, View source) {
    this.target = target;

    target.textViewText = Utils.findRequiredViewAsType(source, R.id.textViewHashtagText, "field 'textViewText'", HtmlTextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.textViewReadmore, "field 'textViewReadMore' and method 'onSeeMore'");
    target.textViewReadMore = Utils.castView(view, R.id.textViewReadmore, "field 'textViewReadMore'", TextView.class);
    textViewReadMoreView = view;
    // A debouncing listener drops clicks that follow too soon after one already handled, so a
    // quick double tap calls onSeeMore only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_read_more, "field 'flReadMore' and method 'onSeeMore'");
    target.flReadMore = Utils.castView(view, R.id.fl_read_more, "field 'flReadMore'", FrameLayout.class);
    flReadMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeMore();
      }
    });
  }

  @Override
  public void unbind() {
    HashtagTextViewHolder target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewText = null;
    target.textViewReadMore = null;
    target.flReadMore = null;

    textViewReadMoreView.setOnClickListener(null);
    textViewReadMoreView = null;
    flReadMoreView.setOnClickListener(null);
    flReadMoreView = null;
  }
}
