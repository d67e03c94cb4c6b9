/*
 * Butter Knife binding for the hashtag row. The constructor looks up the text view and the
 * container, and routes container clicks through a debouncing listener to onItemSelected. unbind
 * reverses this and may run only once.
 */
package org.solvoto.app.rx.domain.search.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class HashtagSearchResultViewHolder_ViewBinding implements Unbinder {
  private HashtagSearchResultViewHolder target;

  private View container;

  public HashtagSearchResultViewHolder_ViewBinding(final HashtagSearchResultViewHolder target,
      View source) {
    this.target = target;

    // Throws if the view is missing from the layout or is not a TextView. The string names the
    // field in that error.
    target.stringItem = Utils.findRequiredViewAsType(source, R.id.stringText, "field 'stringItem'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.container, "method 'onItemSelected'");
    container = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap triggers
    // one onItemSelected.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onItemSelected();
      }
    });
  }

  @Override
  public void unbind() {
    HashtagSearchResultViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stringItem = null;

    // Removing the listener drops the anonymous class's reference to the view holder.
    container.setOnClickListener(null);
    container = null;
  }
}
