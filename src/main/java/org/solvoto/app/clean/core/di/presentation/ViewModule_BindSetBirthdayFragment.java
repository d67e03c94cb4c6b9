/*
 * Registers SetBirthdayFragment in the class-keyed injector factory map, so each fragment instance
 * is injected through its own subcomponent.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetBirthdayFragment;

@dagger.Module(subcomponents = ViewModule_BindSetBirthdayFragment.SetBirthdayFragmentSubcomponent.class)
public abstract class ViewModule_BindSetBirthdayFragment {
  private ViewModule_BindSetBirthdayFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SetBirthdayFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SetBirthdayFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed here, so all of the fragment's dependencies must be bound in the parent
   * component, or compilation fails.
   */
  @Subcomponent
  public interface SetBirthdayFragmentSubcomponent extends AndroidInjector<SetBirthdayFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetBirthdayFragment> {}
  }
}
