/*
 * Lets SplashNeomFragment receive member injection through dagger.android: a subcomponent for it
 * is declared, and its factory is bound into the injector-factory map under the fragment's class.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean_feature.authentication.presentation.SplashNeomFragment;

@dagger.Module(subcomponents = ViewModule_BindSplashNeomFragment.SplashNeomFragmentSubcomponent.class)
public abstract class ViewModule_BindSplashNeomFragment {
  private ViewModule_BindSplashNeomFragment() {}

  /**
   * This key is distinct from SplashFragment's, so each of the two classes resolves to its own
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SplashNeomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashNeomFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SplashNeomFragmentSubcomponent extends AndroidInjector<SplashNeomFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashNeomFragment> {}
  }
}
