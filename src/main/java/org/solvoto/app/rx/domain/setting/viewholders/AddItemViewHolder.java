/*
 * Shows a row with an add button, an optional title and subtitle, and an edit button, and reports
 * taps to a Delegate with an integer type. bindData takes either a bare Integer type, which gives
 * just an add button labelled through GwEducationRouter, or a Params object that sets every part.
 * The last bound value decides which type a tap reports.
 */
package org.solvoto.app.rx.domain.setting.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.libs.tools.GwEducationRouter;

public class AddItemViewHolder extends GWFragmentViewHolder {

    @BindView(R.id.add_item_title) TextView tvTitle;
    @BindView(R.id.add_item_add_btn) Button addItemButton;
    @BindView(R.id.tv_subtitle) TextView tvSubTitle;
    @BindView(R.id.add_item_edit_btn) TextView editButton;

    private Delegate delegate;
    /**
     * type is set only by an Integer bind; params is set by a Params bind and cleared by an
     * Integer one.
     */
    private Integer type;
    private Params params;

    public AddItemViewHolder(View view, Delegate delegate) {
        super(view);
        this.delegate = delegate;
    }

    @Override
    public void bindData(Object viewData) throws Exception {
        // An Integer bind clears params so taps fall back to type; for example, bindData(2) makes
        // the add button report 2.
        if (viewData instanceof Integer){
            type = (Integer) viewData;
            params = null;
            tvTitle.setVisibility(View.GONE);
            String title = GwEducationRouter.getEducationTitleFromType(context(), type);
            addItemButton.setText(title);
            addItemButton.setVisibility(View.VISIBLE);
            editButton.setVisibility(View.GONE);
            tvSubTitle.setVisibility(View.GONE);
        } else if (viewData instanceof Params) {
            params = (Params) viewData;
            tvTitle.setText(params.title);
            tvTitle.setVisibility(params.isTitleVisible ? View.VISIBLE : View.GONE);
            // subTitle must not be null; an empty one hides the subtitle line.
            if (!params.subTitle.isEmpty()) {
                tvSubTitle.setText(params.subTitle);
                tvSubTitle.setVisibility(View.VISIBLE);
            } else {
                tvSubTitle.setVisibility(View.GONE);
            }

            // type keeps its old value, but params now wins: after bindData(2) and then a Params
            // with type 5, a tap reports 5.
            addItemButton.setText(params.addButtonTitle);
            addItemButton.setVisibility(params.isAddButtonVisible ? View.VISIBLE : View.GONE);
            editButton.setVisibility(params.isEditButtonVisible ? View.VISIBLE : View.GONE);
        }

        // Assigned on every bind, even for data of neither type, replacing the previous listener.
        addItemButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddItemClick();
            }
        });
    }

    void onAddItemClick() {
        // With no delegate the tap is ignored.
        if (delegate != null) {
            // While Params is bound, its type is used. If nothing was bound, type is null and
            // unboxing it to int throws.
            if (params == null) {
                delegate.onAddItemClicked(type);
            } else {
                delegate.onAddItemClicked(params.type);
            }
        }
    }

    @OnClick(R.id.add_item_edit_btn)
    void onEditClicked() {
        // Only a bound Params supplies a type for edit, so after an Integer bind the tap does
        // nothing.
        if (delegate != null && params != null) {
            delegate.onEditButtonClicked(params.type);
        }
    }

    public interface Delegate {
        void onAddItemClicked(int type);
        void onEditButtonClicked(int type);
    }

    /**
     * Full description of a row; its type is what both delegate callbacks receive.
     */
    public static class Params {
        public String title;
        public String subTitle;
        public boolean isTitleVisible;
        public String addButtonTitle;
        public boolean isAddButtonVisible;
        public boolean isEditButtonVisible;
        public int type;

        public Params(String title, String subTitle, boolean isTitleVisible, String addButtonTitle, boolean isAddButtonVisible, boolean isEditButtonVisible, int type) {
            this.title = title;
            this.subTitle = subTitle;
            this.isTitleVisible = isTitleVisible;
            this.addButtonTitle = addButtonTitle;
            this.isAddButtonVisible = isAddButtonVisible;
            this.isEditButtonVisible = isEditButtonVisible;
            this.type = type;
        }
    }
}
