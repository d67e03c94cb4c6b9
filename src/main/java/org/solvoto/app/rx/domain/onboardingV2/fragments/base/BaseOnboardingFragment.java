/*
 * Shared base for onboarding fragments, tying each one to a view model type based on
 * BaseOnboardingFragmentViewModel. It keeps one static list that subclasses add their weak
 * references to.
 */
package org.solvoto.app.rx.domain.onboardingV2.fragments.base;

import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.rx.base.fragment.RxFragmentLifeCycle;
import org.solvoto.app.rx.domain.onboardingV2.viewmodels.fragments.BaseOnboardingFragmentViewModel;

public abstract class BaseOnboardingFragment<ViewModelType extends BaseOnboardingFragmentViewModel> extends RxFragmentLifeCycle<ViewModelType> {

  /**
   * About 1.778, a width to height ratio for subclasses.
   */
  protected static final float RATIO_16_9 = ((float) 16 / (float) 9);
  /**
   * Static, so every onboarding fragment class shares this one list.
   */
  public static List<WeakReference> weakReferences = new ArrayList<>();
  private boolean userVisibleHint = false;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }


}
