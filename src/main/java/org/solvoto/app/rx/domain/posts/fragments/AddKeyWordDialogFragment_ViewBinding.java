/*
 * Connects an AddKeyWordDialogFragment to its views. The constructor finds the keyword
 * AutoCompleteTextView in source and stores it on the target, and it routes cancel clicks through
 * a DebouncingOnClickListener to onCancelButtonClicked. unbind undoes both.
 */
package org.solvoto.app.rx.domain.posts.fragments;

import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

/**
 * Binds the keyword field and the cancel click of the add-keyword dialog.
 */
public class AddKeyWordDialogFragment_ViewBinding implements Unbinder {
  private AddKeyWordDialogFragment target;

  /**
   * Kept so that unbind can remove the click listener from the cancel button.
   */
  private View view7f0b00dd;

  public AddKeyWordDialogFragment_ViewBinding(final AddKeyWordDialogFragment target, View source) {
    this.target = target;

    View view;
    target.etKeyword = Utils.findRequiredViewAsType(source, R.id.add_keyword_et_keyword, "field 'etKeyword'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.add_keyword_btn_cancel, "method 'onCancelButtonClicked'");
    view7f0b00dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonClicked();
      }
    });
  }

  @Override
  public void unbind() {
    AddKeyWordDialogFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKeyword = null;

    view7f0b00dd.setOnClickListener(null);
    view7f0b00dd = null;
  }
}
