/*
 * Renders a call-to-action row. An integer type picks a title and a prompt text from string
 * resources, or a plain String overrides only the prompt text. Tapping the prompt forwards the
 * last bound integer type to a Delegate. The three "added" types show only the title and hide the
 * prompt.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;

public class CtaContentViewHolder extends GWFragmentViewHolder {

    /**
     * Source-only marker for the TYPE_ constants; it carries no values and adds no checks at run
     * time.
     */
    @Retention (RetentionPolicy.SOURCE)
    public @interface CtaType {}
    public static final int TYPE_HS = 0;
    public static final int TYPE_COLLEGE = 1;
    public static final int TYPE_WORK = 2;
    public static final int TYPE_INTEREST = 3;
    public static final int TYPE_ADDED_WE = 4;
    public static final int TYPE_ADDED_COLLEGE = 5;
    public static final int TYPE_ADDED_HS = 6;
    public static final int TYPE_HS_DID = 7;

    @BindString(R.string.lbl_high_school) String hsString;
    @BindString(R.string.lbl_search_question_hs_did) String hsStringYp;
    @BindString(R.string.lbl_search_question_college) String collegeString;
    @BindString(R.string.lbl_interests) String interetsString;
    @BindString(R.string.lbl_search_question_work) String workString;
    @BindString(R.string.lbl_add_hashtags) String subInterestString;
    @BindString(R.string.person_tab_add_hs) String subHsString;
    @BindString(R.string.person_tab_add_work) String subWorkString;
    @BindString(R.string.person_tab_add_college) String subCollegeString;
    @BindString(R.string.work_experience) String addedWE;
    @BindString(R.string.college_uni) String addedCollege;
    @BindString(R.string.lbl_high_school) String addeedHHS;

    /**
     * textViewTitle is bound to R.id.textViewLabel, not to an id of the same name.
     */
    @BindView(R.id.textViewLabel) TextView textViewTitle;
    @BindView(R.id.textViewCta) TextView textViewCta;

    private Delegate delegate;
    /**
     * Holds the last Integer passed to bindData. It stays null until one is bound, and String
     * binds do not change it.
     */
    private
    @CtaType
    Integer type;

    public CtaContentViewHolder(View itemView, Delegate delegate) {
        super(itemView);
        this.delegate = delegate;
    }

    /**
     * Callback for taps on the prompt. The holder needs a non-null instance, since onItemClick
     * calls it without a check.
     */
    public interface Delegate {
        void onItemClick(@CtaType Integer type);
    }

    @Override public void bindData(Object data) throws Exception {
        if (data instanceof Integer) {
            type = (Integer) data;
            setText(type);
        }
        else if (data instanceof String) {
            // Only the prompt text changes here; title, visibility and type keep whatever the
            // previous Integer bind set.
            textViewCta.setText((String) data);
        }
    }

    @SuppressWarnings("unused") @OnClick(R.id.textViewCta) public void onItemClick() {
        delegate.onItemClick(type);
    }

    private void setText(@CtaType Integer type) {
        // Visibility is reset first because a recycled view may still be hidden from an earlier
        // "added" type. Values outside 0 to 7 match no case, which leaves both texts as they were
        // but the prompt visible.
        textViewCta.setVisibility(View.VISIBLE);
        // The switch unboxes type, so it must not be null.
        switch (type) {
            case TYPE_HS:
                textViewTitle.setText(hsString);
                textViewCta.setText(subHsString);
                break;
            // Uses the same prompt as TYPE_HS; only the title differs.
            case TYPE_HS_DID:
                textViewTitle.setText(hsStringYp);
                textViewCta.setText(subHsString);
                break;
            case TYPE_INTEREST:
                textViewTitle.setText(interetsString);
                textViewCta.setText(subInterestString);
                break;
            case TYPE_COLLEGE:
                textViewTitle.setText(collegeString);
                textViewCta.setText(subCollegeString);
                break;
            case TYPE_WORK:
                textViewTitle.setText(workString);
                textViewCta.setText(subWorkString);
                break;
            // For example, bindData(4) sets the work experience title and makes the prompt GONE,
            // so it can no longer be tapped.
            case TYPE_ADDED_WE:
                textViewTitle.setText(addedWE);
                textViewCta.setVisibility(View.GONE);
                break;
            case TYPE_ADDED_COLLEGE:
                textViewTitle.setText(addedCollege);
                textViewCta.setVisibility(View.GONE);
                break;
            case TYPE_ADDED_HS:
                textViewTitle.setText(addeedHHS);
                textViewCta.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Layout the adapter should inflate for this holder; it must contain textViewLabel and
     * textViewCta.
     */
    public static int getLayoutResourceId() {
        return R.layout.viewholder_cta;
    }
}
