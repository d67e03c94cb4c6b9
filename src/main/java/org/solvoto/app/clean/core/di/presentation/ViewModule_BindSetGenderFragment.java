/*
 * Registers SetGenderFragment for dagger-android injection by keying a factory for its own
 * subcomponent on the fragment's class.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetGenderFragment;

@dagger.Module(subcomponents = ViewModule_BindSetGenderFragment.SetGenderFragmentSubcomponent.class)
public abstract class ViewModule_BindSetGenderFragment {
  private ViewModule_BindSetGenderFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SetGenderFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SetGenderFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SetGenderFragmentSubcomponent extends AndroidInjector<SetGenderFragment> {
    /**
     * Dagger generates this factory; its create method takes the fragment instance that the
     * subcomponent then injects.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetGenderFragment> {}
  }
}
