/*
 * Renders one switch row whose label, text style and checked state come from a SwitchData item,
 * and reports each checked change to a Delegate along with the row's type. The SWITCH_TYPE_
 * strings are the keys that pick the title and style and that are passed back to the delegate;
 * SingleSwitchHeader3ViewHolder imports them too. bindData calls setChecked with the listener
 * attached, so a bind that changes the state reaches the delegate the same way a tap does.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class SingleSwitchViewHolder extends GWViewHolder {

  public static final String SWITCH_TYPE_OPEN_TO_OPP = "open_to_opportunities";
  public static final String SWITCH_TYPE_REMOTE = "remote";

  public static final String SWITCH_TYPE_CONTRACT_FULL_TIME = "fulltime";
  public static final String SWITCH_TYPE_CONTRACT_PART_TIME = "part-time";
  public static final String SWITCH_TYPE_CONTRACT_GIG = "gig";
  public static final String SWITCH_TYPE_CONTRACT_INTERNSHIP = "internship";

  public static final String SWITCH_TYPE_COMP_PAID = "paid";
  public static final String SWITCH_TYPE_COMP_UNPAID = "unpaid";

  public static final String SWITCH_TYPE_SUB_JOB = "sub_job";
  public static final String SWITCH_TYPE_SUB_INTERNSHIP = "sub_internship";

  public static final String SWITCH_TYPE_EDUCATION = "programs";
  public static final String SWITCH_TYPE_SCHOLARSHIPS = "scholarships";

  public static final String SWITCH_TYPE_RECOMMENDED_OPPORTUNITIES = "recommended_opportunities";
  public static final String SWITCH_TYPE_RECOMMENDED_AWARDS = "recommended_awards";

  public static final String SWITCH_TYPE_RECOMMENDED_JOBS = "recommended_jobs";
  public static final String SWITCH_TYPE_MORE_JOBS = "more_jobs";

  /**
   * Has no members and is dropped after compilation. It only marks String parameters that are
   * expected to hold one of the SWITCH_TYPE_ values.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface SwitchType {
  }

  @BindView(R.id.switch_single)
  Switch aSwitch;

  /**
   * Set by bindData and read by onGenderSelected to report which type changed. Null until the
   * first SwitchData bind.
   */
  private SwitchData data;
  private Delegate delegate;

  public SingleSwitchViewHolder(View itemView, Delegate delegate) {
    super(itemView);
    this.delegate = delegate;
  }

  @Override
  public void bindData(Object data) throws Exception {
    if (data instanceof SwitchData) {
      this.data = (SwitchData) data;
      // Style, text and state are all set again on every bind because one holder is reused for
      // rows of different types.
      aSwitch.setTextAppearance(getSwitchTextAppearance(this.data.getType()));
      aSwitch.setText(buildSwitchTitle(this.data.getType()));
      // value is a Boolean that is unboxed here, so a SwitchData with a null value throws
      // NullPointerException.
      aSwitch.setChecked(this.data.getValue());
      aSwitch.invalidate();
    }
  }

  /**
   * Only OPEN_TO_OPP and REMOTE get Header3. Every other listed type gets Body_Interactive, as do
   * the recommended and more-jobs types through the default. For example, "remote" gives Header3
   * and "paid" gives Body_Interactive.
   */
  private int getSwitchTextAppearance(@SwitchType String type) {
    int appearance = R.style.Solvoto_Text_Body_Interactive; // default appearance
    switch (type) {
      case SWITCH_TYPE_OPEN_TO_OPP:
        appearance = R.style.Solvoto_Text_Header3;
        break;
      case SWITCH_TYPE_REMOTE:
        appearance = R.style.Solvoto_Text_Header3;
        break;
      case SWITCH_TYPE_CONTRACT_FULL_TIME:
        appearance = R.style.Solvoto_Text_Body_Interactive;
        break;
      case SWITCH_TYPE_CONTRACT_PART_TIME:
        appearance = R.style.Solvoto_Text_Body_Interactive;
        break;
      case SWITCH_TYPE_CONTRACT_GIG:
        appearance = R.style.Solvoto_Text_Body_Interactive;
        break;
      case SWITCH_TYPE_CONTRACT_INTERNSHIP:
        appearance = R.style.Solvoto_Text_Body_Interactive;
        break;
      case SWITCH_TYPE_COMP_PAID:
        appearance = R.style.Solvoto_Text_Body_Interactive;
        break;
      case SWITCH_TYPE_COMP_UNPAID:
        appearance = R.style.Solvoto_Text_Body_Interactive;
        break;
      case SWITCH_TYPE_SUB_JOB:
        appearance = R.style.Solvoto_Text_Body_Interactive;
        break;
      case SWITCH_TYPE_SUB_INTERNSHIP:
        appearance = R.style.Solvoto_Text_Body_Interactive;
        break;
      case SWITCH_TYPE_EDUCATION:
        appearance = R.style.Solvoto_Text_Body_Interactive;
        break;
      case SWITCH_TYPE_SCHOLARSHIPS:
        appearance = R.style.Solvoto_Text_Body_Interactive;
        break;
    }
    return appearance;
  }

  @OnCheckedChanged(R.id.switch_single)
  void onGenderSelected(CompoundButton button, boolean checked) {
    // Reports the type of the most recently bound SwitchData together with the new checked state.
    delegate.onSwitchTapped(this.data.getType(), checked);
  }

  /**
   * Has a case for each of the sixteen SWITCH_TYPE_ constants, each reading a string resource
   * through the holder's context. Any other string returns the empty label, and a null type throws
   * from the switch.
   */
  private String buildSwitchTitle(@SwitchType String type) {
    switch (type) {
      case SWITCH_TYPE_OPEN_TO_OPP:
        return context().getString(R.string.lbl_open_to_opportunities);
      case SWITCH_TYPE_REMOTE:
        return context().getString(R.string.lbl_open_to_remote);
      case SWITCH_TYPE_CONTRACT_FULL_TIME:
        return context().getString(R.string.lbl_full_time);
      case SWITCH_TYPE_CONTRACT_PART_TIME:
        return context().getString(R.string.lbl_part_time);
      case SWITCH_TYPE_CONTRACT_GIG:
        return context().getString(R.string.lbl_gig);
      case SWITCH_TYPE_CONTRACT_INTERNSHIP:
        return context().getString(R.string.lbl_internship);
      case SWITCH_TYPE_COMP_PAID:
        return context().getString(R.string.lbl_paid);
      case SWITCH_TYPE_COMP_UNPAID:
        return context().getString(R.string.jobs_salary_unpaid);
      case SWITCH_TYPE_SUB_JOB:
        return context().getString(R.string.lbl_full_part_job);
      case SWITCH_TYPE_SUB_INTERNSHIP:
        return context().getString(R.string.lbl_sub_internship);
      case SWITCH_TYPE_EDUCATION:
        return context().getString(R.string.lbl_education_programs);
      case SWITCH_TYPE_SCHOLARSHIPS:
        return context().getString(R.string.lbl_scholarships);
      case SWITCH_TYPE_RECOMMENDED_AWARDS:
        return context().getString(R.string.lbl_recommended_awards);
      case SWITCH_TYPE_RECOMMENDED_OPPORTUNITIES:
        return context().getString(R.string.lbl_recommended_opportunities);
      case SWITCH_TYPE_RECOMMENDED_JOBS:
        return context().getString(R.string.lbl_recommended_jobs);
      case SWITCH_TYPE_MORE_JOBS:
        return context().getString(R.string.lbl_more_jobs);
    }
    return "";
  }

  /**
   * Receives the row's type key and the switch's new checked state.
   */
  public interface Delegate {
    void onSwitchTapped(@SwitchType String type, boolean checked);
  }

  /**
   * A mutable pair of type key and checked value. Its setters change only this object; the switch
   * reflects them only on the next bindData.
   */
  public static class SwitchData {
    String type;
    Boolean value;

    public SwitchData(String type, Boolean value) {
      this.type = type;
      this.value = value;
    }

    public String getType() {
      return type;
    }

    public void setType(String type) {
      this.type = type;
    }

    public Boolean getValue() {
      return value;
    }

    public void setValue(Boolean value) {
      this.value = value;
    }
  }
}
