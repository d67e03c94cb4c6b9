/*
 * Maps PasswordChangedFragment to an injector factory, so the dispatching injector can build a
 * subcomponent for each instance and inject its members.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.recover_password.PasswordChangedFragment;

@dagger.Module(subcomponents = ViewModule_BindPasswordChangedFragment.PasswordChangedFragmentSubcomponent.class)
public abstract class ViewModule_BindPasswordChangedFragment {
  private ViewModule_BindPasswordChangedFragment() {}

  /**
   * A second binding under the same class key in this component would be rejected by Dagger at
   * compile time as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(PasswordChangedFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PasswordChangedFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PasswordChangedFragmentSubcomponent extends AndroidInjector<PasswordChangedFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PasswordChangedFragment> {}
  }
}
