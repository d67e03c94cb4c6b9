/*
 * Binds the onboarding holder's views and clear icon from a source view, and routes taps on the
 * clear and show-feed buttons to the holder's handler methods. Each required lookup fails with an
 * exception that names the field when the id is missing or the view has the wrong type. unbind
 * runs once: it nulls the nine view fields, detaches both click listeners and marks the binding
 * cleared.
 */
package org.solvoto.app.rx.domain.discover.viewholders;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.material.chip.ChipGroup;

import org.solvoto.app.R;

public class DiscoverOnboardingViewHolder_ViewBinding implements Unbinder {
    private DiscoverOnboardingViewHolder target;

    /**
     * Kept only so unbind can remove the listeners from these two views.
     */
    private View clearButtonClickView;
    private View showFeedButtonClickView;

    public DiscoverOnboardingViewHolder_ViewBinding(final DiscoverOnboardingViewHolder target, View source) {
        this.target = target;

        View view;
        // The container is bound as a plain View with no cast, since the holder only toggles
        // whether it is enabled.
        target.onboardingContainer = Utils.findRequiredView(source, R.id.discover_onboarding_container, "field 'onboardingContainer'");
        target.etAddInterest = Utils.findRequiredViewAsType(source, R.id.discover_onboarding_et_add_interest, "field 'etAddInterest'", AutoCompleteTextView.class);
        // One lookup serves both the field and the click handler. castView then checks that the
        // view is a TextView.
        view = Utils.findRequiredView(source, R.id.discover_onboarding_btn_clear, "field 'btnClear' and method 'onClearButtonClicked'");
        target.btnClear = Utils.castView(view, R.id.discover_onboarding_btn_clear, "field 'btnClear'", TextView.class);
        clearButtonClickView = view;
        // The debouncing listener drops a second click that comes too quickly, so a double tap
        // clears the field once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClearButtonClicked();
            }
        });
        target.cgCurrentInterests = Utils.findRequiredViewAsType(source, R.id.discover_onboarding_current_interests_chips, "field 'cgCurrentInterests'", ChipGroup.class);
        target.livCurrentInterests = Utils.findRequiredViewAsType(source, R.id.discover_onboarding_current_interests_loader, "field 'livCurrentInterests'", SpinKitView.class);
        target.cgPopularInterests = Utils.findRequiredViewAsType(source, R.id.discover_onboarding_popular_interests_chips, "field 'cgPopularInterests'", ChipGroup.class);
        target.livPopularInterests = Utils.findRequiredViewAsType(source, R.id.discover_onboarding_popular_interests_loader, "field 'livPopularInterests'", SpinKitView.class);
        view = Utils.findRequiredView(source, R.id.discover_onboarding_btn_show_feed, "field 'btnShowFeed' and method 'onShowFeedButtonClicked'");
        target.btnShowFeed = Utils.castView(view, R.id.discover_onboarding_btn_show_feed, "field 'btnShowFeed'", Button.class);
        showFeedButtonClickView = view;
        // The same debouncing applies here, so a double tap calls onShowFeedButtonClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowFeedButtonClicked();
            }
        });
        target.livOnboarding = Utils.findRequiredViewAsType(source, R.id.discover_onboarding_loader, "field 'livOnboarding'", SpinKitView.class);
        // The drawable is loaded once here and shared as the close icon of every current-interest
        // chip. unbind leaves it set.
        target.clearDrawable = ContextCompat.getDrawable(source.getContext(), R.drawable.ic_clear_18dp);
    }

    @Override
    public void unbind() {
        DiscoverOnboardingViewHolder target = this.target;
        // A second unbind throws because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.onboardingContainer = null;
        target.etAddInterest = null;
        target.btnClear = null;
        target.cgCurrentInterests = null;
        target.livCurrentInterests = null;
        target.cgPopularInterests = null;
        target.livPopularInterests = null;
        target.btnShowFeed = null;
        target.livOnboarding = null;

        // The listeners reference the target, so they are removed before the stored views are
        // dropped.
        clearButtonClickView.setOnClickListener(null);
        clearButtonClickView = null;
        showFeedButtonClickView.setOnClickListener(null);
        showFeedButtonClickView = null;
    }
}
