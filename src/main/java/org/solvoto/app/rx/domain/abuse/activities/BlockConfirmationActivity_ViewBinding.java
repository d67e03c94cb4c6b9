/*
 * Connects BlockConfirmationActivity's annotated fields, its click handler and its string resource
 * to views found under a root view. The constructor looks up each required view by id, and a
 * missing id makes the lookup fail. It attaches debouncing click listeners that call
 * onDismissClicked and reads the body format string. unbind reverses this: it clears the target,
 * nulls the view fields and detaches both listeners.
 */
package org.solvoto.app.rx.domain.abuse.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class BlockConfirmationActivity_ViewBinding implements Unbinder {
  private BlockConfirmationActivity target;

  private View viewActionBarBackAction;

  private View viewBtnDismiss;

  public BlockConfirmationActivity_ViewBinding(BlockConfirmationActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public BlockConfirmationActivity_ViewBinding(final BlockConfirmationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvBody = Utils.findRequiredViewAsType(source, R.id.block_confirmation_tv_body, "field 'tvBody'", TextView.class);
    target.btnReport = Utils.findRequiredViewAsType(source, R.id.block_confirmation_btn_cta, "field 'btnReport'", Button.class);
    // The description string only names the member that needs this view, for the failure message
    // when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.actionBarBackAction, "method 'onDismissClicked'");
    viewActionBarBackAction = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap calls onDismissClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDismissClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.block_confirmation_btn_dismiss, "method 'onDismissClicked'");
    viewBtnDismiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDismissClicked();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // The format string later used by setupScreenCopy is read once here, from the root view's
    // resources.
    target.blockMemberCopy = res.getString(R.string.block_member_body);
  }

  @Override
  public void unbind() {
    BlockConfirmationActivity target = this.target;
    // A second call to unbind throws, because the nulled target marks the bindings as already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBody = null;
    target.btnReport = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which in turn
    // reference the activity.
    viewActionBarBackAction.setOnClickListener(null);
    viewActionBarBackAction = null;
    viewBtnDismiss.setOnClickListener(null);
    viewBtnDismiss = null;
  }
}
