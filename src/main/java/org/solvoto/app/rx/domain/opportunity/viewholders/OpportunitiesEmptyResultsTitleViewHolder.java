/*
 * Shows a fixed title and body for an empty search result in the shared opportunities title
 * layout; the text is set once in the constructor, and bindData ignores its data.
 */
package org.solvoto.app.rx.domain.opportunity.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class OpportunitiesEmptyResultsTitleViewHolder extends GWViewHolder {
    @BindView(R.id.opty_main_tv_title)
    TextView tvTitle;
    @BindView(R.id.opty_main_tv_content)
    TextView tvContent;

    public OpportunitiesEmptyResultsTitleViewHolder(View itemView) {
        super(itemView);
        // Both fields are read right after super(itemView), so binding must finish inside that
        // call.
        tvTitle.setText(R.string.lbl_opty_header_empty_search);
        tvContent.setText(R.string.lbl_no_search_resul_sub);
    }

    public static int getLayoutResourceId() {
        return R.layout.viewholder_opportunities_main_title;
    }

    @Override
    public void bindData(Object data) throws Exception{}
}
