/*
 * Maps LoginFragment to an injector factory, so the dispatching injector creates a subcomponent
 * per fragment instance and injects its members through it.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean_feature.authentication.presentation.LoginFragment;

@dagger.Module(subcomponents = ViewModule_BindLoginFragment.LoginFragmentSubcomponent.class)
public abstract class ViewModule_BindLoginFragment {
  private ViewModule_BindLoginFragment() {}

  /**
   * Dagger supplies the generated subcomponent factory as the parameter; binding another factory
   * under the same class key in this component fails as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {}
  }
}
