/*
 * Displays a single title line in a fragment-backed list, from either literal text or one of the
 * TitleType integer codes. bindData passes Strings through EmojiCompat before showing them. It
 * resolves Integers through getTitle to a label string that the binding class loads from resources
 * at construction. Data of any other type leaves the current title unchanged.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.emoji.text.EmojiCompat;

import butterknife.BindString;
import butterknife.BindView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;

public class TitleCommonFragmentViewHolder extends GWFragmentViewHolder {

    @BindView(R.id.textview_title)
    TextView tvTitle;

    /**
     * The label fields are filled from string resources when the holder is bound, and getTitle
     * returns them directly.
     */
    @BindString(R.string.lbl_opportunities_knocking)
    String lblInbox;
    @BindString(R.string.lbl_full_time_and_part_time_jobs)
    String lblJobs;
    @BindString(R.string.lbl_paid_and_coop_internsips)
    String lblInternships;
    @BindString(R.string.lbl_grants_and_scholarships)
    String lblScholarships;
    @BindString(R.string.lbl_educational_programs)
    String lblPrograms;
    @BindString(R.string.lbl_other_jobs)
    String lblOtherJobs;
    @BindString(R.string.person_tab_recent_follower)
    String recentFollowerString;

    /**
     * These are the codes bindData accepts as Integer data. The source-retained IntDef below lets
     * lint check them where a TitleType is expected and leaves no trace at runtime.
     */
    public static final int TYPE_INBOX = 0;
    public static final int TYPE_JOBS = 1;
    public static final int TYPE_INTERNSHIPS = 2;
    public static final int TYPE_SCHOLARSHIPS = 3;
    public static final int TYPE_PROGRAMS = 4;
    public static final int TYPE_ZIP = 5;
    public static final int TYPE_RECENT_FOLLOWER = 6;
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({TYPE_INBOX, TYPE_JOBS, TYPE_INTERNSHIPS, TYPE_SCHOLARSHIPS,
            TYPE_PROGRAMS,TYPE_ZIP,TYPE_RECENT_FOLLOWER})
    public @interface TitleType {}

    private String titleString;

    /**
     * tvTitle is used right after super, so the views must already be bound when the superclass
     * constructor returns. The text is set here without the EmojiCompat processing that bindData
     * applies to Strings.
     */
    public TitleCommonFragmentViewHolder(View itemView, String titleString) {
        super(itemView);
        this.titleString = titleString;
        this.tvTitle.setText(titleString);
    }

    public TitleCommonFragmentViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Object data) throws Exception {
        if (data instanceof String) {
            String string = (String) data;
            // EmojiCompat.get() throws unless EmojiCompat has been initialised before this holder
            // is bound with a String.
            tvTitle.setText(EmojiCompat.get().process(string));
        } else if (data instanceof Integer) {
            Integer type = (Integer) data;
            tvTitle.setText(getTitle(type));
        }
    }

    /**
     * Maps a code to its label: TYPE_JOBS (1) yields lblOtherJobs and TYPE_ZIP (5) yields lblJobs.
     * Codes outside 0 to 6, such as 7, fall to the default and blank the title with an empty
     * string. bindData only passes non-null Integers, so unboxing here cannot fail.
     */
    private String getTitle(Integer type) {
        switch (type) {
            case TYPE_INBOX:
                return lblInbox;
            case TYPE_JOBS:
                return lblOtherJobs;
            case TYPE_INTERNSHIPS:
                return lblInternships;
            case TYPE_SCHOLARSHIPS:
                return lblScholarships;
            case TYPE_PROGRAMS:
                return lblPrograms;
            case TYPE_ZIP:
                return lblJobs;
            case TYPE_RECENT_FOLLOWER:
                return recentFollowerString;
            default:
                return "";
        }
    }

    /**
     * Whatever layout is inflated with this id must contain textview_title, since the binding
     * requires that view.
     */
    public static int getLayoutResourceIdHHeader2() {
        return R.layout.viewholder_common_title;
    }
}
