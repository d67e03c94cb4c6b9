/*
 * Wires CtaContentViewHolder to its layout. It finds the title and prompt views, attaches a click
 * handler to the prompt that calls onItemClick, and reads every string field from resources once.
 * unbind detaches the listener and clears the view fields.
 */
package org.solvoto.app.rx.domain.common.viewholders;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class CtaContentViewHolder_ViewBinding implements Unbinder {

    private CtaContentViewHolder target;

    /**
     * Kept so that unbind can remove the click listener from the same view it was set on.
     */
    private View ctaView;

    public CtaContentViewHolder_ViewBinding(final CtaContentViewHolder target, View source) {
        this.target = target;

        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewLabel, "field 'textViewTitle'", TextView.class);
        View view;

        // One lookup serves both the field and the click method, and it throws if textViewCta is
        // missing.
        view = Utils.findRequiredView(source, R.id.textViewCta, "field 'textViewCta' and method 'onItemClick'");
        target.textViewCta = Utils.castView(view, R.id.textViewCta, "field 'textViewCta'", TextView.class);
        ctaView = view;
        // DebouncingOnClickListener drops extra clicks arriving in quick succession, so a double
        // tap reaches onItemClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick();
            }
        });

        // The strings come from the source view's context, so they follow that context's
        // configuration, such as locale, at bind time and are not refreshed later.
        Resources resources = source.getContext().getResources();
        target.hsString = resources.getString(R.string.lbl_high_school);
        target.hsStringYp = resources.getString(R.string.lbl_search_question_hs_did);
        target.collegeString = resources.getString(R.string.lbl_search_question_college);
        target.interetsString = resources.getString(R.string.lbl_interests);
        target.workString = resources.getString(R.string.lbl_search_question_work);
        target.subInterestString = resources.getString(R.string.lbl_add_hashtags);
        target.subHsString = resources.getString(R.string.person_tab_add_hs);
        target.subWorkString = resources.getString(R.string.person_tab_add_work);
        target.subCollegeString = resources.getString(R.string.person_tab_add_college);
        target.addedWE = resources.getString(R.string.work_experience);
        target.addedCollege = resources.getString(R.string.college_uni);
        target.addeedHHS = resources.getString(R.string.lbl_high_school);
    }

    @Override public void unbind() {
        CtaContentViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of touching released views.
        // The string fields are left set.
        this.target = null;

        target.textViewTitle = null;
        target.textViewCta = null;

        ctaView.setOnClickListener(null);
        ctaView = null;
    }
}
