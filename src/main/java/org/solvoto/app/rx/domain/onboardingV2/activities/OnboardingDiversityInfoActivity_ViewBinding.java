/*
 * Connects the diversity screen's left button to the activity's onClick handler when the activity
 * binds, and disconnects it on unbind. The single-argument constructor looks views up under the
 * window's decor view, so the layout must already be set.
 */
package org.solvoto.app.rx.domain.onboardingV2.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class OnboardingDiversityInfoActivity_ViewBinding implements Unbinder {
  private OnboardingDiversityInfoActivity target;

  private View onboardingLeftButton;

  public OnboardingDiversityInfoActivity_ViewBinding(OnboardingDiversityInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OnboardingDiversityInfoActivity_ViewBinding(final OnboardingDiversityInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, naming the onClick method in the message.
    view = Utils.findRequiredView(source, R.id.onboarding_left_button, "method 'onClick'");
    onboardingLeftButton = view;
    // The debouncing listener drops clicks that arrive too quickly after one another, so a double
    // tap does not trigger back navigation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A non-null target marks the binding as live, so a second unbind throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    onboardingLeftButton.setOnClickListener(null);
    onboardingLeftButton = null;
  }
}
