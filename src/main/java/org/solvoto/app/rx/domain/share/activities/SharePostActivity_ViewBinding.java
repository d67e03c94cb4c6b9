/*
 * Connects SharePostActivity to its layout. The constructor looks up three views and writes them
 * straight into the activity's fields, then finds seven buttons and gives each a click listener
 * that calls one handler on the activity. The button views are kept in this object's own fields so
 * that unbind can later detach those listeners and drop every reference. Every lookup is required,
 * so the layout must already be set, and unbind may run only once.
 */
package org.solvoto.app.rx.domain.share.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.avi.AVLoadingIndicatorView;

import org.solvoto.app.R;

public class SharePostActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here is how a second unbind call is detected.
   */
  private SharePostActivity target;

  /**
   * These seven button fields are held only so unbind can remove their listeners; the activity has
   * no fields for them.
   */
  private View doneButton;
  private View facebookButton;
  private View instagramButton;
  private View messagingButton;
  private View telegramButton;
  private View whatsAppButton;
  private View moreButton;

  public SharePostActivity_ViewBinding(SharePostActivity target) {
    // Searches the whole window from the decor view, so the content view must already be attached
    // when the activity is bound.
    this(target, target.getWindow().getDecorView());
  }

  public SharePostActivity_ViewBinding(final SharePostActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.share_nsv, "field 'scrollView'", NestedScrollView.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.share_iv_header, "field 'ivHeader'", ImageView.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.share_liv_loader, "field 'loader'", AVLoadingIndicatorView.class);
    view = Utils.findRequiredView(source, R.id.share_btn_done, "method 'onDoneButtonClicked'");
    doneButton = view;
    // The debouncing listener drops a click that arrives before its re-enable has run on the main
    // thread, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoneButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_fab_facebook, "method 'onFacebookButtonClicked'");
    facebookButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFacebookButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_fab_instagram, "method 'onInstagramButtonClicked'");
    instagramButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInstagramButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_fab_messaging, "method 'onMessagingButtonClicked'");
    messagingButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMessagingButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_fab_telegram, "method 'onTelegramButtonClicked'");
    telegramButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTelegramButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_fab_whatsapp, "method 'onWhatsAppButtonClicked'");
    whatsAppButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWhatsAppButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.share_fab_more, "method 'onMoreButtonClicked'");
    moreButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMoreButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SharePostActivity target = this.target;
    // A second call fails here instead of touching button fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.ivHeader = null;
    target.loader = null;

    // Each listener captures the activity, so clearing it keeps the activity from staying
    // reachable through the views.
    doneButton.setOnClickListener(null);
    doneButton = null;
    facebookButton.setOnClickListener(null);
    facebookButton = null;
    instagramButton.setOnClickListener(null);
    instagramButton = null;
    messagingButton.setOnClickListener(null);
    messagingButton = null;
    telegramButton.setOnClickListener(null);
    telegramButton = null;
    whatsAppButton.setOnClickListener(null);
    whatsAppButton = null;
    moreButton.setOnClickListener(null);
    moreButton = null;
  }
}
