/*
 * Injects a ViewModelFactory into a SetNewPasswordFragment. The stored Provider is not read when
 * the injector is created or stored; it is read only inside injectMembers.
 */
package org.solvoto.app.clean.presentation.feature.recover_password;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class SetNewPasswordFragment_MembersInjector implements MembersInjector<SetNewPasswordFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SetNewPasswordFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SetNewPasswordFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SetNewPasswordFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SetNewPasswordFragment instance) {
    // get is called afresh on each call here. The assignment itself is done by the static method,
    // which a component can also call directly with a factory it already holds.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SetNewPasswordFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
