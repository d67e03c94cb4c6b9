/*
 * Binds the three buttons to the holder's fields and checks each view's type. It attaches a
 * debounced click listener to each button that calls the matching holder method, and reads the
 * three label strings from resources. Unbind clears the fields and listeners in the reverse
 * direction.
 */
package org.solvoto.app.rx.domain.hashtag.viewholder;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class HashtagCtaViewHolder_ViewBinding implements Unbinder {
  private HashtagCtaViewHolder target;

  /**
   * Views are kept here only so unbind can remove their listeners after the holder's fields are
   * nulled.
   */
  private View viewHashtagCta;

  private View viewHashtagFollow;

  private View viewHashtagShare;

  public HashtagCtaViewHolder_ViewBinding(final HashtagCtaViewHolder target, View source) {
    this.target = target;

    View view;
    // Finds the view or fails naming both the field and the method. castView then fails if the
    // view is not the expected class.
    view = Utils.findRequiredView(source, R.id.buttonHashtagCta, "field 'btnHashtagCta' and method 'onCtaClick'");
    target.btnHashtagCta = Utils.castView(view, R.id.buttonHashtagCta, "field 'btnHashtagCta'", Button.class);
    viewHashtagCta = view;
    // The debouncing listener drops a rapid repeat click, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCtaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonHashtagFollow, "field 'btnHashtagFollow' and method 'onFollowClick'");
    target.btnHashtagFollow = Utils.castView(view, R.id.buttonHashtagFollow, "field 'btnHashtagFollow'", Button.class);
    viewHashtagFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFollowClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonHashtagShare, "field 'btnHashtagShare' and method 'onShareClick'");
    // The share view is cast only to TextView, so any TextView, including a Button, satisfies it.
    target.btnHashtagShare = Utils.castView(view, R.id.buttonHashtagShare, "field 'btnHashtagShare'", TextView.class);
    viewHashtagShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareClick();
      }
    });

    // The strings are resolved once, from the inflated view's context, and are not refreshed if
    // resources change later.
    Context context = source.getContext();
    Resources resources = context.getResources();
    target.followString = resources.getString(R.string.follow);
    target.unFollowString = resources.getString(R.string.unfollow);
    target.takePartString = resources.getString(R.string.hashtag_take_part);
  }

  @Override
  public void unbind() {
    // A local copy is taken so the fields can still be cleared after this.target is nulled. A
    // repeated unbind throws.
    HashtagCtaViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnHashtagCta = null;
    target.btnHashtagFollow = null;
    target.btnHashtagShare = null;

    // Each listener is removed before its reference is dropped, so the views no longer point back
    // to the holder.
    viewHashtagCta.setOnClickListener(null);
    viewHashtagCta = null;
    viewHashtagFollow.setOnClickListener(null);
    viewHashtagFollow = null;
    viewHashtagShare.setOnClickListener(null);
    viewHashtagShare = null;
  }
}
