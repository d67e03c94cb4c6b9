/*
 * Binds PeopleOnboardingSettingActivity's view fields and string fields from a root view, and
 * clears the view fields on unbind. Each view lookup is required and is cast to the field's
 * declared type.
 */
package org.solvoto.app.rx.domain.people.onboarding.activities;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class PeopleOnboardingSettingActivity_ViewBinding implements Unbinder {
    private PeopleOnboardingSettingActivity target;

    /**
     * Uses the activity window's decor view as the root to search for the bound ids.
     */
    public PeopleOnboardingSettingActivity_ViewBinding(PeopleOnboardingSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PeopleOnboardingSettingActivity_ViewBinding(PeopleOnboardingSettingActivity target, View source) {
        this.target = target;

        // findRequiredView fails at bind time, naming the quoted field, if the layout lacks the
        // id. Because of this, the activity can use these fields without null checks.
        target.viewToolbarContainer = Utils.findRequiredView(source, R.id.toolbarContainer,
                "field 'viewToolbarContainer'");
        target.viewBottomBarContainer = Utils.findRequiredView(source, R.id.bootomBarContainer,
                "field 'viewBottomBarContainer'");
        target.viewFragmentContainer = Utils.findRequiredView(source, R.id.containerFragment,
                "field 'viewFragmentContainer'");
        target.referralCta = Utils.findRequiredViewAsType(source,
                R.id.onboarding_continue_button, "field 'referralCta'", Button.class);
        target.referralDiscoverCta = Utils.findRequiredViewAsType(source,
                R.id.onboarding_discover_solvoto, "field 'referralDiscoverCta'", TextView.class);
        target.tvSkip = Utils.findRequiredViewAsType(source,
                R.id.textViewSkip, "field 'tvSkip'", TextView.class);
        target.tvBack = Utils.findRequiredViewAsType(source,
                R.id.imageViewBack, "field 'tvBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source,
                R.id.textViewToolbarTitle, "field 'tvTitle'", TextView.class);
        target.btnRight = Utils.findRequiredViewAsType(source,
                R.id.buttonRight, "field 'btnRight'", Button.class);
        target.btnLeftBoxed = Utils.findRequiredViewAsType(source,
                R.id.buttonLeftBoxed, "field 'btnLeftBoxed'", Button.class);
        target.btnLeft = Utils.findRequiredViewAsType(source,
                R.id.textViewbottomLeft, "field 'btnLeft'", TextView.class);

        // The four strings are read once from the root view's context resources. Two of them are
        // format patterns that the activity later fills with a count.
        Context context = source.getContext();
        Resources res = context.getResources();
        target.inviteCountString = res.getString(R.string.person_tab_onboarding_invite_count);
        target.inviteString = res.getString(R.string.invite);
        target.followCountString = res.getString(R.string.person_tab_onboarding_follow_count);
        target.followString = res.getString(R.string.follow);
    }

    @Override
    public void unbind() {
        PeopleOnboardingSettingActivity target = this.target;
        // A second unbind throws, because the target reference is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the view fields are released. The string fields keep their values.
        target.viewToolbarContainer = null;
        target.viewBottomBarContainer = null;
        target.viewFragmentContainer = null;
        target.referralCta = null;
        target.referralDiscoverCta = null;
        target.tvSkip = null;
        target.tvBack = null;
        target.tvTitle = null;
        target.btnRight = null;
        target.btnLeftBoxed = null;
        target.btnLeft = null;
    }
}
