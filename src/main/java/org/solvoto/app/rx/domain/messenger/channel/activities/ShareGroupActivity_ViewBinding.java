/*
 * Connects ShareGroupActivity's view fields and click methods to the views under a root view, and
 * undoes that on unbind. The constructor looks up each required view by id, casts it to the
 * field's type where needed, and stores it in the activity. It also installs a debouncing click
 * listener on each clickable view that calls the matching activity method. Each clickable view is
 * kept in a private field so unbind can clear its listener; unbind nulls every field and works
 * only once.
 */
package org.solvoto.app.rx.domain.messenger.channel.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.solvoto.app.R;

public class ShareGroupActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected.
   */
  private ShareGroupActivity target;

  /**
   * Needed for the back action, which has a click method but no activity field, so this is the
   * only reference to it.
   */
  private View viewBackAction;

  private View viewCopyButton;

  private View viewWhatsappFab;

  private View viewTelegramFab;

  private View viewMessagingFab;

  private View viewMoreFab;

  private View viewFacebookFab;

  private View viewInviteButton;

  private View viewInstagramFab;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  public ShareGroupActivity_ViewBinding(ShareGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareGroupActivity_ViewBinding(final ShareGroupActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // a missing view surfaces at bind time rather than as a later null field.
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_cmat_settings, "field 'btnMore'", ImageButton.class);
    target.typingContainer = Utils.findRequiredView(source, R.id.ll_cmat_typing_container, "field 'typingContainer'");
    target.ivChannelPicture = Utils.findRequiredViewAsType(source, R.id.iv_cmat_picture, "field 'ivChannelPicture'", ImageView.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tv_cmat_title, "field 'tvChannelName'", TextView.class);
    // For each clickable view, the found view is cast to the field type, remembered for unbind and
    // given a listener. The debouncing listener ignores a click that arrives right after another.
    view = Utils.findRequiredView(source, R.id.share_group_fab_facebook, "field 'fabFacebook' and method 'onFacebookButtonClicked'");
    target.fabFacebook = Utils.castView(view, R.id.share_group_fab_facebook, "field 'fabFacebook'", FloatingActionButton.class);
    viewFacebookFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_group_fab_instagram, "field 'fabInstagram' and method 'onInstagramButtonClicked'");
    target.fabInstagram = Utils.castView(view, R.id.share_group_fab_instagram, "field 'fabInstagram'", FloatingActionButton.class);
    viewInstagramFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInstagramButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_group_fab_whatsapp, "field 'fabWhatsapp' and method 'onWhatsAppButtonClicked'");
    target.fabWhatsapp = Utils.castView(view, R.id.share_group_fab_whatsapp, "field 'fabWhatsapp'", FloatingActionButton.class);
    viewWhatsappFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhatsAppButtonClicked();
      }
    });
    // The telegram id feeds both fabMessenger and onTelegramButtonClicked.
    view = Utils.findRequiredView(source, R.id.share_group_fab_telegram, "field 'fabMessenger' and method 'onTelegramButtonClicked'");
    target.fabMessenger = Utils.castView(view, R.id.share_group_fab_telegram, "field 'fabMessenger'", FloatingActionButton.class);
    viewTelegramFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTelegramButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_group_fab_messaging, "field 'fabMessaging' and method 'onMessagingButtonClicked'");
    target.fabMessaging = Utils.castView(view, R.id.share_group_fab_messaging, "field 'fabMessaging'", FloatingActionButton.class);
    viewMessagingFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessagingButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_group_fab_more, "field 'fabMore' and method 'onMoreButtonClicked'");
    target.fabMore = Utils.castView(view, R.id.share_group_fab_more, "field 'fabMore'", FloatingActionButton.class);
    viewMoreFab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_group_btn_copy, "field 'btnCopyInviteLink' and method 'onCopyInviteLinkClicked'");
    // The copy and invite buttons are plain View fields, so they are assigned without a cast.
    target.btnCopyInviteLink = view;
    viewCopyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCopyInviteLinkClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_group_btn_invite, "field 'btnInvite' and method 'onInviteSolvotoMembersClicked'");
    target.btnInvite = view;
    viewInviteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInviteSolvotoMembersClicked();
      }
    });
    // The back action is bound only for its click; its description names no field.
    view = Utils.findRequiredView(source, R.id.tv_cmat_back_action, "method 'onBackButtonClicked'");
    viewBackAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClicked();
      }
    });
  }

  /**
   * Clearing target first makes a repeat call throw before it touches already nulled fields.
   */
  @Override
  public void unbind() {
    ShareGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMore = null;
    target.typingContainer = null;
    target.ivChannelPicture = null;
    target.tvChannelName = null;
    target.fabFacebook = null;
    target.fabInstagram = null;
    target.fabWhatsapp = null;
    target.fabMessenger = null;
    target.fabMessaging = null;
    target.fabMore = null;
    target.btnCopyInviteLink = null;
    target.btnInvite = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity as target.
    viewFacebookFab.setOnClickListener(null);
    viewFacebookFab = null;
    viewInstagramFab.setOnClickListener(null);
    viewInstagramFab = null;
    viewWhatsappFab.setOnClickListener(null);
    viewWhatsappFab = null;
    viewTelegramFab.setOnClickListener(null);
    viewTelegramFab = null;
    viewMessagingFab.setOnClickListener(null);
    viewMessagingFab = null;
    viewMoreFab.setOnClickListener(null);
    viewMoreFab = null;
    viewCopyButton.setOnClickListener(null);
    viewCopyButton = null;
    viewInviteButton.setOnClickListener(null);
    viewInviteButton = null;
    viewBackAction.setOnClickListener(null);
    viewBackAction = null;
  }
}
