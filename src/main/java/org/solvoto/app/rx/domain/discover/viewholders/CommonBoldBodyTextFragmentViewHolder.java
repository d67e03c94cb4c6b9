/*
 * Shows a single bold text label. bindData sets it only for String data, and any other type leaves
 * the previous text in place. Light and dark layouts are offered through the static getters.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;

public class CommonBoldBodyTextFragmentViewHolder extends GWFragmentViewHolder {

	@BindView(R.id.tv_label)
	TextView tvLabel;

	public CommonBoldBodyTextFragmentViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void bindData(Object data) throws Exception {
		if (data instanceof String) {
			tvLabel.setText((String) data);
		}
	}

	public static int getLayoutResourceId(){
		return R.layout.viewholder_common_bold_body_text;
	}

	public static int getLayoutResourceIdDark(){
		return R.layout.viewholder_common_bold_body_text_dark;
	}
}
