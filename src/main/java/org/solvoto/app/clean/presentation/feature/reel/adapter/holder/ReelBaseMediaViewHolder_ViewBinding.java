/*
 * Connects the tap targets in a reel item's layout to methods on ReelBaseMediaViewHolder, and
 * removes those connections on unbind. The constructor looks up six required views in source,
 * keeps each one in a field and attaches a listener that calls the matching holder method.
 * Subclass bindings call this constructor first and call super.unbind last, so the shared views
 * are bound before their own views and released after them.
 */
package org.solvoto.app.clean.presentation.feature.reel.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class ReelBaseMediaViewHolder_ViewBinding implements Unbinder {
  /**
   * Receives every callback. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private ReelBaseMediaViewHolder target;

  private View seeMoreView;

  private View likeView;

  private View authorNameView;

  private View followView;

  private View congratsView;

  private View detailMoreView;

  public ReelBaseMediaViewHolder_ViewBinding(final ReelBaseMediaViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id. The description string names the
    // bound method in that error.
    view = Utils.findRequiredView(source, R.id.tv_desc_expand_collapse, "method 'onSeeMoreClicked'");
    seeMoreView = view;
    // The debouncing listener filters out rapid repeat clicks, so a quick double tap does not run
    // onSeeMoreClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSeeMoreClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.challengeLikeBtnMore, "method 'onLikeButtonClicked'");
    likeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLikeButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.challengeAuthorNameMore, "method 'onAuthorNameClicked'");
    authorNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuthorNameClicked();
      }
    });
    // The follow button is the one view with two handlers: a tap calls onAuthorClicked and a long
    // press calls onFollowLongClicked.
    view = Utils.findRequiredView(source, R.id.challengeFollowBtn, "method 'onAuthorClicked' and method 'onFollowLongClicked'");
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuthorClicked();
      }
    });
    // Returning true consumes the long press, so releasing after it does not also fire
    // onAuthorClicked.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        target.onFollowLongClicked();
        return true;
      }
    });
    view = Utils.findRequiredView(source, R.id.challengeCongratsBtn, "method 'onCongratsButtonClicked'");
    congratsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCongratsButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.challengeOverlayMoreBtn, "method 'onDetailMoreButtonClicked'");
    detailMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to TextView and throws if the layout uses this id for
        // some other view type.
        target.onDetailMoreButtonClicked(Utils.castParam(p0, "doClick", 0, "onDetailMoreButtonClicked", 0, TextView.class));
      }
    });
  }

  @Override
  public void unbind() {
    // Fails on a second call instead of calling setOnClickListener on fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    seeMoreView.setOnClickListener(null);
    seeMoreView = null;
    likeView.setOnClickListener(null);
    likeView = null;
    authorNameView.setOnClickListener(null);
    authorNameView = null;
    followView.setOnClickListener(null);
    // The follow button's long-press listener has to be cleared as well as its click listener.
    followView.setOnLongClickListener(null);
    followView = null;
    congratsView.setOnClickListener(null);
    congratsView = null;
    detailMoreView.setOnClickListener(null);
    detailMoreView = null;
  }
}
