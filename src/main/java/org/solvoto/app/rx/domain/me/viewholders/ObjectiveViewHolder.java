/*
 * Shows the objective text of a résumé section with a read-more toggle and an edit button.
 * bindData takes ResumeData, shows the edit button only on the user's own profile, and sets the
 * text with an ExpandableText that switches between the see-more and close labels. Edit clicks
 * reach the Delegate through the listener set in the constructor. btnEditObjective must already be
 * set when super(view) returns, because the constructor uses it right after.
 */
package org.solvoto.app.rx.domain.me.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.domain.profile.data.ResumeData;
import org.solvoto.app.ui.helper.ExpandableText;

public class ObjectiveViewHolder extends GWFragmentViewHolder {

    private Delegate delegate;

    @BindView(R.id.tv_objective)
    TextView tvObjective;
    @BindView(R.id.tv_expand_collapse)
    TextView btnReadMore;
    @BindView(R.id.btn_edit_objective)
    TextView btnEditObjective;


    private String previous = "";


    public interface Delegate {
        void onEditObjectiveClicked();
    }

    public ObjectiveViewHolder(View view, Delegate delegate) {
        super(view);
        this.delegate = delegate;
        btnEditObjective.setOnClickListener(view1 -> delegate.onEditObjectiveClicked());
    }


    @Override
    public void bindData(Object rawData) throws Exception {
        if (rawData instanceof ResumeData) {
            ResumeData data = (ResumeData) rawData;
            // INVISIBLE rather than GONE keeps the button's space in the layout on other people's
            // profiles.
            btnEditObjective.setVisibility(data.isOwnProfile() ? View.VISIBLE : View.INVISIBLE);
            // TextUtils.isEmpty treats null and "" alike, so either one hides both the text and
            // the toggle.
            if (!TextUtils.isEmpty(data.getObjective())) {
                tvObjective.setVisibility(View.VISIBLE);
                String text = data.getObjective() != null ? data.getObjective() : "";
                tvObjective.setText(text);
                previous = text;
                // A new ExpandableText is built on each bind around the text that was just set.
                new ExpandableText(tvObjective, btnReadMore, R.string.see_more, R.string.close).expandable(true);
            } else {
                tvObjective.setVisibility(View.GONE);
                btnReadMore.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Bound to the read-more view, with the click debounced, and it forwards to the same delegate
     * callback as the edit button. The null check covers a delegate passed as null.
     */
    @OnClick(R.id.tv_expand_collapse)
    void onEditObjectiveClicked() {
        if (delegate != null) {
            delegate.onEditObjectiveClicked();
        }
    }

}
