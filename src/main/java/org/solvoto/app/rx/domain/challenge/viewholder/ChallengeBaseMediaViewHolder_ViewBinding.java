/*
 * Connects the shared controls of a challenge media view holder to its click handlers. The
 * constructor finds sixteen required views in source, gives each a debounced click listener that
 * calls a handler on the holder, and keeps every view in a field so unbind can detach the
 * listeners. Several pairs of views share one handler: the two like buttons, the two author names,
 * the two follow buttons, the two share buttons and the two congrats buttons. Subclasses call this
 * constructor first and then bind their own extra controls.
 */
package org.solvoto.app.rx.domain.challenge.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ChallengeBaseMediaViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private ChallengeBaseMediaViewHolder target;

  private View viewDescExpandCollapse;

  private View viewMoreButton;

  private View viewDismissOverlay;

  private View viewLikeMore;

  private View viewLikeMoreDefault;

  private View viewAuthorName;

  private View viewAuthorNameMore;

  private View viewMoreFollow;

  private View viewFollow;

  private View viewShare;

  private View viewShareDefault;

  private View viewCongrats;

  private View viewCongratsDefault;

  private View viewOverlayMore;

  private View viewCallToAction;

  private View viewLinkPreview;

  public ChallengeBaseMediaViewHolder_ViewBinding(final ChallengeBaseMediaViewHolder target,
      View source) {
    this.target = target;

    View view;
    // Every lookup uses findRequiredView, so any subclass layout must contain all of these ids or
    // construction throws.
    view = Utils.findRequiredView(source, R.id.tv_desc_expand_collapse, "method 'onSeeMoreClicked'");
    viewDescExpandCollapse = view;
    // A debounced listener drops a click that arrives, on this view or any other debounced view,
    // before the main thread has re-enabled clicks after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSeeMoreClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.challengeMoreButton, "method 'onMoreButtonClicked'");
    viewMoreButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMoreButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.challengeDismissOverlayBtn, "method 'onDismissDetailOverlayClicked'");
    viewDismissOverlay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDismissDetailOverlayClicked();
      }
    });
    // The like button comes in two variants, and both are routed to onLikeButtonClicked, so the
    // holder does not need to know which one was tapped.
    view = Utils.findRequiredView(source, R.id.challengeLikeBtnMore, "method 'onLikeButtonClicked'");
    viewLikeMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLikeButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.challengeLikeBtnMoreDefault, "method 'onLikeButtonClicked'");
    viewLikeMoreDefault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLikeButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.challengeAuthorName, "method 'onAuthorNameClicked'");
    viewAuthorName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAuthorNameClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.challengeAuthorNameMore, "method 'onAuthorNameClicked'");
    viewAuthorNameMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAuthorNameClicked();
      }
    });
    // The follow buttons take both a tap and a long press, and the two go to different handlers.
    view = Utils.findRequiredView(source, R.id.more_challengeFollowBtn, "method 'onAuthorClicked' and method 'onAuthorLongClicked'");
    viewMoreFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAuthorClicked();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        target.onAuthorLongClicked();
        // Returning true consumes the long press, so Android does not also deliver a click when
        // the finger lifts.
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.challengeFollowBtn, "method 'onAuthorClicked' and method 'onAuthorLongClicked'");
    viewFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAuthorClicked();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        target.onAuthorLongClicked();
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.challengeShareBtn, "method 'onShareButtonClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.challengeShareBtnDefault, "method 'onShareButtonClicked'");
    viewShareDefault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onShareButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.challengeCongratsBtn, "method 'onCongratsButtonClicked'");
    viewCongrats = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCongratsButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.challengeCongratsBtnDefault, "method 'onCongratsButtonClicked'");
    viewCongratsDefault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCongratsButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.challengeOverlayMoreBtn, "method 'onDetailMoreButtonClicked'");
    viewOverlayMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam hands the tapped view itself to onDetailMoreButtonClicked as a TextView and
        // throws if the view with this id is of another type.
        target.onDetailMoreButtonClicked(Utils.castParam(v, "doClick", 0, "onDetailMoreButtonClicked", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.challengeCTAButton, "method 'onTakePartButtonClicked'");
    viewCallToAction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTakePartButtonClicked();
      }
    });
    // The link preview view is routed to onHashtagClicked.
    view = Utils.findRequiredView(source, R.id.create_post_link_preview, "method 'onHashtagClicked'");
    viewLinkPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHashtagClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChallengeBaseMediaViewHolder target = this.target;
    // Calling unbind twice fails here. Subclasses check their own target first and then call this
    // method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    viewDescExpandCollapse.setOnClickListener(null);
    viewDescExpandCollapse = null;
    viewMoreButton.setOnClickListener(null);
    viewMoreButton = null;
    viewDismissOverlay.setOnClickListener(null);
    viewDismissOverlay = null;
    viewLikeMore.setOnClickListener(null);
    viewLikeMore = null;
    viewLikeMoreDefault.setOnClickListener(null);
    viewLikeMoreDefault = null;
    viewAuthorName.setOnClickListener(null);
    viewAuthorName = null;
    viewAuthorNameMore.setOnClickListener(null);
    viewAuthorNameMore = null;
    // Both listeners are cleared on each follow button, because each one also had a long-press
    // listener.
    viewMoreFollow.setOnClickListener(null);
    viewMoreFollow.setOnLongClickListener(null);
    viewMoreFollow = null;
    viewFollow.setOnClickListener(null);
    viewFollow.setOnLongClickListener(null);
    viewFollow = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewShareDefault.setOnClickListener(null);
    viewShareDefault = null;
    viewCongrats.setOnClickListener(null);
    viewCongrats = null;
    viewCongratsDefault.setOnClickListener(null);
    viewCongratsDefault = null;
    viewOverlayMore.setOnClickListener(null);
    viewOverlayMore = null;
    viewCallToAction.setOnClickListener(null);
    viewCallToAction = null;
    viewLinkPreview.setOnClickListener(null);
    viewLinkPreview = null;
  }
}
