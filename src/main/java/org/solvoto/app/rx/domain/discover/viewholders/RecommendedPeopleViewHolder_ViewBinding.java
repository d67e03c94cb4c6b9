package org.solvoto.app.rx.domain.discover.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.chip.ChipGroup;

import org.solvoto.app.R;

/**
 * Binds the card, its buttons and its text views to the holder's fields, and routes their clicks
 * to the holder's methods. unbind() reverses both.
 */
public class RecommendedPeopleViewHolder_ViewBinding implements Unbinder {
  private RecommendedPeopleViewHolder target;

  /**
   * Views that get click listeners are kept here so unbind() can detach those listeners, which
   * capture the holder.
   */
  private View viewCard;

  private View viewFollow;

  private View viewNotInterested;

  private View viewMessage;

  private View viewPending;

  private View viewInfluencer;

  /**
   * Every lookup is required. A missing ID throws IllegalStateException with the description
   * string in its message, and a widget of the wrong type fails in castView the same way.
   */
  public RecommendedPeopleViewHolder_ViewBinding(final RecommendedPeopleViewHolder target,
      View source) {
    this.target = target;

    View view;
    // One lookup feeds both the field and the click listener, so the view is found only once.
    view = Utils.findRequiredView(source, R.id.rec_ppl_card, "field 'cardView' and method 'onCardClicked'");
    target.cardView = Utils.castView(view, R.id.rec_ppl_card, "field 'cardView'", CardView.class);
    viewCard = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one is released, so
    // a double tap calls onCardClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCardClicked();
      }
    });
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.rec_ppl_iv_image, "field 'ivImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rec_ppl_btn_follow, "field 'btnFollow' and method 'onFollowButtonClicked'");
    target.btnFollow = Utils.castView(view, R.id.rec_ppl_btn_follow, "field 'btnFollow'", Button.class);
    viewFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rec_ppl_btn_not_interested, "field 'btnNotInterested' and method 'onNotInterestedButtonClicked'");
    target.btnNotInterested = Utils.castView(view, R.id.rec_ppl_btn_not_interested, "field 'btnNotInterested'", Button.class);
    viewNotInterested = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotInterestedButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rec_ppl_btn_message, "field 'btnMessage' and method 'onMessageButtonClicked'");
    target.btnMessage = Utils.castView(view, R.id.rec_ppl_btn_message, "field 'btnMessage'", Button.class);
    viewMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessageButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.rec_ppl_btn_pending, "field 'btnPending' and method 'onPendingButtonClicked'");
    target.btnPending = Utils.castView(view, R.id.rec_ppl_btn_pending, "field 'btnPending'", Button.class);
    viewPending = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPendingButtonClicked();
      }
    });
    target.loadingIndicatorView = Utils.findRequiredViewAsType(source, R.id.rec_ppl_liv, "field 'loadingIndicatorView'", SpinKitView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.rec_ppl_tv_name, "field 'tvName'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.rec_ppl_tv_role, "field 'tvRole'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.rec_ppl_tv_company, "field 'tvCompany'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.rec_ppl_tv_location, "field 'tvLocation'", TextView.class);
    target.hsvInterests = Utils.findRequiredViewAsType(source, R.id.rec_ppl_hsv, "field 'hsvInterests'", HorizontalScrollView.class);
    target.chipGroup = Utils.findRequiredViewAsType(source, R.id.rec_ppl_chip_group, "field 'chipGroup'", ChipGroup.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.rec_ppl_description, "field 'tvDescription'", TextView.class);
    target.tvReadMore = Utils.findRequiredViewAsType(source, R.id.rec_ppl_tv_read_more, "field 'tvReadMore'", TextView.class);
    // containerInfluencer is declared as a plain View, so it is assigned without a cast.
    view = Utils.findRequiredView(source, R.id.container_influencer, "field 'containerInfluencer' and method 'onInfluencerClick'");
    target.containerInfluencer = view;
    viewInfluencer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfluencerClick();
      }
    });
  }

  /**
   * Only one call is allowed. target is cleared first, so a second call throws instead of touching
   * the fields again.
   */
  @Override
  public void unbind() {
    RecommendedPeopleViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the holder from keeping the inflated layout alive after
    // unbinding.
    target.cardView = null;
    target.ivImage = null;
    target.btnFollow = null;
    target.btnNotInterested = null;
    target.btnMessage = null;
    target.btnPending = null;
    target.loadingIndicatorView = null;
    target.tvName = null;
    target.tvRole = null;
    target.tvCompany = null;
    target.tvLocation = null;
    target.hsvInterests = null;
    target.chipGroup = null;
    target.tvDescription = null;
    target.tvReadMore = null;
    target.containerInfluencer = null;

    // Each listener is removed before its view reference is dropped, while the view can still be
    // reached.
    viewCard.setOnClickListener(null);
    viewCard = null;

    viewFollow.setOnClickListener(null);
    viewFollow = null;

    viewNotInterested.setOnClickListener(null);
    viewNotInterested = null;

    viewMessage.setOnClickListener(null);
    viewMessage = null;

    viewPending.setOnClickListener(null);
    viewPending = null;

    viewInfluencer.setOnClickListener(null);
    viewInfluencer = null;
  }
}
