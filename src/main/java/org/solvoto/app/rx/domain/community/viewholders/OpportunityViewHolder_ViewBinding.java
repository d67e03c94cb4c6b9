/*
 * Wires OpportunityViewHolder's views and click handlers from a source view, then undoes it on
 * unbind. The constructor looks up each required view by id, casts it to the widget type the
 * holder's field expects, and assigns it. It attaches debouncing click listeners to the avatar,
 * the learn button and the container, and keeps those three views so unbind can detach them.
 * unbind nulls the holder's fields and listeners, and it can run only once.
 */
package org.solvoto.app.rx.domain.community.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class OpportunityViewHolder_ViewBinding implements Unbinder {

  private OpportunityViewHolder target;

  /**
   * The three views are kept so unbind can remove their listeners. The container view has no
   * holder field, so this is its only reference.
   */
  private View authorAvatarView;

  private View learnButtonView;

  private View containerOpenedJobView;

  public OpportunityViewHolder_ViewBinding(final OpportunityViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view has the wrong
    // type; the quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_event_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_event_description, "field 'tvDesc'", TextView.class);
    // This view is both a field and a click target, so it is found once, cast for the field, and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.author_avatar, "field 'ivAuthorAvatar' and method 'onAuthorAvatarClicked'");
    target.ivAuthorAvatar = Utils.castView(view, R.id.author_avatar, "field 'ivAuthorAvatar'", ImageView.class);
    authorAvatarView = view;
    // DebouncingOnClickListener drops a click that comes in quick succession after another handled
    // one, so a rapid double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAuthorAvatarClicked();
      }
    });
    target.ivOpportunity = Utils.findRequiredViewAsType(source, R.id.iv_event_banner, "field 'ivOpportunity'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.learn_btn, "field 'btnLearnMore' and method 'onCtaClick'");
    target.btnLearnMore = Utils.castView(view, R.id.learn_btn, "field 'btnLearnMore'", Button.class);
    learnButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCtaClick();
      }
    });
    // Found only for its click handler; no holder field receives it.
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
    OpportunityViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDesc = null;
    target.ivAuthorAvatar = null;
    target.ivOpportunity = null;
    target.btnLearnMore = null;

    // Listeners are removed from the kept views, because nulling the holder's fields alone would
    // leave them attached and still calling into the holder.
    authorAvatarView.setOnClickListener(null);
    authorAvatarView = null;
    learnButtonView.setOnClickListener(null);
    learnButtonView = null;
    containerOpenedJobView.setOnClickListener(null);
    containerOpenedJobView = null;
  }
}
