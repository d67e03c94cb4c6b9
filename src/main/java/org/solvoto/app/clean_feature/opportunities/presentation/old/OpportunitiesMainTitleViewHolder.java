/*
 * Shows a heading and a body text for one section of the opportunities feed, picked from string
 * resources by an integer code. A caller passes one of the CONTENT_ codes to bindData, and each
 * code maps to one fixed pair of title and content strings. The two TextViews must already be
 * bound by the companion view binding when bindData runs. getLayoutResourceId gives the layout the
 * holder's view is inflated from.
 */
package org.solvoto.app.clean_feature.opportunities.presentation.old;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;

public class OpportunitiesMainTitleViewHolder extends GWFragmentViewHolder {


    @BindView(R.id.opty_main_tv_title)
    TextView tvTitle;
    @BindView(R.id.opty_main_tv_content)
    TextView tvContent;


    /**
     * Codes accepted by bindData, each selecting one title and content pair. They are plain ints,
     * so any other int passes the type check and simply matches no case.
     */
    public static final int CONTENT_JOBS_HANDPICKED = 0;
    public static final int CONTENT_AWARDS_N_SCHOLARSHIPS_HANDPICKED = 1;
    public static final int CONTENT_MORE_JOBS = 2;
    public static final int CONTENT_OPPORTUNITIES_HANDPICKED = 3;
    public static final int CONTENT_MORE_AWARDS_N_SCHOLARSHIPS = 4;
    public static final int CONTENT_EMPTY = 5;
    public static final int CONTENT_EMPTY_SEARCH = 6;


    @Retention(RetentionPolicy.SOURCE)
    public @interface Content {

    }


    public OpportunitiesMainTitleViewHolder(View itemView) {
        super(itemView);
    }


    @Override
    public void bindData(Object data) throws Exception {

        // Non-Integer data is ignored and leaves whatever text the views already hold. An unknown
        // code does the same, since the switch has no default. For example, bindData(6) sets the
        // empty-search header with the no-search-results subtitle, while bindData(7) changes
        // nothing.
        if (data instanceof Integer) {
            int item = (int) data;

            switch (item) {

                case CONTENT_JOBS_HANDPICKED: {
                    tvTitle.setText(R.string.lbl_opty_header_jobs);
                    tvContent.setText(R.string.lbl_opty_content_jobs);
                    break;
                }

                case CONTENT_AWARDS_N_SCHOLARSHIPS_HANDPICKED: {
                    tvTitle.setText(R.string.lbl_opty_header_awards);
                    tvContent.setText(R.string.lbl_opty_content_awards);
                    break;
                }

                case CONTENT_MORE_JOBS: {
                    tvTitle.setText(R.string.lbl_opty_header_more_jobs);
                    tvContent.setText(R.string.lbl_opty_content_more_jobs);
                    break;
                }

                case CONTENT_OPPORTUNITIES_HANDPICKED: {
                    tvTitle.setText(R.string.lbl_opty_header_opportunities);
                    tvContent.setText(R.string.lbl_opty_content_opportunities);
                    break;
                }

                case CONTENT_MORE_AWARDS_N_SCHOLARSHIPS: {
                    tvTitle.setText(R.string.lbl_opty_header_more_awards);
                    tvContent.setText(R.string.lbl_opty_content_more_awards);
                    break;
                }

                case CONTENT_EMPTY: {
                    tvTitle.setText(R.string.lbl_opty_header_empty);
                    tvContent.setText(R.string.lbl_opty_content_empty);
                    break;
                }

                case CONTENT_EMPTY_SEARCH: {
                    tvTitle.setText(R.string.lbl_opty_header_empty_search);
                    tvContent.setText(R.string.lbl_no_search_resul_sub);
                    break;
                }

            }
        }

    }


    /**
     * Static, so the layout can be inflated before a holder exists. The inflated view must contain
     * both ids bound above, or the binding constructor throws.
     */
    public static int getLayoutResourceId() {
        return R.layout.viewholder_opportunities_main_title;
    }


}
