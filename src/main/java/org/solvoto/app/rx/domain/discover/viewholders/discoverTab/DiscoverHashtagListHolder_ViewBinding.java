/*
 * Binds a DiscoverHashtagListHolder to its layout by finding the list, title and featured views by
 * id and storing them in the holder. The hashtag title and the more button both forward clicks,
 * with debouncing, to the same onLearnMoreClick handler. unbind() nulls those fields, detaches
 * both listeners and can run only once.
 */
package org.solvoto.app.rx.domain.discover.viewholders.discoverTab;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class DiscoverHashtagListHolder_ViewBinding implements Unbinder {
  private DiscoverHashtagListHolder target;

  /**
   * Views holding click listeners, kept so that unbind() can remove them. buttonMore has no holder
   * field, so this is its only reference.
   */
  private View textViewTitleClick;
  private View buttonMoreClick;

  public DiscoverHashtagListHolder_ViewBinding(final DiscoverHashtagListHolder target,
      View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The title view is both a holder field and a click target. A tap on the hashtag text and a
    // tap on the more button (below) have the same effect.
    view = Utils.findRequiredView(source, R.id.textViewHashtag, "field 'textViewTitle' and method 'onLearnMoreClick'");
    target.textViewTitle = Utils.castView(view, R.id.textViewHashtag, "field 'textViewTitle'", TextView.class);
    textViewTitleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLearnMoreClick();
      }
    });
    target.textViewFeatured = Utils.findRequiredViewAsType(source, R.id.textViewFeatured, "field 'textViewFeatured'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buttonMore, "method 'onLearnMoreClick'");
    buttonMoreClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLearnMoreClick();
      }
    });
  }

  @Override
  public void unbind() {
    // If the target is already null, this is a second unbind() call, and it throws instead of
    // silently doing nothing.
    DiscoverHashtagListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textViewTitle = null;
    target.textViewFeatured = null;

    // The listeners capture the holder, so they are removed to keep the views from pointing back
    // at a holder that is no longer bound.
    textViewTitleClick.setOnClickListener(null);
    textViewTitleClick = null;
    buttonMoreClick.setOnClickListener(null);
    buttonMoreClick = null;
  }
}
