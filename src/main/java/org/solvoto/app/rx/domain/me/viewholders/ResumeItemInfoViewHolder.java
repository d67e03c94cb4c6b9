/*
 * Abstract base for resume rows that describe an organisation entry. Subclasses supply the entry
 * type, the TextInputLayout that carries errors, and the rendering of a GwResumeItem. bindData
 * keeps the item and hands it to bindInfo. bindErrors merges every non-null field error into one
 * newline-separated message and shows it on the subclass's organization field.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;

import org.solvoto.app.R;
import org.solvoto.app.model.error.ErrorFields;
import org.solvoto.app.rx.model.entity.GwResumeItem;
import org.solvoto.app.rx.widget.GwEditTextErrorUtils;

import timber.log.Timber;

@SuppressWarnings("WeakerAccess")
public abstract class ResumeItemInfoViewHolder extends AddResumeItemViewHolder {

  //region Views
  @BindView(R.id.root)
  View rootView;
  //endregion

  //region Members
  protected GwResumeItem gwResumeItem;
  /**
   * Kept for subclasses, which call infoFieldUpdated and onNameFieldClicked. This class never
   * calls it.
   */
  protected Delegate delegate;
  //endregion

  //region Abstract methods
  public abstract String getType();
  protected abstract TextInputLayout organizationField();
  protected abstract void bindInfo(GwResumeItem gwResumeItem);
  //endregion

  //region Constructors
  public ResumeItemInfoViewHolder(View itemView, Delegate delegate) {
    super(itemView);

    this.delegate = delegate;
  }
  //endregion

  //region Binding
  @Override
  public void bindData(Object data) throws Exception {
    if (data instanceof GwResumeItem) {
      // The item is stored before bindInfo runs, so subclasses and getGwResumeItem see the item
      // being bound.
      gwResumeItem = (GwResumeItem) data;
      bindInfo(gwResumeItem);
    }
  }


  @Override
  public void bindErrors(ErrorFields errors) {
    // Each non-null message is appended with a trailing newline, and the else branches append
    // nothing. For example, name "Required" with every other error null and an empty location
    // string gives "Required\n", which trim turns into "Required".
    String error = "";
    if (errors.getName() != null) {
      error = error.concat(errors.getName() + "\n");
    } else {
      error = error.concat("");
    }

    if (errors.getWebsite() != null) {
      error = error.concat(errors.getWebsite()  + "\n");
    } else {
      error = error.concat("");
    }

    if (errors.getOrganizationId() != null) {
      error = error.concat(errors.getOrganizationId()  + "\n");
    } else {
      error = error.concat("");
    }

    // Logs the organization error at debug level before it is merged.
    Timber.d("error = " + errors.getOrganization());

    if (errors.getOrganization() != null) {
      error = error.concat(errors.getOrganization()  + "\n");
    } else {
      error = error.concat("");
    }

    // String.concat throws on null, so createLocationErrorString must return a non-null string.
    // trim drops the last newline, and an all-empty result clears the error.
    error = error.concat(errors.createLocationErrorString());
    setEditTextError(error.trim(), organizationField());
  }

  private void setEditTextError(String error, TextInputLayout textInputLayout) {
    if (!error.isEmpty()) {
      GwEditTextErrorUtils.setError(textInputLayout, error);
      // Focus goes to the layout's inner EditText. This assumes the layout wraps one, because
      // getEditText returns null otherwise.
      textInputLayout.getEditText().requestFocus();
    } else {
      GwEditTextErrorUtils.setError(textInputLayout, null);
    }
  }

  //endregion

  //region Interface
  public interface Delegate {
    void infoFieldUpdated(ResumeItemInfoViewHolder viewHolder);
    void onNameFieldClicked(ResumeItemInfoViewHolder viewHolder);
  }
  //endregion

  //region Public Getters
  public GwResumeItem getGwResumeItem() {
    return gwResumeItem;
  }
  //endregion

  //region Setters
  public void setGwResumeItem(GwResumeItem gwResumeItem) {
    // Replaces the stored item without calling bindInfo, so the shown fields do not change.
    this.gwResumeItem = gwResumeItem;
  }
  //endregion

}
