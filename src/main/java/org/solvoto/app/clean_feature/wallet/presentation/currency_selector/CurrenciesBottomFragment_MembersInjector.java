/*
 * Gives a CurrenciesBottomFragment its ViewModelFactory through Dagger's MembersInjector. There is
 * one stored Provider, one get() per injectMembers call, and a static setter that writes the
 * fragment's field.
 */
package org.solvoto.app.clean_feature.wallet.presentation.currency_selector;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class CurrenciesBottomFragment_MembersInjector implements MembersInjector<CurrenciesBottomFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CurrenciesBottomFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CurrenciesBottomFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CurrenciesBottomFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CurrenciesBottomFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CurrenciesBottomFragment instance,
      ViewModelFactory viewModelFactory) {
    // Writing the field from outside the fragment requires it to be non-private and visible in
    // this package; injecting twice simply replaces the earlier value.
    instance.viewModelFactory = viewModelFactory;
  }
}
