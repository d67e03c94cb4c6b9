/*
 * Connects HashtagPageActivity's annotated fields and click methods to views in its layout. The
 * constructor looks up each required view by id and type, attaches debounced click listeners for
 * back and share, and reads two strings from resources. unbind reverses this: it nulls every view
 * field and detaches both listeners, and a second call throws.
 */
package org.solvoto.app.rx.domain.hashtag;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.solvoto.app.R;

public class HashtagPageActivity_ViewBinding implements Unbinder {
  private HashtagPageActivity target;

  /**
   * Kept so unbind can detach the back listener from the same view.
   */
  private View view7f0b08eb;

  /**
   * Kept so unbind can detach the share listener; the share view itself is bound to no field.
   */
  private View view7f0b0a71;

  @UiThread
  public HashtagPageActivity_ViewBinding(HashtagPageActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HashtagPageActivity_ViewBinding(final HashtagPageActivity target, View source) {
    this.target = target;

    View view;
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MaterialToolbar.class);
    // One lookup serves both the tvBack field and the onBackClick method: the view is found once,
    // cast for the field, then given the click listener.
    view = Utils.findRequiredView(source, R.id.textViewBack, "field 'tvBack' and method 'onBackClick'");
    target.tvBack = Utils.castView(view, R.id.textViewBack, "field 'tvBack'", TextView.class);
    view7f0b08eb = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_hashtag_banner, "field 'ivBanner'", ImageView.class);
    target.noBannerSpacer = Utils.findRequiredView(source, R.id.spacer_no_banner, "field 'noBannerSpacer'");
    target.spacerBanner = Utils.findRequiredView(source, R.id.spacer_banner, "field 'spacerBanner'");
    target.tvFeatured = Utils.findRequiredViewAsType(source, R.id.textViewFeatured, "field 'tvFeatured'", TextView.class);
    target.btnCreate = Utils.findRequiredViewAsType(source, R.id.buttonCreate, "field 'btnCreate'", Button.class);
    target.tvCta = Utils.findRequiredViewAsType(source, R.id.txtCreate, "field 'tvCta'", TextView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.tvHashtagTitle = Utils.findRequiredViewAsType(source, R.id.tv_hashtag_title, "field 'tvHashtagTitle'", TextView.class);
    target.tvHashtagTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tv_hashtag_title_toolbar, "field 'tvHashtagTitleToolbar'", TextView.class);
    target.flFollowButton = Utils.findRequiredViewAsType(source, R.id.fl_follow_hashtag, "field 'flFollowButton'", FrameLayout.class);
    target.ivFollowUnfollow = Utils.findRequiredViewAsType(source, R.id.iv_follow_unfollow_icon, "field 'ivFollowUnfollow'", ImageView.class);
    target.flCreateCta = Utils.findRequiredViewAsType(source, R.id.fl_cta_create, "field 'flCreateCta'", FrameLayout.class);
    target.headsUpNotif = Utils.findRequiredViewAsType(source, R.id.heads_up_notif, "field 'headsUpNotif'", LinearLayout.class);
    target.tvNotif = Utils.findRequiredViewAsType(source, R.id.tv_notif, "field 'tvNotif'", TextView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.invisible_screen, "field 'loader'", FrameLayout.class);
    target.fabRecommendedGroups = Utils.findRequiredViewAsType(source, R.id.fab_recommended_groups, "field 'fabRecommendedGroups'", FloatingActionButton.class);
    view = Utils.findRequiredView(source, R.id.tv_share_hashtag, "method 'onShareClick'");
    view7f0b0a71 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });

    // The two strings are resolved through the source view's context, so they follow that
    // context's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.followString = res.getString(R.string.hashtag_follow);
    target.takePartString = res.getString(R.string.hashtag_take_part);
  }

  @Override
  @CallSuper
  public void unbind() {
    HashtagPageActivity target = this.target;
    // A null target means unbind already ran; clearing it first makes any repeated call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.collapsingToolbarLayout = null;
    target.recyclerView = null;
    target.toolbar = null;
    target.tvBack = null;
    target.ivBanner = null;
    target.noBannerSpacer = null;
    target.spacerBanner = null;
    target.tvFeatured = null;
    target.btnCreate = null;
    target.tvCta = null;
    target.appBarLayout = null;
    target.tvHashtagTitle = null;
    target.tvHashtagTitleToolbar = null;
    target.flFollowButton = null;
    target.ivFollowUnfollow = null;
    target.flCreateCta = null;
    target.headsUpNotif = null;
    target.tvNotif = null;
    target.loader = null;
    target.fabRecommendedGroups = null;

    // Detaching the listeners stops the views from holding callbacks into the activity after
    // unbinding.
    view7f0b08eb.setOnClickListener(null);
    view7f0b08eb = null;
    view7f0b0a71.setOnClickListener(null);
    view7f0b0a71 = null;
  }
}
