/*
 * Shows the start date, the end date and an "ongoing" switch for one resume entry. The constructor
 * forwards taps on the two date fields to a Delegate and prepares a switch listener. bindData
 * takes a Pair of a show-switch flag and a Pair of start and end dates. It formats each date as
 * month and year and sets the switch state with its listener detached, so rebinding does not
 * report a change back. bindErrors shows or clears per-field errors on the two date layouts.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import androidx.core.util.Pair;

import butterknife.BindString;
import butterknife.BindView;

import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.solvoto.app.R;
import org.solvoto.app.model.error.ErrorFields;
import org.solvoto.app.rx.model.entity.GwResumeItem;
import org.solvoto.app.rx.widget.GwEditTextErrorUtils;

@SuppressWarnings("WeakerAccess")
public class ResumeItemDurationViewHolder extends AddResumeItemViewHolder {

  //region Views
  @BindView(R.id.til_date_from)
  TextInputLayout tilDateFrom;
  @BindView(R.id.et_date_from)
  EditText etDateFrom;
  @BindView(R.id.til_date_to)
  TextInputLayout tilDateTo;

  @BindView(R.id.et_date_to)
  EditText etDateTo;

  @BindView(R.id.cbx_ongoing)
  Switch cbxOngoing;

  @BindString(R.string.lbl_present)
  String lblPresent;
  //endregion

  //region Private Members
  private static final String MONTH_YEAR_FORMAT = "MMMM yyyy";
  /**
   * A single static formatter shared by all instances. The pattern gives the full month name
   * followed by a four-digit year, using the default locale.
   */
  private static final SimpleDateFormat DATE_FORMATTER = new SimpleDateFormat(MONTH_YEAR_FORMAT);

  /**
   * Created once so bindData can detach and reattach the same instance around setChecked.
   */
  private CompoundButton.OnCheckedChangeListener checkedChangeListener;
  //endregion

  //region Constructors
  public ResumeItemDurationViewHolder(View itemView, Delegate delegate) {
    super(itemView);

    // The listener is not attached here. Switch changes are reported only after the first bindData
    // call attaches it.
    checkedChangeListener = (buttonView, isChecked) -> delegate.onOngoingSelected(isChecked);

    etDateFrom.setOnClickListener(view -> delegate.onStartDateClicked(this));

    etDateTo.setOnClickListener(view -> delegate.onEndDateClicked(this));
  }
  //endregion

  //region Binding

  @Override
  public void bindData(Object data) throws Exception {
    // The cast is unchecked, and data of any other type leaves the row as it is. The outer first
    // value controls both whether the switch is shown and whether a PRESENT end date shows its
    // label.
    if (data instanceof Pair) {
      Pair<Boolean, Pair<Date, Date>> ongoingDurationPair = (Pair<Boolean, Pair<Date, Date>>) data;
      Pair<Date, Date> durationPair = ongoingDurationPair.second;
      boolean ongoing = ongoingDurationPair.first;
      cbxOngoing.setVisibility(ongoing ? View.VISIBLE : View.GONE);

      // instanceof already excludes null. A start date that is null leaves the start field
      // unchanged.
      if (durationPair.first != null && durationPair.first instanceof Date) {
        Date startDate = durationPair.first;

        // The sentinels are compared by reference, so only the exact EMPTY_DATE object blanks the
        // field. An equal Date from elsewhere would be formatted.
        if (startDate != GwResumeItem.EMPTY_DATE) {
          etDateFrom.setText(DATE_FORMATTER.format(startDate));
        } else {
          etDateFrom.setText("");
        }
      }

      // clear the listener so that setting the checked state does not trigger it
      cbxOngoing.setOnCheckedChangeListener(null);

      if (durationPair.second != null && durationPair.second instanceof Date) {
        Date endDate = durationPair.second;

        // PRESENT shows the "present" label only when the switch is shown. Otherwise the field is
        // blanked.
        if (endDate == GwResumeItem.PRESENT) {
          etDateTo.setText(ongoing ? lblPresent : "");
        } else if (endDate != GwResumeItem.EMPTY_DATE) {
          etDateTo.setText(DATE_FORMATTER.format(endDate));
        } else {
          etDateTo.setText("");
        }

        // The switch is on only for the PRESENT sentinel. When the end date is null, this line is
        // skipped and the switch keeps its earlier state.
        cbxOngoing.setChecked(endDate == GwResumeItem.PRESENT);
      }

      // restore the listener
      cbxOngoing.setOnCheckedChangeListener(checkedChangeListener);
    }
  }
  //endregion

  //region Interface
  public interface Delegate {
    void onOngoingSelected(boolean checked);

    void onEndDateClicked(ResumeItemDurationViewHolder holder);

    void onStartDateClicked(ResumeItemDurationViewHolder holder);
  }
  //endregion

  @Override
  public void bindErrors(ErrorFields errors) {
    if (errors.getStartDate() != null && !errors.getStartDate().isEmpty()) {
      setEditTextError(errors.getStartDate(), tilDateFrom);
    } else {
      setEditTextError("", tilDateFrom);
    }

    if (errors.getEndDate() != null && !errors.getEndDate().isEmpty()) {
      setEditTextError(errors.getEndDate(), tilDateTo);
    } else {
      setEditTextError("", tilDateTo);
    }
  }

  /**
   * A non-empty error is shown and focus is requested on the layout. An empty error clears the
   * layout's error, and null is not allowed.
   */
  private void setEditTextError(String error, TextInputLayout textInputLayout) {
    if (!error.isEmpty()) {
      GwEditTextErrorUtils.setError(textInputLayout, error);

      textInputLayout.requestFocus();
    } else {
      GwEditTextErrorUtils.setError(textInputLayout, null);
    }
  }
}
