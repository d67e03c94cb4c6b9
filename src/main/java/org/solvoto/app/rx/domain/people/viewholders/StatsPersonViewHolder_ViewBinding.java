/*
 * Connects StatsPersonViewHolder to its layout: the constructor looks up the four TextViews by id,
 * attaches click listeners on the three containers that call the holder's click methods, and loads
 * the singular and plural follower strings from resources. Each lookup is required, so a view
 * missing from source fails at construction. unbind may run only once; it nulls the holder's view
 * fields and detaches the listeners.
 */
package org.solvoto.app.rx.domain.people.viewholders;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class StatsPersonViewHolder_ViewBinding implements Unbinder {
  private StatsPersonViewHolder target;

  /**
   * The containers are kept only so unbind can remove their click listeners.
   */
  private View view2131428023;

  private View view2131428024;

  private View view2131428020;

  public StatsPersonViewHolder_ViewBinding(final StatsPersonViewHolder target, View source) {
    this.target = target;

    View view;
    target.textViewFollower = Utils.findRequiredViewAsType(source, R.id.textView_followers_count, "field 'textViewFollower'", TextView.class);
    target.textViewFollowing = Utils.findRequiredViewAsType(source, R.id.textView_following_count, "field 'textViewFollowing'", TextView.class);
    target.textViewFollowerTitle = Utils.findRequiredViewAsType(source, R.id.textView_followers_title, "field 'textViewFollowerTitle'", TextView.class);
    target.textViewFollowingTitle = Utils.findRequiredViewAsType(source, R.id.textView_following_title, "field 'textViewFollowingTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.container_followers, "method 'onFollowerClick'");
    view2131428023 = view;
    // DebouncingOnClickListener swallows rapid repeated taps, so a quick double tap on a container
    // reports its stats value once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_following, "method 'onFollowingClick'");
    view2131428024 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.container_add, "method 'onAddClick'");
    view2131428020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddClick();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.followersString = res.getString(R.string.followers);
    target.followerString = res.getString(R.string.follower);
  }

  @Override
  public void unbind() {
    StatsPersonViewHolder target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewFollower = null;
    target.textViewFollowing = null;
    target.textViewFollowerTitle = null;
    target.textViewFollowingTitle = null;

    // Removing the listeners drops their captured reference to the holder, so the holder can be
    // released with the views.
    view2131428023.setOnClickListener(null);
    view2131428023 = null;
    view2131428024.setOnClickListener(null);
    view2131428024 = null;
    view2131428020.setOnClickListener(null);
    view2131428020 = null;
  }
}
