/*
 * Maps SetNewPasswordFragment to the factory for its subcomponent, which dagger-android looks up
 * by class to inject each fragment instance.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.recover_password.SetNewPasswordFragment;

@dagger.Module(subcomponents = ViewModule_BindSetNewPasswordFragment.SetNewPasswordFragmentSubcomponent.class)
public abstract class ViewModule_BindSetNewPasswordFragment {
  private ViewModule_BindSetNewPasswordFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SetNewPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SetNewPasswordFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules, so every dependency the fragment injects must come from
   * the parent component's graph.
   */
  @Subcomponent
  public interface SetNewPasswordFragmentSubcomponent extends AndroidInjector<SetNewPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetNewPasswordFragment> {}
  }
}
