/*
 * Connects ChannelHorizontalListViewHolder to its layout. The constructor stores the four views in
 * the holder's fields, wires the collapse and browse views to onExpandCollapseClick and
 * onBrowseChannelClick, and reads the two title strings. The two clickable views are kept in
 * fields so unbind can remove their listeners. unbind clears all references once and throws
 * IllegalStateException on a second call.
 */
package org.solvoto.app.rx.domain.messenger.channel.viewholders.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ChannelHorizontalListViewHolder_ViewBinding implements Unbinder {
  private ChannelHorizontalListViewHolder target;

  private View viewCollapse;

  private View viewBrowse;

  public ChannelHorizontalListViewHolder_ViewBinding(final ChannelHorizontalListViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvHorizontal, "field 'recyclerView'", RecyclerView.class);
    // The collapse view is looked up once and used as both the field value and the click source.
    // castView checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.textViewCollapse, "field 'tvCollapseIcon' and method 'onExpandCollapseClick'");
    target.tvCollapseIcon = Utils.castView(view, R.id.textViewCollapse, "field 'tvCollapseIcon'", TextView.class);
    viewCollapse = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not toggle the list twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpandCollapseClick();
      }
    });
    // The browse view follows the same pattern: it is both a field and a click source.
    view = Utils.findRequiredView(source, R.id.textViewBrowse, "field 'tvBrowse' and method 'onBrowseChannelClick'");
    target.tvBrowse = Utils.castView(view, R.id.textViewBrowse, "field 'tvBrowse'", TextView.class);
    viewBrowse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBrowseChannelClick();
      }
    });

    // Strings are resolved from the row view's own context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.trendingChannelString = res.getString(R.string.messenger_trending_channels);
    target.featureChannelString = res.getString(R.string.messenger_feature_channels);
  }

  @Override
  public void unbind() {
    ChannelHorizontalListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.tvCollapseIcon = null;
    target.tvBrowse = null;

    // Removing the listeners drops their references to the holder before the saved views are
    // released.
    viewCollapse.setOnClickListener(null);
    viewCollapse = null;
    viewBrowse.setOnClickListener(null);
    viewBrowse = null;
  }
}
