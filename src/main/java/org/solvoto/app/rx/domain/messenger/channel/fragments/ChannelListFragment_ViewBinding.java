/*
 * Binds ChannelListFragment's annotated fields to views and string resources, and wires three
 * click targets to its handler methods. The constructor finds each required view by id;
 * ButterKnife fails with a message naming the field or method if a view is missing or has the
 * wrong type. It keeps the clickable views so that unbind can detach their listeners. unbind may
 * run once: it nulls the view fields and listener references but leaves the string fields set, and
 * a second call throws IllegalStateException.
 */
package org.solvoto.app.rx.domain.messenger.channel.fragments;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import org.solvoto.app.R;

public class ChannelListFragment_ViewBinding implements Unbinder {

  /**
   * Non-null from construction until unbind, and used as the already-unbound check.
   */
  private ChannelListFragment target;

  /**
   * The three clickable views are kept only so that unbind can clear their listeners.
   */
  private View discoverButtonView;
  private View threadsButtonView;
  private View discoverGroupsView;

  public ChannelListFragment_ViewBinding(
      final ChannelListFragment target, final View source) {
    this.target = target;

    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'",
        SwipeRefreshLayout.class);
    target.recyclerView =
        Utils.findRequiredViewAsType(
            source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", AppBarLayout.class);
    // The description names both the field and the click method, so a lookup failure reports both.
    View view = Utils.findRequiredView(source, R.id.channel_btn_discover,
        "field 'bntDiscover' and method 'onAddChannelClick'");
    target.bntDiscover = Utils.castView(view, R.id.channel_btn_discover,
        "field 'bntDiscover'", Button.class);
    this.discoverButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks before calling the fragment method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddChannelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.actionBarThreadsAction,
            "field 'btnThreads' and method 'onThreadsActionClicked'");
    target.btnThreads = Utils.castView(view, R.id.actionBarThreadsAction, "field 'btnThreads'",
            ImageView.class);
    this.threadsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onThreadsActionClicked();
      }
    });
    target.threadCountTextView = Utils.findRequiredViewAsType(source, R.id.actionBarThreadsCount,
        "field 'threadCountTextView'", TextView.class);
    // This view has a click handler but no field on the fragment.
    this.discoverGroupsView = Utils.findRequiredView(source, R.id.actionBarCreateAction,
        "method 'onDiscoverGroupsClicked'");
    view = this.discoverGroupsView;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiscoverGroupsClicked();
      }
    });

    // Strings are read once, at bind time, from the source view's context.
    Resources res = source.getContext().getResources();
    target.channelNoResultFoundString = res.getString(R.string.no_result_found);
    target.addToFavoriteString = res.getString(R.string.menu_messenger_favorite);
    target.removeFromFavoriteString = res.getString(R.string.menu_messenger_remove_favorite);
    target.muteChannelString = res.getString(R.string.channels_settings_item_mute_channel);
    target.unMuteChannelString = res.getString(R.string.channels_settings_item_unmute_channel);
    target.leaveChannelString = res.getString(R.string.channels_settings_item_leave_channel);
    target.maxChannelsString = res.getString(R.string.channels_maximum_count);
  }

  @Override
  public void unbind() {
    final ChannelListFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Cleared first, so any later unbind call hits the guard above.
    this.target = null;

    target.swipeRefresh = null;
    target.recyclerView = null;
    target.topBar = null;
    target.bntDiscover = null;
    target.btnThreads = null;
    target.threadCountTextView = null;

    // Removing the listeners stops these views from calling the fragment after unbinding.
    this.discoverButtonView.setOnClickListener(null);
    this.discoverButtonView = null;
    this.threadsButtonView.setOnClickListener(null);
    this.threadsButtonView = null;
    this.discoverGroupsView.setOnClickListener(null);
    this.discoverGroupsView = null;
  }
}
