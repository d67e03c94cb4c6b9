/*
 * Shows the title and description of an opportunities list section; bindData takes one of the int
 * codes declared here and sets both TextViews to that section's strings. The codes are grouped in
 * the Content IntDef for source checks, and the layout id is the one shared with the empty-results
 * holder.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.IntDef;

import butterknife.BindView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class OpportunitiesTypedListTitleViewHolder extends GWViewHolder {
    /**
     * Values 0 to 7 are the only codes bindData handles; they need not follow display order, and
     * each must stay distinct for the switch to compile.
     */
    public static final int CONTENT_JOBS_HANDPICKED = 0;
    public static final int CONTENT_AWARDS_N_SCHOLARSHIPS_HANDPICKED = 1;
    public static final int CONTENT_MORE_JOBS = 2;
    public static final int CONTENT_OPPORTUNITIES_HANDPICKED = 3;
    public static final int CONTENT_MORE_AWARDS_N_SCHOLARSHIPS = 4;
    public static final int CONTENT_SAVED_OPPORTUNITIES = 5;
    public static final int CONTENT_SAVED_OPPORTUNITIES_EMPTY = 6;
    public static final int CONTENT_MORE_YOMA_OPPORTUNITIES = 7;

    @BindView(R.id.opty_main_tv_title)
    TextView tvTitle;
    @BindView(R.id.opty_main_tv_content)
    TextView tvContent;

    /**
     * SOURCE retention means the annotation is only checked by lint and tooling; at run time any
     * Integer can reach bindData.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({CONTENT_JOBS_HANDPICKED, CONTENT_AWARDS_N_SCHOLARSHIPS_HANDPICKED,
            CONTENT_MORE_JOBS, CONTENT_OPPORTUNITIES_HANDPICKED, CONTENT_MORE_AWARDS_N_SCHOLARSHIPS,
            CONTENT_SAVED_OPPORTUNITIES, CONTENT_SAVED_OPPORTUNITIES_EMPTY, CONTENT_MORE_YOMA_OPPORTUNITIES})
    public @interface Content {
    }

    public OpportunitiesTypedListTitleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Object data) throws Exception {
        // Data that is not an Integer, or a code without a case, changes nothing, so a reused
        // holder keeps the texts of its last binding.
        if (data instanceof Integer) {
            switch ((int) data) {
                case CONTENT_AWARDS_N_SCHOLARSHIPS_HANDPICKED:
                    tvTitle.setText(R.string.lbl_opty_header_awards);
                    tvContent.setText(R.string.lbl_opty_content_awards);
                    break;
                case CONTENT_OPPORTUNITIES_HANDPICKED:
                    tvTitle.setText(R.string.lbl_opty_header_opportunities);
                    tvContent.setText(R.string.lbl_opty_content_opportunities);
                    break;
                case CONTENT_JOBS_HANDPICKED:
                    tvTitle.setText(R.string.lbl_opty_header_jobs);
                    tvContent.setText(R.string.lbl_opty_content_jobs);
                    break;
                case CONTENT_MORE_JOBS:
                    tvTitle.setText(R.string.lbl_opty_header_more_jobs);
                    tvContent.setText(R.string.lbl_opty_content_more_jobs);
                    break;
                case CONTENT_MORE_AWARDS_N_SCHOLARSHIPS:
                    tvTitle.setText(R.string.lbl_opty_header_more_awards);
                    tvContent.setText(R.string.lbl_opty_content_more_awards);
                    break;
                case CONTENT_SAVED_OPPORTUNITIES:
                    tvTitle.setText(R.string.lbl_opty_header_saved_opportunities);
                    tvContent.setText(R.string.lbl_opty_content_saved_opportunities);
                    break;
                // Shares the saved title with code 5 and differs only in the body: bindData(6)
                // gives the saved header with the empty-list text.
                case CONTENT_SAVED_OPPORTUNITIES_EMPTY:
                    tvTitle.setText(R.string.lbl_opty_header_saved_opportunities);
                    tvContent.setText(R.string.lbl_opty_content_saved_opportunities_empty);
                    break;
                case CONTENT_MORE_YOMA_OPPORTUNITIES:
                    tvTitle.setText(R.string.lbl_opty_header_yoma_opportunities);
                    tvContent.setText(R.string.lbl_opty_content_yoma_opportunities);
                    break;
                default:
                    break;
            }
        }
    }

    public static int getLayoutResourceId() {
        return R.layout.viewholder_opportunities_main_title;
    }

    /**
     * Only the title is capitalised, and nothing here turns it off again, so a reused holder stays
     * in caps.
     */
    public void setAllCaps() {
        tvTitle.setAllCaps(true);
    }
}
