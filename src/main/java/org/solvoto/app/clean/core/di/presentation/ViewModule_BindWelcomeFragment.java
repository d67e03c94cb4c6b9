/*
 * Wires WelcomeFragment into dagger.android. The key WelcomeFragment.class maps to the nested
 * subcomponent factory, which creates the injector used when that fragment requests injection.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean_feature.authentication.presentation.WelcomeFragment;

@dagger.Module(subcomponents = ViewModule_BindWelcomeFragment.WelcomeFragmentSubcomponent.class)
public abstract class ViewModule_BindWelcomeFragment {
  private ViewModule_BindWelcomeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WelcomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WelcomeFragmentSubcomponent.Factory factory);

  /**
   * It declares no modules, so the injector sees only bindings from the enclosing component.
   */
  @Subcomponent
  public interface WelcomeFragmentSubcomponent extends AndroidInjector<WelcomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WelcomeFragment> {}
  }
}
