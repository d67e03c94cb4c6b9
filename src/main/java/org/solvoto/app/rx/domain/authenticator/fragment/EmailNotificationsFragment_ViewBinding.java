/*
 * Binds the checkbox and the two buttons of EmailNotificationsFragment. The checkbox's
 * checked-change listener calls onEmailOptInToggled. Skip and Next use debouncing click listeners
 * that call onSkipClicked and onNextClicked. Each view is also kept in its own field so unbind can
 * detach its listener after nulling the fragment's fields. A second unbind throws.
 */
package org.solvoto.app.rx.domain.authenticator.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class EmailNotificationsFragment_ViewBinding implements Unbinder {
  private EmailNotificationsFragment target;

  /**
   * Stored as a plain View and cast back to CompoundButton when its listener is removed.
   */
  private View cbxOpportunitiesView;

  private View btnDoLaterView;

  private View btnNextView;

  @UiThread
  public EmailNotificationsFragment_ViewBinding(final EmailNotificationsFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing. The description names both the field and the
    // method it feeds.
    view = Utils.findRequiredView(source, R.id.email_notif_cbx_opt_in_oppty_solvoto, "field 'cbxOpportunities' and method 'onEmailOptInToggled'");
    target.cbxOpportunities = Utils.castView(view, R.id.email_notif_cbx_opt_in_oppty_solvoto, "field 'cbxOpportunities'", CheckBox.class);
    cbxOpportunitiesView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Passes the checkbox and its new state through unchanged.
        target.onEmailOptInToggled(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_notif_btn_do_later, "field 'btnDoLater' and method 'onSkipClicked'");
    target.btnDoLater = Utils.castView(view, R.id.email_notif_btn_do_later, "field 'btnDoLater'", Button.class);
    btnDoLaterView = view;
    // Debouncing drops clicks that arrive while an earlier one is being debounced, so Skip fires
    // once per quick tap sequence.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.email_notif_btn_next, "field 'btnNext' and method 'onNextClicked'");
    target.btnNext = Utils.castView(view, R.id.email_notif_btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // Same debouncing for Next, so a double tap calls onNextClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailNotificationsFragment target = this.target;
    // Guards against a second unbind after target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbxOpportunities = null;
    target.btnDoLater = null;
    target.btnNext = null;

    ((CompoundButton) cbxOpportunitiesView).setOnCheckedChangeListener(null);
    // Dropping the view references after detaching the listeners leaves nothing here pointing at
    // the fragment.
    cbxOpportunitiesView = null;
    btnDoLaterView.setOnClickListener(null);
    btnDoLaterView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
