/*
 * Shows a section title from either a literal String or one of eleven TitleType codes. The binding
 * class fills the label fields from resources. bindData then either sets the text directly or
 * calls getTitle to translate a code. Two static getters supply alternative item layouts for this
 * holder. Data of any other type leaves the previous text in place.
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

public class TitleCommonViewHolder extends GWViewHolder {

    @BindView(R.id.textview_title)
    TextView tvTitle;

    /**
     * Label fields are read once at binding, and getTitle returns each one for exactly one code.
     */
    @BindString(R.string.lbl_pref_job_title)
    String jobTitleString;
    @BindString(R.string.lbl_pref_personal_title)
    String personalTitleString;
    @BindString(R.string.lbl_pref_subscription_title)
    String subscriptionTitleString;
    @BindString(R.string.lbl_pref_opportunity_title)
    String opportunityTitleString;
    @BindString(R.string.lbl_opportunities_knocking)
    String inboxString;
    @BindString(R.string.lbl_onboarding_diversity_header)
    String diversityTitleString;
    @BindString(R.string.lbl_handpicked_title)
    String handpickedString;
    @BindString(R.string.lbl_profile_stats_title)
    String statsTitleString;
    @BindString(R.string.person_tab_recent_follower)
    String recentFollowerString;
    @BindString(R.string.lbl_pref_your_opportunities)
    String yourOpportunitiesTitleString;
    @BindString(R.string.lbl_private_profile)
    String privateProfileString;

    /**
     * Values run from 0 to 10 with no gaps. The source-retained IntDef lets lint flag other
     * literals passed where a TitleType is expected.
     */
    public static final int TYPE_YOUR_OPP = 0;
    public static final int TYPE_YOUR_SUB = 1;
    public static final int TYPE_YOUR_JOB = 2;
    public static final int TYPE_PERSONAL = 3;
    public static final int TYPE_INBOX = 4;
    public static final int TYPE_DIVERSITY = 5;
    public static final int TYPE_HANDPICKED = 6;
    public static final int TYPE_STATS = 7;
    public static final int TYPE_RECENT_FOLLOWER = 8;
    public static final int TYPE_YOUR_OPPORTUNITIES = 9;
    public static final int TYPE_PRIVATE_PROFILE = 10;
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_YOUR_OPP, TYPE_YOUR_SUB, TYPE_YOUR_JOB, TYPE_PERSONAL, TYPE_INBOX, TYPE_DIVERSITY, TYPE_HANDPICKED, TYPE_STATS, TYPE_RECENT_FOLLOWER, TYPE_YOUR_OPPORTUNITIES, TYPE_PRIVATE_PROFILE})
    public @interface TitleType {}

    private String titleString;

    /**
     * tvTitle is used right after super, so it must be bound by the time the superclass
     * constructor returns. The text is applied once here, and later bindData calls overwrite it.
     */
    public TitleCommonViewHolder(View itemView, String titleString) {
        super(itemView);
        this.tvTitle.setText(titleString);
    }

    /**
     * Leaves the title to be set by bindData.
     */
    public TitleCommonViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Object data) throws Exception {
        if (data instanceof String) {
            String string = (String) data;
            // Unlike the fragment variant, the string is shown as it is, with no emoji processing.
            tvTitle.setText(string);
        } else if (data instanceof Integer) {
            Integer type = (Integer) data;
            tvTitle.setText(getTitle(type));
        }
    }

    /**
     * Switches on the unboxed code, which bindData only supplies as a non-null Integer. For
     * example, TYPE_STATS (7) gives statsTitleString, while 11 or -1 fall to the default and blank
     * the title.
     */
    private String getTitle(Integer type) {
        switch (type) {
            case TYPE_YOUR_OPP:
                return opportunityTitleString;
            case TYPE_YOUR_SUB:
                return subscriptionTitleString;
            case TYPE_YOUR_JOB:
                return jobTitleString;
            case TYPE_PERSONAL:
                return personalTitleString;
            case TYPE_INBOX:
                return inboxString;
            case TYPE_DIVERSITY:
                return diversityTitleString;
            case TYPE_HANDPICKED:
                return handpickedString;
            case TYPE_STATS:
                return statsTitleString;
            case TYPE_RECENT_FOLLOWER:
                return recentFollowerString;
            case TYPE_YOUR_OPPORTUNITIES:
                return yourOpportunitiesTitleString;
            case TYPE_PRIVATE_PROFILE:
                return privateProfileString;
            default:
                return "";
        }
    }

    /**
     * Both layout getters return layouts for this holder, and whichever one is inflated must
     * contain textview_title because the binding requires it.
     */
    public static int getLayoutResourceIdHHeader2() {
        return R.layout.viewholder_common_title;
    }

    public static int getLayoutResourceIdHeader3() { return R.layout.viewholder_common_title_header3;}
}
