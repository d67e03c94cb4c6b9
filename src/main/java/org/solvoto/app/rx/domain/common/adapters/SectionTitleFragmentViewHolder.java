/*
 * Binds a section title row: String data is shown as the title, and anything else hides the title
 * view.
 */
package org.solvoto.app.rx.domain.common.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;

public class SectionTitleFragmentViewHolder extends GWFragmentViewHolder {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    public SectionTitleFragmentViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(@Nullable Object data) throws Exception {
        if (data != null && data instanceof String) {
            String title = (String) data;
            tvTitle.setText(title);
            tvTitle.setVisibility(View.VISIBLE);
        } else {
            // The text is reset as well as hidden so a recycled holder does not keep the previous
            // title.
            tvTitle.setText("");
            tvTitle.setVisibility(View.GONE);
        }
    }
}
