/*
 * Binds a SearchResultItemViewHolder: it finds the avatar, the two text views, the type icon view
 * and the row container, and wires container clicks through a debouncing listener to onItemClick.
 * The container is also kept in containerView so unbind can remove that listener after nulling the
 * holder's fields.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;
import org.solvoto.app.htmltextview.HtmlTextView;

public class SearchResultItemViewHolder_ViewBinding implements Unbinder {
  private SearchResultItemViewHolder target;

  private View containerView;

  @UiThread
  public SearchResultItemViewHolder_ViewBinding(final SearchResultItemViewHolder target,
      View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.search_result_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvMain = Utils.findRequiredViewAsType(source, R.id.search_result_tv_main, "field 'tvMain'", TextView.class);
    // The secondary line must be an HtmlTextView in the layout; the typed lookup fails otherwise.
    target.tvSecondary = Utils.findRequiredViewAsType(source, R.id.search_result_tv_secondary, "field 'tvSecondary'", HtmlTextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.search_result_tv_type, "field 'tvType'", TextView.class);
    View view;
    // The same container view becomes both the holder's field and the click source.
    view = Utils.findRequiredView(source, R.id.container, "field 'container' and method 'onItemClick'");
    target.container = view;
    containerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchResultItemViewHolder target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvMain = null;
    target.tvSecondary = null;
    target.tvType = null;
    target.container = null;

    containerView.setOnClickListener(null);
    containerView = null;
  }
}
