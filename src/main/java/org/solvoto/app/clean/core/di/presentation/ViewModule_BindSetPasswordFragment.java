/*
 * Registers SetPasswordFragment under its class in the injector factory map, giving each fragment
 * instance a subcomponent that injects its members.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetPasswordFragment;

/**
 * Naming the subcomponent here makes it a child of the component that installs this module, with
 * access to that component's bindings.
 */
@dagger.Module(subcomponents = ViewModule_BindSetPasswordFragment.SetPasswordFragmentSubcomponent.class)
public abstract class ViewModule_BindSetPasswordFragment {
  private ViewModule_BindSetPasswordFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SetPasswordFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SetPasswordFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface SetPasswordFragmentSubcomponent extends AndroidInjector<SetPasswordFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SetPasswordFragment> {}
  }
}
