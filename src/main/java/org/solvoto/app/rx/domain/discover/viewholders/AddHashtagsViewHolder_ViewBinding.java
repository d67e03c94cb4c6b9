/*
 * Connects an AddHashtagsViewHolder to its layout. The constructor looks up the icon TextView and
 * the add-hashtag view, and each lookup fails if its id is absent. It then routes debounced clicks
 * to onAddInterestButtonClicked. unbind undoes this and may run only once.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class AddHashtagsViewHolder_ViewBinding implements Unbinder {
  private AddHashtagsViewHolder target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View addHashtagView;

  public AddHashtagsViewHolder_ViewBinding(final AddHashtagsViewHolder target, View source) {
    this.target = target;

    View view;
    target.tvIcon = Utils.findRequiredViewAsType(source, R.id.discover_feed_tv_add_hashtag_icon, "field 'tvIcon'", TextView.class);
    view = Utils.findRequiredView(source, R.id.discvoer_add_hashtag, "method 'onAddInterestButtonClicked'");
    addHashtagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddInterestButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddHashtagsViewHolder target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat call cannot pass the check above.
    this.target = null;

    target.tvIcon = null;

    addHashtagView.setOnClickListener(null);
    addHashtagView = null;
  }
}
