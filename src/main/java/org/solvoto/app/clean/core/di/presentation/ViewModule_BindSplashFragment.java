/*
 * Makes SplashFragment injectable through dagger.android by declaring its own subcomponent and
 * entering that subcomponent's factory in the class-keyed injector-factory map.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean_feature.authentication.presentation.SplashFragment;

@dagger.Module(subcomponents = ViewModule_BindSplashFragment.SplashFragmentSubcomponent.class)
public abstract class ViewModule_BindSplashFragment {
  private ViewModule_BindSplashFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SplashFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent adds no modules, so it injects only from bindings inherited from its parent
   * component.
   */
  @Subcomponent
  public interface SplashFragmentSubcomponent extends AndroidInjector<SplashFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashFragment> {}
  }
}
