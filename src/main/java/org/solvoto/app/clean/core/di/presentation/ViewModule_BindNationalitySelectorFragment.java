/*
 * Registers NationalitySelectorFragment for dagger-android injection by keying a subcomponent
 * factory on its class in the shared injector map.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean_feature.profile_edit.presentation.nationality.NationalitySelectorFragment;

@dagger.Module(subcomponents = ViewModule_BindNationalitySelectorFragment.NationalitySelectorFragmentSubcomponent.class)
public abstract class ViewModule_BindNationalitySelectorFragment {
  private ViewModule_BindNationalitySelectorFragment() {}

  @Binds
  @IntoMap
  @ClassKey(NationalitySelectorFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(NationalitySelectorFragmentSubcomponent.Factory builder);

  /**
   * With no modules of its own, this subcomponent resolves the fragment's injected members only
   * from bindings in the parent graph; a missing one is a compile-time error.
   */
  @Subcomponent
  public interface NationalitySelectorFragmentSubcomponent extends AndroidInjector<NationalitySelectorFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NationalitySelectorFragment> {}
  }
}
