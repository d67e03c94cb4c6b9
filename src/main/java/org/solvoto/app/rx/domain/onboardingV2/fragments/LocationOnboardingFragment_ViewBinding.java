/*
 * Binds the fragment's ButterKnife fields. The constructor looks up each annotated view by id in
 * source, typed to its field, and resolves the error string from the source's resources. unbind
 * clears the view fields and the stored target.
 */
package org.solvoto.app.rx.domain.onboardingV2.fragments;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;

import org.solvoto.app.R;

public class LocationOnboardingFragment_ViewBinding implements Unbinder {
    private LocationOnboardingFragment target;

    /**
     * Each lookup is required, so a missing id or a view of another type fails binding instead of
     * leaving a null field.
     */
    public LocationOnboardingFragment_ViewBinding(LocationOnboardingFragment target, View source) {
        this.target = target;

        target.tvAddCity = Utils.findRequiredViewAsType(source, R.id.onboarding_pick_city, "field 'tvAddCity'", TextView.class);
        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.onboarding_tv_header_location, "field 'tvHeader'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.onboarding_tv_desc_location, "field 'tvDesc'", TextView.class);
        target.loader = Utils.findRequiredViewAsType(source, R.id.onboarding_loader, "field 'loader'", SpinKitView.class);
        target.btnCta = Utils.findRequiredViewAsType(source, R.id.onboarding_right_button, "field 'btnCta'", Button.class);
        target.btnNotNow = Utils.findRequiredViewAsType(source, R.id.onboarding_left_button, "field 'btnNotNow'", Button.class);
        Context context = source.getContext();
        // Resolved once at bind time; unbind leaves it set because it is a string, not a view.
        target.locationErrorString = context.getResources().getString(R.string.err_onboarding_location_pick);
    }

    @Override
    public void unbind() {
        LocationOnboardingFragment target = this.target;
        // Clearing target before the fields means a second unbind call fails here instead of
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAddCity = null;
        target.tvHeader = null;
        target.tvDesc = null;
        target.loader = null;
        target.btnCta = null;
        target.btnNotNow = null;
    }
}
