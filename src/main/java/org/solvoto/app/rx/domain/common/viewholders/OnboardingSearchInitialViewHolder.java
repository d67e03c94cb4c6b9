/*
 * Shows the onboarding search prompt, choosing its question from a kind of organization and hiding
 * the whole row when asked. Data arrives as a Triple of show flag, type and sub type; any other
 * data leaves text and visibility as they were.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindString;
import butterknife.BindView;

import org.apache.commons.lang3.tuple.Triple;
import org.solvoto.app.R;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;

public class OnboardingSearchInitialViewHolder extends GWViewHolder {

    @BindView(R.id.tv_search_question)
    TextView tvQuestion;


    /**
     * The four question strings are filled from resources once, when the holder is bound to its
     * view, not on each bindData call.
     */
    @BindString(R.string.lbl_search_question_hs)
    String hsQuestion;

    @BindString(R.string.lbl_search_question_uni)
    String uniQuestion;

    @BindString(R.string.lbl_search_question_yp)
    String ypQuestion;

    @BindString(R.string.lbl_search_question_work)
    String workQuestion;


    public OnboardingSearchInitialViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(@NonNull Object data) throws Exception {
        if (data instanceof Triple) {
            Triple<Boolean, String, String> triple = (Triple<Boolean, String, String>) data;
            boolean show = triple.getLeft();
            String type = triple.getMiddle();
            String sub_type = triple.getRight();
            view().setVisibility(show ? View.VISIBLE : View.GONE);

            // Example: (true, "university", "university") shows uniQuestion, while (true,
            // "university", any other sub type) shows ypQuestion; a type outside the three cases
            // keeps whatever text an earlier bind set.
            switch (type) {
            case "school":
                tvQuestion.setText(hsQuestion);
                break;
            case "university":
                if (sub_type.equals("university")) {
                    tvQuestion.setText(uniQuestion);
                } else {
                    tvQuestion.setText(ypQuestion);

                }
                break;
            case "company":
                tvQuestion.setText(workQuestion);
                break;
            }
        }
    }

}
