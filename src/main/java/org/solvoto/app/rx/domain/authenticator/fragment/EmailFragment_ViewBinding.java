/*
 * Looks up each view annotated in EmailFragment inside the fragment's inflated view and assigns it
 * to the matching field. It attaches a debouncing click listener to Next that calls
 * onNextButtonClicked. unbind nulls the five fields, detaches that listener, and throws if called
 * a second time.
 */
package org.solvoto.app.rx.domain.authenticator.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import org.solvoto.app.R;

public class EmailFragment_ViewBinding implements Unbinder {
  private EmailFragment target;

  /**
   * Kept separately so unbind can still remove the click listener after target.btnNext has been
   * nulled.
   */
  private View btnNextView;

  @UiThread
  public EmailFragment_ViewBinding(final EmailFragment target, View source) {
    this.target = target;

    // Required lookups throw if fragment_email lacks an id or the view has the wrong type.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.email_et_email, "field 'etEmail'", EditText.class);
    target.tilEmail = Utils.findRequiredViewAsType(source, R.id.email_til_email, "field 'tilEmail'", TextInputLayout.class);
    View view;
    // A single lookup serves both the btnNext field and the click method; the description names
    // both for the error message.
    view = Utils.findRequiredView(source, R.id.email_btn_next, "field 'btnNext' and method 'onNextButtonClicked'");
    target.btnNext = Utils.castView(view, R.id.email_btn_next, "field 'btnNext'", TextView.class);
    btnNextView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still being
    // debounced, so a fast double tap submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextButtonClicked();
      }
    });
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.toolbar_btn_back, "field 'btnBack'", TextView.class);
    target.swOpportunitySolvoto = Utils.findRequiredViewAsType(source, R.id.email_sw_opt_in_oppty_solvoto, "field 'swOpportunitySolvoto'", Switch.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailFragment target = this.target;
    // A second unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.tilEmail = null;
    target.btnNext = null;
    target.btnBack = null;
    target.swOpportunitySolvoto = null;

    // Detaches the listener so the view no longer holds the fragment.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
