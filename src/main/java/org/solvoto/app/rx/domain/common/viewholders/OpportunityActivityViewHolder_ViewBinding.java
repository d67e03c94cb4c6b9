/*
 * Binds an OpportunityActivityViewHolder: it assigns the five view fields and attaches debouncing
 * click listeners to the avatar, the learn button and the card container, each calling the
 * matching holder method. The three clickable views are kept in their own fields so unbind can
 * remove the listeners after nulling the holder's fields.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class OpportunityActivityViewHolder_ViewBinding implements Unbinder {
  private OpportunityActivityViewHolder target;

  /**
   * Kept apart from the holder's fields because unbind nulls those first and still needs these
   * views to detach listeners.
   */
  private View authorAvatarView;

  private View learnView;

  private View containerOpenedJobView;

  @UiThread
  public OpportunityActivityViewHolder_ViewBinding(final OpportunityActivityViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_event_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_event_description, "field 'tvDesc'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.author_avatar, "field 'ivAuthorAvatar' and method 'onAuthorAvatarClicked'");
    target.ivAuthorAvatar = Utils.castView(view, R.id.author_avatar, "field 'ivAuthorAvatar'", ImageView.class);
    authorAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuthorAvatarClicked();
      }
    });
    target.ivOpportunity = Utils.findRequiredViewAsType(source, R.id.iv_event_banner, "field 'ivOpportunity'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.learn_btn, "field 'btnLearnMore' and method 'onCtaClick'");
    target.btnLearnMore = Utils.castView(view, R.id.learn_btn, "field 'btnLearnMore'", Button.class);
    learnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCtaClick();
      }
    });
    // The container has no field on the holder, only a click method, so this view is reachable
    // only through containerOpenedJobView.
    view = Utils.findRequiredView(source, R.id.containerOpenedJob, "method 'onContainerClick'");
    containerOpenedJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContainerClick();
      }
    });
  }

  @Override
  public void unbind() {
    OpportunityActivityViewHolder target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.ivAuthorAvatar = null;
    target.ivOpportunity = null;
    target.btnLearnMore = null;

    // Removing the listeners drops the anonymous classes that hold the final target, so the views
    // no longer keep the holder reachable.
    authorAvatarView.setOnClickListener(null);
    authorAvatarView = null;
    learnView.setOnClickListener(null);
    learnView = null;
    containerOpenedJobView.setOnClickListener(null);
    containerOpenedJobView = null;
  }
}
