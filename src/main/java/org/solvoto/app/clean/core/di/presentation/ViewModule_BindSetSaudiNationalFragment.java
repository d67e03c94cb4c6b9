/*
 * Keys a subcomponent factory on SetSaudiNationalFragment in the dagger-android map, so the
 * dispatching injector can inject each instance of that fragment.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetSaudiNationalFragment;

@dagger.Module(subcomponents = ViewModule_BindSetSaudiNationalFragment.SetSaudiNationalFragmentSubcomponent.class)
public abstract class ViewModule_BindSetSaudiNationalFragment {
  private ViewModule_BindSetSaudiNationalFragment() {}

  /**
   * Dagger passes in the generated subcomponent factory; binding another factory under this class
   * key in the same component fails at compile time.
   */
  @Binds
  @IntoMap
  @ClassKey(SetSaudiNationalFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SetSaudiNationalFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SetSaudiNationalFragmentSubcomponent extends AndroidInjector<SetSaudiNationalFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetSaudiNationalFragment> {}
  }
}
