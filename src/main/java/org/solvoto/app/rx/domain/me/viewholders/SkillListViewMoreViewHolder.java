/*
 * A "view more" row for the skills list. bindData shows or hides its container from a Boolean, and
 * a tap on either of two ids is forwarded to the Delegate.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;

public class SkillListViewMoreViewHolder extends GWFragmentViewHolder {

    /**
     * May be null, in which case clicks do nothing.
     */
    private Delegate           delegate;


    @BindView(R.id.skill_list_view_more_container)
    View container;

    public SkillListViewMoreViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }


    @Override
    public void bindData(Object data) throws Exception {
        // Non-Boolean data leaves the visibility as it was. false uses GONE, so the hidden row
        // takes no space.
        if (data instanceof Boolean) {
            boolean visible = (Boolean) data;
            container.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Bound to two ids, and either one triggers the same single callback.
     */
    @OnClick({R.id.skill_list_btn_view_more, R.id.skill_list_btn_view_more_container})
    public void onViewMoreButtonClicked() {
        if (delegate != null)
            delegate.onViewMoreSkillsItemClicked();
    }


    public interface Delegate {
        void onViewMoreSkillsItemClicked();
    }

}
