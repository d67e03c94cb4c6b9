/*
 * Sets the viewModelFactory field of a NationalitySelectorFragment through Dagger's
 * MembersInjector contract. create wraps a Provider. Each injectMembers call pulls one factory
 * from that Provider and passes it to the static injectViewModelFactory, which writes the field.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.nationality;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class NationalitySelectorFragment_MembersInjector implements MembersInjector<NationalitySelectorFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NationalitySelectorFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NationalitySelectorFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new NationalitySelectorFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NationalitySelectorFragment instance) {
    // get() runs on every call, so whether several fragments share one factory depends on the
    // Provider's binding, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(NationalitySelectorFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
