/*
 * Fills one TextView from bind data of four shapes. A String is shown after EmojiCompat
 * processing, and an Integer code is looked up in getTitle. A Triple is formatted into the
 * find-with-followed string, and a Pair of value and code is formatted into either the find or the
 * follow string. The label strings are filled in by CommonBodyTextFragmentViewHolder_ViewBinding
 * before any bind. The formatted cases then pass a "<value> contacts" phrase and a bold-font span
 * to TextViewUtil.makeSpan. Two static getters give a normal and a compact layout for the same
 * holder.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;
import androidx.emoji.text.EmojiCompat;

import butterknife.BindString;
import butterknife.BindView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.apache.commons.lang3.tuple.Triple;
import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.widget.textview.CustomTypefaceSpan;
import org.solvoto.app.rx.widget.textview.TextViewUtil;

public class CommonBodyTextFragmentViewHolder extends GWFragmentViewHolder {

  @Retention(RetentionPolicy.SOURCE)
  @IntDef({TYPE_OPPORTUNITIES_EMPTY, TYPE_PEOPLE_TAB_EMPTY,
                      TYPE_PEOPLE_ONBBOARDING_COLLEAGUES, TYPE_PEOPLE_ONBOARDING_CLASSMATES,
                      TYPE_FOLFOL_RECENT,
           })
  public @interface BodyType{}
  public static final int TYPE_OPPORTUNITIES_EMPTY         = 0;
  public static final int TYPE_PEOPLE_TAB_EMPTY            = 1;
  public static final int TYPE_PEOPLE_ONBBOARDING_COLLEAGUES = 2;
  public static final int TYPE_PEOPLE_ONBOARDING_CLASSMATES  = 3;
  public static final int TYPE_FOLFOL_RECENT                 = 4;
  /**
   * Codes 5 and 6 have no case in getTitle, so passed as a plain Integer they give an empty label.
   */
  public static final int TYPE_FOLFOL_FIND_FOLLOW            = 5;
  public static final int TYPE_FOLFOL_FIND                   = 6;

  @BindView(R.id.tv_label) TextView tvLabel;

  @BindString(R.string.lbl_opportunities_empty)        String lblOpportunitiesEmpty;
  @BindString(R.string.person_tab_empty_message)       String lblPeopleTabEmpty;
  @BindString(R.string.person_tab_onboarding_sub_colleagues)   String lblPeopleOnboardingColleagues;
  @BindString(R.string.person_tab_onboarding_sub_classmates) String lblPeopleOnboardingClassmates;
  @BindString(R.string.person_tab_recent_sub_title)            String folSubTitleString;
  @BindString(R.string.person_tab_onboarding_find_title_with_followed)
  String lblFindWithFollowString;
  @BindString(R.string.person_tab_onboarding_find_title) String lblFindContactString;
  @BindString(R.string.person_tab_onboarding_follow_title_v2) String lblFollowContactString;

  public CommonBodyTextFragmentViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void bindData(Object data) throws Exception {

    // EmojiCompat.get() needs EmojiCompat to be initialised before the first bind. Otherwise the
    // library throws IllegalStateException.
    if (data instanceof String) {
      tvLabel.setText(EmojiCompat.get().process((String) data));
    } else if (data instanceof Integer) {
      // Codes with no case in getTitle fall to an empty label rather than failing.
      tvLabel.setText(getTitle((Integer) data));
    } else if (data instanceof Triple) {
      // Left and middle are the two format arguments, and the right value is never read. For
      // example, Triple(12, 5, x) sets String.format(lblFindWithFollowString, 12, 5), and makeSpan
      // receives "5 contacts" with the bold span.
      Typeface semiboldTypeface = ResourcesCompat.getFont(context(), R.font.proxima_nova_bold);
      CustomTypefaceSpan spanSemibold =  new CustomTypefaceSpan("", semiboldTypeface);

      tvLabel.setText(String.format(lblFindWithFollowString,
          ((Triple) data).getLeft(), ((Triple) data).getMiddle()));
      TextViewUtil.makeSpan(tvLabel,
                            new String[] { ((Triple) data).getMiddle() + " contacts"},
                            new CustomTypefaceSpan[] { spanSemibold });
    } else if (data instanceof Pair) {
      // The second value must be an Integer code, or the cast throws ClassCastException. The first
      // value is only used as a format argument and in the "contacts" phrase.
      Pair     listInfo     = ((Pair) data);
      Integer  type         = (Integer) listInfo.second;

      // Only code 6 picks the find string, and any other code, including 5, falls to the follow
      // string. For example, Pair(8, 6) formats lblFindContactString with 8, while Pair(8, 5)
      // formats lblFollowContactString with 8. Both pass "8 contacts" to makeSpan.
      if (type == TYPE_FOLFOL_FIND) {
        Typeface semiboldTypeface = ResourcesCompat.getFont(context(), R.font.proxima_nova_bold);
        CustomTypefaceSpan spanSemibold =  new CustomTypefaceSpan("", semiboldTypeface);

        tvLabel.setText(String.format(lblFindContactString, listInfo.first));
        TextViewUtil.makeSpan(tvLabel, new String[] { listInfo.first + " contacts"},
                              new CustomTypefaceSpan[] { spanSemibold });
      }else {
        // The font is loaded again on every bind through context() and is not cached between
        // binds.
        Typeface semiboldTypeface = ResourcesCompat.getFont(context(), R.font.proxima_nova_bold);
        CustomTypefaceSpan spanSemibold =  new CustomTypefaceSpan("", semiboldTypeface);

        tvLabel.setText(String.format(lblFollowContactString, listInfo.first));
        TextViewUtil.makeSpan(tvLabel, new String[] { listInfo.first + " contacts"},
                              new CustomTypefaceSpan[] { spanSemibold });
      }
    }
  }

  /**
   * Maps codes 0 to 4 to their injected label strings. Switching on the Integer unboxes it, so a
   * null code throws NullPointerException before any case is checked.
   */
  private String getTitle(Integer type) {
    switch (type){
      case TYPE_FOLFOL_RECENT:
        return folSubTitleString;
      case TYPE_PEOPLE_TAB_EMPTY:
        return lblPeopleTabEmpty;
      case TYPE_PEOPLE_ONBOARDING_CLASSMATES:
        return lblPeopleOnboardingClassmates;
      case TYPE_PEOPLE_ONBBOARDING_COLLEAGUES:
        return lblPeopleOnboardingColleagues;
      case TYPE_OPPORTUNITIES_EMPTY:
        return lblOpportunitiesEmpty;
      default:
        return "";
    }
  }

  /**
   * Standard layout for this holder. Both layouts must contain a TextView with id tv_label for the
   * binding to succeed.
   */
  public static int getLayoutResourceId() {
    return R.layout.viewholder_common_body_text;
  }

  /**
   * Same holder in the alternative layout named with a 4dp suffix.
   */
  public static int getLayoutResourceIdCompact() {
    return R.layout.viewholder_common_body_text_4dp;
  }
}
