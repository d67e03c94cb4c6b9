/*
 * Shows a tappable prompt container when the bound data is non-null and hides it for null; tapping
 * it asks the delegate to set the biggest achievement.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;

public class BiggestExperienceEmptyViewHolder extends GWFragmentViewHolder {

    @BindView(R.id.container)
    LinearLayout container;

    private Delegate delegate;

    public BiggestExperienceEmptyViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    public interface Delegate {
        void onSetBiggestAchievement();
    }

    @Override
    public void bindData(Object data) throws Exception {
        if(data == null) container.setVisibility(View.GONE);
        else container.setVisibility(View.VISIBLE);
    }

    /**
     * Calls the delegate without a null check, so a delegate must be supplied whenever the
     * container can be visible.
     */
    @OnClick(R.id.container)
    void onContainerClick() {
        delegate.onSetBiggestAchievement();
    }
}
