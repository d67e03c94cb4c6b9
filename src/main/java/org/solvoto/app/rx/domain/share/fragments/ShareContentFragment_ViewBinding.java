/*
 * Connects ShareContentFragment to its inflated view. The constructor finds three views and writes
 * them into the fragment's fields, attaches a click listener to each of seven buttons that calls
 * the matching fragment method, and then loads eleven strings from the view's resources into the
 * fragment. The button views are held here so unbind can detach their listeners and clear those
 * references. A missing id or a wrong view type makes the constructor throw, and a second unbind
 * call throws too.
 */
package org.solvoto.app.rx.domain.share.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ShareContentFragment_ViewBinding implements Unbinder {
  private ShareContentFragment target;

  private View doneButton;
  private View facebookButton;
  private View instagramButton;
  private View messagingButton;
  private View telegramButton;
  private View whatsAppButton;
  private View moreButton;

  /**
   * source is the root view handed to ButterKnife.bind in onCreateView, so every lookup searches
   * only that layout.
   */
  public ShareContentFragment_ViewBinding(final ShareContentFragment target, View source) {
    this.target = target;

    View view;
    target.shareContainer = Utils.findRequiredViewAsType(source, R.id.share_container, "field 'shareContainer'", CoordinatorLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.share_tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.share_tv_subtitle, "field 'tvSubtitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_btn_done, "method 'onDoneButtonClicked'");
    doneButton = view;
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
    // The Telegram button calls onTelegreamButtonClicked, the name the fragment declares.
    view = Utils.findRequiredView(source, R.id.share_fab_telegram, "method 'onTelegreamButtonClicked'");
    telegramButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTelegreamButtonClicked();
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
    // The strings come from the view's context, so they follow that context's configuration, such
    // as its locale; unbind leaves these string fields in place because they hold no view
    // reference.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.titlePost = res.getString(R.string.share_post_title);
    target.subtitlePost = res.getString(R.string.share_post_subtitle);
    target.titleQuestion = res.getString(R.string.share_question_title);
    target.subtitleQuestion = res.getString(R.string.share_question_subtitle);
    target.titleIdea = res.getString(R.string.share_idea_title);
    target.subtitleIdea = res.getString(R.string.share_idea_subtitle);
    target.titleAchievement = res.getString(R.string.share_achievement_title);
    target.subtitleAchievement = res.getString(R.string.share_achievement_subtitle);
    target.titleHashtag = res.getString(R.string.share_hashtag_title);
    target.titlePartner = res.getString(R.string.share_partner_title);
    target.subtitleHashtag = res.getString(R.string.share_hashtag_subtitle);
  }

  @Override
  public void unbind() {
    ShareContentFragment target = this.target;
    // target doubles as the bound flag: after the first unbind it is null, and any further call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareContainer = null;
    target.tvTitle = null;
    target.tvSubtitle = null;

    // Each listener captures the fragment, so clearing it lets the fragment be released even if a
    // button view outlives it.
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
