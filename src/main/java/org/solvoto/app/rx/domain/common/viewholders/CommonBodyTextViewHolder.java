/*
 * Sets one TextView from either a String, shown as given, or an Integer code mapped by getTitle.
 * The three label strings are filled in by CommonBodyTextViewHolder_ViewBinding. Unlike the
 * fragment variant, this holder does no emoji processing and has no formatted cases.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.IntDef;

import butterknife.BindString;
import butterknife.BindView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class CommonBodyTextViewHolder extends GWViewHolder {

  @Retention(RetentionPolicy.SOURCE)
  @IntDef({TYPE_INBOX_HEADER_BODY, TYPE_INBOX_FIRST_TIME_USE})
  public @interface BodyType{}
  public static final int TYPE_INBOX_HEADER_BODY    = 0;
  public static final int TYPE_INBOX_FIRST_TIME_USE = 1;

  @BindView(R.id.tv_label) TextView tvLabel;

  @BindString(R.string.lbl_opportunities_inbox_header_body) String lblInbox;
  @BindString(R.string.lbl_handpicked_subtitle)             String lblOpportunities;
  @BindString(R.string.person_tab_recent_sub_title)            String folSubTitleString;

  public CommonBodyTextViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void bindData(Object data) throws Exception {

    if (data instanceof String) {

      tvLabel.setText((String) data);
    } else if (data instanceof Integer) {

      // Any other data type leaves the label's previous text in place.
      tvLabel.setText(getTitle((Integer) data));
    }
  }

  /**
   * Codes 0 and 1 return their labels, and the literal 4 returns folSubTitleString. Every other
   * code gives an empty string, and a null code throws NullPointerException on unboxing.
   */
  private String getTitle(Integer type) {

    switch (type) {

      case TYPE_INBOX_HEADER_BODY:
        return lblInbox;
      case TYPE_INBOX_FIRST_TIME_USE:
        return lblOpportunities;
      // The value 4 is not part of BodyType, so an int marked @BodyType cannot carry it.
      case 4:
        return folSubTitleString;
      default:
        return "";
    }
  }
}
