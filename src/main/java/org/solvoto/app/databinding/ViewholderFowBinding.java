/*
 * Wraps viewholder_fow: a ConstraintLayout root holding a nested ConstraintLayout, a Material
 * ChipGroup, an EditText, a header TextView and another TextView. bind walks the five ids in field
 * order and either returns a fully populated instance or throws a NullPointerException naming the
 * first id not found. Both inflate overloads end in bind.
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

public final class ViewholderFowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a child found by its own id, so it is a distinct view from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ChipGroup onboardingChipgroup;

  /**
   * Typed as an EditText, so the view under onboarding_tv_cta must be an EditText or subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText onboardingTvCta;

  @NonNull
  public final TextView onboardingTvHeaderFow;

  @NonNull
  public final TextView textView22;

  private ViewholderFowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ChipGroup onboardingChipgroup,
      @NonNull EditText onboardingTvCta, @NonNull TextView onboardingTvHeaderFow,
      @NonNull TextView textView22) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.onboardingChipgroup = onboardingChipgroup;
    this.onboardingTvCta = onboardingTvCta;
    this.onboardingTvHeaderFow = onboardingTvHeaderFow;
    this.textView22 = textView22;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderFowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderFowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes inflate return the layout root for bind rather than parent, while
    // parent still supplies layout params. addView below needs parent non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.viewholder_fow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderFowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.constraintLayout2;
      // findChildViewById looks among rootView's descendants. A miss sends control to the throw
      // with id still set to R.id.constraintLayout2.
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

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      return new ViewholderFowBinding((ConstraintLayout) rootView, constraintLayout2,
          onboardingChipgroup, onboardingTvCta, onboardingTvHeaderFow, textView22);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
