/*
 * Makes OnboardingFragment injectable through dagger.android: the nested subcomponent injects one
 * fragment, and its factory is stored in the injector-factory map under OnboardingFragment's
 * class.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean_feature.authentication.presentation.onboarding.OnboardingFragment;

@dagger.Module(subcomponents = ViewModule_BindSignUpFragment.OnboardingFragmentSubcomponent.class)
public abstract class ViewModule_BindSignUpFragment {
  private ViewModule_BindSignUpFragment() {}

  /**
   * Lookup uses the exact runtime class of the instance, so a subclass of OnboardingFragment would
   * not match this key.
   */
  @Binds
  @IntoMap
  @ClassKey(OnboardingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(OnboardingFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface OnboardingFragmentSubcomponent extends AndroidInjector<OnboardingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OnboardingFragment> {}
  }
}
