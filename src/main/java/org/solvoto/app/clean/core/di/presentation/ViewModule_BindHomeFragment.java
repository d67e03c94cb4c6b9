/*
 * Registers how to inject a HomeFragment by binding its subcomponent factory into the class-keyed
 * map that dagger.android searches.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.home.ui.HomeFragment;

@dagger.Module(subcomponents = ViewModule_BindHomeFragment.HomeFragmentSubcomponent.class)
public abstract class ViewModule_BindHomeFragment {
  private ViewModule_BindHomeFragment() {}

  /**
   * The lookup matches the exact runtime class, so a subclass of HomeFragment would need its own
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
