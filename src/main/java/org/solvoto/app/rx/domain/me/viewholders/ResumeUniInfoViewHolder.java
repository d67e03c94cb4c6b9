/*
 * Edits the university part of an education entry: institution, degree name, degree level and
 * field of study. Taps on the name and field inputs go to the delegate. Each degree name text
 * change is written to the shared gwResumeItem. Degree level is picked from a popup menu that
 * shows a localized label but stores a fixed key. bindInfo copies the model into the views.
 * bindErrors adds degree, level and field errors to those the base class handles.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;

import org.solvoto.app.R;
import org.solvoto.app.model.error.ErrorFields;
import org.solvoto.app.rx.model.entity.GwEducation;
import org.solvoto.app.rx.model.entity.GwResumeItem;
import org.solvoto.app.rx.widget.GwEditTextErrorUtils;

public class ResumeUniInfoViewHolder extends ResumeItemInfoViewHolder {

  @BindView(R.id.til_uni_name)
  TextInputLayout tilUniName;
  @BindView(R.id.et_uni_name)
  EditText etUniName;
  @BindView(R.id.til_degree_name)
  TextInputLayout tilDegreeName;
  @BindView(R.id.et_degree_name)
  EditText etDegreeName;
  @BindView(R.id.til_degree_level)
  TextInputLayout tilDegreeLevel;
  @BindView(R.id.et_degree_level)
  EditText etDegreeLevel;
  @BindView(R.id.til_field)
  TextInputLayout tilField;
  @BindView(R.id.et_field)
  EditText etField;

  private Delegate delegate;

  public ResumeUniInfoViewHolder(View itemView, Delegate delegate) {
    super(itemView, delegate);
    this.delegate = delegate;
    // Taps on the name and field inputs are passed to the delegate along with this holder.
    etUniName.setOnClickListener(v -> delegate.onNameFieldClicked(this));
    etField.setOnClickListener(v -> delegate.onEducationFieldClicked(this));

    etDegreeName.addTextChangedListener(new TextWatcher() {

      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override public void afterTextChanged(Editable s) {
        // The comparison must run before setDegreeName, or it would always match. Because of it,
        // bindInfo setting the stored name is not reported as an edit. Empty text over a null
        // stored name leaves the model null, so bindInfo clearing the view changes nothing.
        // Otherwise the model and infoFieldUpdated are updated on every change.
        if (s.length() == 0 && ((GwEducation) gwResumeItem).getDegreeName() == null) {
          return;
        }
        if (!s.toString().equals(((GwEducation) gwResumeItem).getDegreeName())) {
          // Trace: bindInfo setting "Physics" over a stored "Physics" skips onDegreeNameEdited but
          // still writes the model and calls infoFieldUpdated.
          delegate.onDegreeNameEdited(s.toString());
        }
        ((GwEducation) gwResumeItem).setDegreeName(s.toString());
        delegate.infoFieldUpdated(ResumeUniInfoViewHolder.this);
      }
    });

    etDegreeName.setOnFocusChangeListener((v, hasFocus) -> {
      // Only gaining focus is reported; losing focus is ignored.
      if (hasFocus) {
        delegate.onDegreeNameFocused();
      }
    });

    etDegreeLevel.setOnClickListener(v -> {
      showDegreeLevelPopup(v);
    });
  }

  private void showDegreeLevelPopup(View v) {
    // The item is captured when the popup opens, so a later pick writes to the entry that was
    // bound at that time.
    GwEducation education = (GwEducation) gwResumeItem;

    PopupMenu popup = new PopupMenu(v.getContext(), v);
    //inflating menu from xml resource
    Menu menu = popup.getMenu();
    popup.getMenuInflater().inflate(R.menu.menu_degree_level, menu);

    //adding click listener
    popup.setOnMenuItemClickListener(item -> {
      // Each item puts a localized label in the field and a fixed English key in the model, so
      // menu_masters stores "Masters".
      switch (item.getItemId()) {
        case R.id.menu_bachelors:
          etDegreeLevel.setText(context().getString(R.string.bachelors));
          education.setDegreeLevel("Bachelors");
          break;
        case R.id.menu_certificate:
          etDegreeLevel.setText(context().getString(R.string.certificate));
          education.setDegreeLevel("Certificate");
          break;
        case R.id.menu_masters:
          etDegreeLevel.setText(context().getString(R.string.masters));
          education.setDegreeLevel("Masters");
          break;
        case R.id.menu_mooc:
          etDegreeLevel.setText(context().getString(R.string.mooc));
          education.setDegreeLevel("MOOC");
          break;
        case R.id.menu_other:
          etDegreeLevel.setText(context().getString(R.string.other));
          education.setDegreeLevel("Other");
          break;
        case R.id.menu_phd:
          etDegreeLevel.setText(context().getString(R.string.phd));
          education.setDegreeLevel("PhD");
          break;
      }
      // Both calls run for any item, even one that matches no case. onDegreeLevelEdited receives
      // the field text, which is the localized label, not the stored key.
      delegate.infoFieldUpdated(ResumeUniInfoViewHolder.this);
      delegate.onDegreeLevelEdited(etDegreeLevel.getText().toString());
      return true;
    });
    //displaying the popup
    popup.show();
  }

  @Override
  protected void bindInfo(GwResumeItem resumeItem) {
    gwResumeItem = resumeItem;
    // A null university name, degree name, level or field clears its view. Degree level shows
    // the stored key, such as "Bachelors", not the localized label.
    if (gwResumeItem != null) {
      // A linked organization's display name wins over a requested organization's name.
      if (gwResumeItem.getOrganization() != null) {
        etUniName.setText(gwResumeItem.getOrganization().getDisplayName());
      } else if (gwResumeItem.getRequestedOrganization() != null) {
        etUniName.setText(gwResumeItem.getRequestedOrganization().getName());
      } else {
        etUniName.setText("");
      }
      // For non-education items, the degree, level and field views keep whatever text they showed
      // before.
      if (gwResumeItem instanceof GwEducation) {
        GwEducation education = (GwEducation) gwResumeItem;
        if (education.getDegreeName() != null) {
          etDegreeName.setText(education.getDegreeName());
        } else {
          etDegreeName.setText("");
        }
        if (education.getDegreeLevel() != null) {
          etDegreeLevel.setText(education.getDegreeLevel());
        } else {
          etDegreeLevel.setText("");
        }
        if (education.getEducationField() != null) {
          etField.setText(education.getEducationField());
        } else {
          etField.setText("");
        }
      }
    }
  }

  @Override
  public void bindErrors(ErrorFields errorsFields) {
    super.bindErrors(errorsFields);
    // Only fields that carry an error entry are touched; the others keep whatever error they
    // already show.
    if (errorsFields.getDegreeName() != null) {
      setEditTextError(errorsFields.getDegreeName(), tilDegreeName);
    }
    if (errorsFields.getDegreeLevel() != null) {
      setEditTextError(errorsFields.getDegreeLevel(), tilDegreeLevel);
    }
    if (errorsFields.getEducationField() != null) {
      setEditTextError(errorsFields.getEducationField(), tilField);
    }
  }

  private void setEditTextError(String error, TextInputLayout textInputLayout) {
    // error must not be null, and the callers here check that. An empty message clears the error.
    // A non-empty one also requests focus, so when several errors are set, the field of study, set
    // last, ends with focus.
    if (!error.isEmpty()) {
      GwEditTextErrorUtils.setError(textInputLayout, error);
      textInputLayout.requestFocus();
    } else {
      GwEditTextErrorUtils.setError(textInputLayout, null);
    }
  }

  @Override
  public String getType() {
    return "university";
  }

  @Override
  protected TextInputLayout organizationField() {
    return tilUniName;
  }

  /**
   * Adds degree and field callbacks to the base delegate; the constructor's listeners and the
   * degree level popup call them.
   */
  public interface Delegate extends ResumeItemInfoViewHolder.Delegate {
    void onDegreeLevelEdited(String degreeLevel);

    void onDegreeNameEdited(String degreeName);

    void onEducationFieldClicked(ResumeItemInfoViewHolder viewHolder);

    void onDegreeNameFocused();
  }
}
