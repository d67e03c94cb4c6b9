/*
 * Binds an IOTDCardViewHolder to the views inside one card layout and wires up its click handlers.
 * The constructor finds each view by id under the given source view and stores it in the holder's
 * fields. It also attaches debouncing click listeners that forward to the holder's handler
 * methods, and it keeps each clicked view in a field of this object. unbind() undoes that work
 * once: it nulls the holder's view fields, detaches each listener it set, and marks the binding as
 * cleared so that a second call fails.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView;

public class IOTDCardViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null by unbind(), and that null is the check that rejects a
   * second unbind().
   */
  private IOTDCardViewHolder target;

  /**
   * Views that received a click listener. They are kept here because some, such as the more-action
   * button and the bottom content, have no matching field on the holder, and unbind() still has to
   * detach their listeners.
   */
  private View ivAuthorClick;
  private View btnUserActionClick;
  private View ivImageClick;
  private View btnCongratsClick;
  private View btnShareClick;
  private View mainContainerClick;
  private View btnMoreActionClick;
  private View bottomContentClick;

  /**
   * The source view must contain every id used below. Utils.findRequiredView throws
   * IllegalStateException when an id is missing, and castView throws when a view has the wrong
   * type, so a layout change that drops or retypes a view fails here rather than later.
   */
  public IOTDCardViewHolder_ViewBinding(final IOTDCardViewHolder target, View source) {
    this.target = target;

    View view;
    target.headerContainer = Utils.findRequiredView(source, R.id.iotd_xp_header_container, "field 'headerContainer'");
    // The description string names both the field and the handler method, so a missing-view error
    // points at both uses of the id.
    view = Utils.findRequiredView(source, R.id.iotd_xp_iv_author, "field 'ivAuthor' and method 'onAuthorClicked'");
    target.ivAuthor = Utils.castView(view, R.id.iotd_xp_iv_author, "field 'ivAuthor'", ImageView.class);
    ivAuthorClick = view;
    // DebouncingOnClickListener drops a second click that arrives while the first is still being
    // handled, so a double tap calls onAuthorClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuthorClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iotd_xp_btn_user_action, "field 'btnUserAction' and method 'onActionButtonClicked'");
    target.btnUserAction = Utils.castView(view, R.id.iotd_xp_btn_user_action, "field 'btnUserAction'", Button.class);
    btnUserActionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionButtonClicked();
      }
    });
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.iotd_xp_tv_author, "field 'tvAuthor'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.iotd_xp_tv_location, "field 'tvLocation'", TextView.class);
    // The image is one of three views that call onIotdCardTapped; the main container and the
    // bottom content are the other two, so a tap on any of them opens the same thing.
    view = Utils.findRequiredView(source, R.id.iotd_xp_iv_image, "field 'ivImage' and method 'onIotdCardTapped'");
    target.ivImage = Utils.castView(view, R.id.iotd_xp_iv_image, "field 'ivImage'", ImageView.class);
    ivImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIotdCardTapped();
      }
    });
    target.ivLoader = Utils.findRequiredView(source, R.id.iotd_xp_iv_loader, "field 'ivLoader'");
    target.cardViewBadge = Utils.findRequiredViewAsType(source, R.id.iotd_xp_badge_card, "field 'cardViewBadge'", CardView.class);
    target.tvCardIcon = Utils.findRequiredViewAsType(source, R.id.iotd_xp_tv_badge_card_icon, "field 'tvCardIcon'", TextView.class);
    target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.iotd_xp_tv_badge_card_title, "field 'tvCardTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iotd_xp_btn_congrats, "field 'btnCongrats' and method 'onCongratsButtonClicked'");
    // btnCongrats is stored as a plain View with no cast, so the layout can use any view type for
    // it. The same holds for btnShare and mainContainer.
    target.btnCongrats = view;
    btnCongratsClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCongratsButtonClicked();
      }
    });
    target.tvCongratsIcon = Utils.findRequiredViewAsType(source, R.id.iotd_xp_btn_tv_congrats_icon, "field 'tvCongratsIcon'", TextView.class);
    target.tvCongratsCount = Utils.findRequiredViewAsType(source, R.id.iotd_xp_btn_tv_congrats_count, "field 'tvCongratsCount'", TextView.class);
    target.btnPlay = Utils.findRequiredViewAsType(source, R.id.iotd_xp_btn_play, "field 'btnPlay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iotd_xp_btn_share, "field 'btnShare' and method 'onShareButtonClicked'");
    target.btnShare = view;
    btnShareClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareButtonClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.iotd_xp_tv_title, "field 'tvTitle'", SocialTextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.iotd_xp_tv_content, "field 'tvContent'", SocialTextView.class);
    view = Utils.findRequiredView(source, R.id.iotd_xp_main_container, "field 'mainContainer' and method 'onIotdCardTapped'");
    target.mainContainer = view;
    mainContainerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIotdCardTapped();
      }
    });
    target.contentContainer = Utils.findRequiredView(source, R.id.iotd_xp_content_container, "field 'contentContainer'");
    target.errorContainer = Utils.findRequiredView(source, R.id.iotd_xp_error_container, "field 'errorContainer'");
    // This view is bound only for its click and gets no holder field. Unlike the other handlers,
    // onDetailMoreButtonClicked receives the clicked view, so it can use it, for example as a
    // popup anchor.
    view = Utils.findRequiredView(source, R.id.iotd_xp_btn_more_action, "method 'onDetailMoreButtonClicked'");
    btnMoreActionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDetailMoreButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iotd_xp_bottom_content, "method 'onIotdCardTapped'");
    bottomContentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIotdCardTapped();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared before any other work, so a repeated
    // unbind() throws at once instead of nulling fields a second time.
    IOTDCardViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the holder's view references stops the holder from keeping the card's view
    // hierarchy reachable after unbinding.
    target.headerContainer = null;
    target.ivAuthor = null;
    target.btnUserAction = null;
    target.tvAuthor = null;
    target.tvLocation = null;
    target.ivImage = null;
    target.ivLoader = null;
    target.cardViewBadge = null;
    target.tvCardIcon = null;
    target.tvCardTitle = null;
    target.btnCongrats = null;
    target.tvCongratsIcon = null;
    target.tvCongratsCount = null;
    target.btnPlay = null;
    target.btnShare = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.mainContainer = null;
    target.contentContainer = null;
    target.errorContainer = null;

    // Each listener is removed because its anonymous class captures the holder. If a listener
    // stayed, the view would keep the holder alive and a click after unbinding could still call
    // into it.
    ivAuthorClick.setOnClickListener(null);
    ivAuthorClick = null;
    btnUserActionClick.setOnClickListener(null);
    btnUserActionClick = null;
    ivImageClick.setOnClickListener(null);
    ivImageClick = null;
    btnCongratsClick.setOnClickListener(null);
    btnCongratsClick = null;
    btnShareClick.setOnClickListener(null);
    btnShareClick = null;
    mainContainerClick.setOnClickListener(null);
    mainContainerClick = null;
    btnMoreActionClick.setOnClickListener(null);
    btnMoreActionClick = null;
    bottomContentClick.setOnClickListener(null);
    bottomContentClick = null;
  }
}
