/*
 * Adds SetNameFragment to the class-keyed map of injector factories, so the dispatching injector
 * builds a subcomponent per instance and injects it.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetNameFragment;

@dagger.Module(subcomponents = ViewModule_BindSetNameFragment.SetNameFragmentSubcomponent.class)
public abstract class ViewModule_BindSetNameFragment {
  private ViewModule_BindSetNameFragment() {}

  /**
   * The key matches the exact runtime class only, so subclasses of SetNameFragment are not
   * injected through this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SetNameFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SetNameFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SetNameFragmentSubcomponent extends AndroidInjector<SetNameFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetNameFragment> {}
  }
}
