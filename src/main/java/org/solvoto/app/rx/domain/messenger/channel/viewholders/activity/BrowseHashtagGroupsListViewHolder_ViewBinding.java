/*
 * Assigns the list, title and container views of a BrowseHashtagGroupsListViewHolder from its item
 * view, and nulls them on unbind. Each lookup throws at construction if its id is missing, so the
 * layout must contain all three.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class BrowseHashtagGroupsListViewHolder_ViewBinding implements Unbinder {
  private BrowseHashtagGroupsListViewHolder target;

  public BrowseHashtagGroupsListViewHolder_ViewBinding(BrowseHashtagGroupsListViewHolder target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.textViewHashtag = Utils.findRequiredViewAsType(source, R.id.textView20, "field 'textViewHashtag'", TextView.class);
    // The container is looked up as a plain View. Only its presence is checked, not its type.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
  }

  @Override
  public void unbind() {
    BrowseHashtagGroupsListViewHolder target = this.target;
    // Unbinding twice throws. The first call has already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textViewHashtag = null;
    target.container = null;
  }
}
