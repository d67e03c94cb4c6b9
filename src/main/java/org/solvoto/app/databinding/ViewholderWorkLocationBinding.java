/*
 * Binds the viewholder_work_location layout: a ConstraintLayout root with a nested
 * ConstraintLayout, a ChipGroup, an EditText and two TextViews. The static inflate methods produce
 * the view tree and pass it to bind. bind looks up all five children in a fixed order and builds
 * the binding only if every one exists, otherwise it throws naming the first absent id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

import org.solvoto.app.R;

public final class ViewholderWorkLocationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A looked-up child ConstraintLayout, distinct from rootView even though both have the same
     * type.
     */
    @NonNull
    public final ConstraintLayout constraintLayout2;

    @NonNull
    public final ChipGroup onboardingChipgroup;

    /**
     * Declared as EditText despite the name, so it holds an editable field rather than a plain
     * label.
     */
    @NonNull
    public final EditText onboardingTvCta;

    @NonNull
    public final TextView onboardingTvHeaderFow;

    @NonNull
    public final TextView textView33;

    private ViewholderWorkLocationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout2, @NonNull ChipGroup onboardingChipgroup,
            @NonNull EditText onboardingTvCta, @NonNull TextView onboardingTvHeaderFow,
            @NonNull TextView textView33) {
        this.rootView = rootView;
        this.constraintLayout2 = constraintLayout2;
        this.onboardingChipgroup = onboardingChipgroup;
        this.onboardingTvCta = onboardingTvCta;
        this.onboardingTvHeaderFow = onboardingTvHeaderFow;
        this.textView33 = textView33;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewholderWorkLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewholderWorkLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated layout root comes back for binding. Attaching to
        // parent is a separate step after this call.
        View root = inflater.inflate(R.layout.viewholder_work_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewholderWorkLocationBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        // Order is constraintLayout2, onboarding_chipgroup, onboarding_tv_cta,
        // onboarding_tv_header_fow, textView33. Whichever of these is found missing first is the
        // one reported.
        missingId: {
            id = R.id.constraintLayout2;
            // constraintLayout2 is searched for among rootView's descendants, so it cannot resolve
            // to the root itself.
            ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout2 == null) {
                break missingId;
            }

            id = R.id.onboarding_chipgroup;
            ChipGroup onboardingChipgroup = ViewBindings.findChildViewById(rootView, id);
            if (onboardingChipgroup == null) {
                break missingId;
            }

            id = R.id.onboarding_tv_cta;
            EditText onboardingTvCta = ViewBindings.findChildViewById(rootView, id);
            if (onboardingTvCta == null) {
                break missingId;
            }

            id = R.id.onboarding_tv_header_fow;
            TextView onboardingTvHeaderFow = ViewBindings.findChildViewById(rootView, id);
            if (onboardingTvHeaderFow == null) {
                break missingId;
            }

            id = R.id.textView33;
            TextView textView33 = ViewBindings.findChildViewById(rootView, id);
            if (textView33 == null) {
                break missingId;
            }

            // Only this final step casts the root to ConstraintLayout, so a root of another type
            // throws ClassCastException here after all five lookups succeed.
            return new ViewholderWorkLocationBinding((ConstraintLayout) rootView, constraintLayout2,
                    onboardingChipgroup, onboardingTvCta, onboardingTvHeaderFow, textView33);
        }
        // id holds the failing lookup, and its resource name is built only on this path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
