/*
 * Shows a non-empty String as a section title; for any other value it clears and hides the title.
 */
package org.solvoto.app.rx.domain.community.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class SectionTitleViewHolder extends GWViewHolder {
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    public SectionTitleViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Object data) throws Exception {
        if (data instanceof String) {
            String category = (String) data;

            if (!TextUtils.isEmpty(category)) {
                tvTitle.setText(category);
                // VISIBLE is set each time because an earlier bind may have hidden the view.
                tvTitle.setVisibility(View.VISIBLE);
                return;
            }
        }

        // Reached for non-String data, null, or an empty string. GONE also removes the title's
        // space from the layout.
        tvTitle.setText("");
        tvTitle.setVisibility(View.GONE);
    }
}
