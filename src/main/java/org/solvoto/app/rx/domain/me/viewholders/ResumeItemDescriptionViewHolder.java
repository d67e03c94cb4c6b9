/*
 * Shows the resume item's description in an editable field and reports each change of its text to
 * the delegate. bindData fills the field only when it is given a String, and the row shows no
 * errors.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import org.solvoto.app.R;
import org.solvoto.app.model.error.ErrorFields;

/**
 * The free-text description row of the add/edit resume item screen. Each edit is reported to the
 * delegate.
 */
public class ResumeItemDescriptionViewHolder extends AddResumeItemViewHolder {

  @BindView(R.id.et_description)
  EditText etDescription;

  public ResumeItemDescriptionViewHolder(View itemView, Delegate delegate) {
    super(itemView);

    // etDescription is used right after super, so it must be bound by then; the watcher is added
    // only once, so a recycled row still has a single watcher.
    etDescription.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable description) {
        // This runs after every change of text, including the setText in bindData, so binding a
        // text also reports it to the delegate.
        delegate.onDescriptionUpdated(description.toString());
      }
    });
  }

  @Override
  public void bindData(Object data) throws Exception {
    // Null or non-String data leaves the field with whatever text it already had.
    if (data instanceof String) {
      etDescription.setText((String) data);
    }
  }

  @Override
  public void bindErrors(ErrorFields errorFields) {
  }

  public interface Delegate {
    void onDescriptionUpdated(String description);
  }
}
