/*
 * Renders a labelled switch row from a SwitchData item and reuses the type constants and Delegate
 * of SingleSwitchViewHolder. bindData sets the label from the type, then sets the switch state
 * with isBinding raised, so the checked-change callback this causes is not forwarded. Only later
 * changes reach delegate.onSwitchTapped, together with the bound type. A type without a title gets
 * an empty label.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import static org.solvoto.app.rx.domain.common.viewholders.SingleSwitchViewHolder.*;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class SingleSwitchHeader3ViewHolder extends GWViewHolder {

  @BindView(R.id.tv_switch_text)
  TextView tvSwitchText;

  @BindView(R.id.switch_single)
  Switch aSwitch;
  private SingleSwitchViewHolder.SwitchData data;
  /**
   * Starts true, so no checked-change before the first SwitchData bind is forwarded; data is still
   * null at that point.
   */
  private boolean isBinding = true;
  private SingleSwitchViewHolder.Delegate delegate;

  public SingleSwitchHeader3ViewHolder(View itemView, SingleSwitchViewHolder.Delegate delegate) {
    super(itemView);
    this.delegate = delegate;
  }

  @Override
  public void bindData(Object data) throws Exception {
    if (data instanceof SingleSwitchViewHolder.SwitchData) {
      this.data = (SingleSwitchViewHolder.SwitchData) data;
      tvSwitchText.setText(getTitle(this.data.getType()));
      // setChecked fires the checked-change listener when the value changes. Without this flag,
      // recycling a row into a different state would report a change the user never made.
      isBinding = true;
      aSwitch.setChecked(this.data.getValue());
      aSwitch.invalidate();
      // Lowered only after setChecked returns, so user toggles from here on are reported.
      isBinding = false;
    }
  }

  /**
   * OPEN_TO_OPP and REMOTE map to Header3, and every other type maps to Body_Interactive, whether
   * listed or not. For example, "remote" gives Header3, while "gig" and the unlisted "more_jobs"
   * give Body_Interactive. A null type throws NullPointerException from the string switch.
   */
  private int getSwitchTextAppearance(@SingleSwitchViewHolder.SwitchType String type) {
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
    // Skips the callback that bindData's own setChecked triggers.
    if (!isBinding) {
      delegate.onSwitchTapped(this.data.getType(), checked);
    }
  }

  /**
   * Only seven types have a title here: the three recommended types, remote, open to
   * opportunities, scholarships and more jobs. Any other type, such as "paid", falls through to
   * the empty string. The cases compare with equals, so any equal string matches.
   */
  private String getTitle(@SingleSwitchViewHolder.SwitchType String type) {
    switch (type) {
      case SWITCH_TYPE_RECOMMENDED_AWARDS:
        return context().getString(R.string.lbl_recommended_awards);
      case SWITCH_TYPE_RECOMMENDED_OPPORTUNITIES:
        return context().getString(R.string.lbl_recommended_opportunities);
      case SWITCH_TYPE_RECOMMENDED_JOBS:
        return context().getString(R.string.lbl_recommended_jobs);
      case SWITCH_TYPE_REMOTE:
        return context().getString(R.string.lbl_open_to_remote);
      case SWITCH_TYPE_OPEN_TO_OPP:
        return context().getString(R.string.lbl_open_to_opportunities);
      case SWITCH_TYPE_SCHOLARSHIPS:
        return context().getString(R.string.lbl_scholarships);
      case SWITCH_TYPE_MORE_JOBS:
        return context().getString(R.string.lbl_more_jobs);
    }
    return "";
  }
}
