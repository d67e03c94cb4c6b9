/*
 * Gives a RecoverPasswordFragment its viewModelFactory. The stored provider is only queried inside
 * injectMembers, one get per call, and that value is written by the static injectViewModelFactory,
 * which also serves callers that already hold a factory. Injecting twice calls get twice and keeps
 * the second result.
 */
package org.solvoto.app.clean_feature.authentication.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class RecoverPasswordFragment_MembersInjector implements MembersInjector<RecoverPasswordFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RecoverPasswordFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecoverPasswordFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RecoverPasswordFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecoverPasswordFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RecoverPasswordFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
