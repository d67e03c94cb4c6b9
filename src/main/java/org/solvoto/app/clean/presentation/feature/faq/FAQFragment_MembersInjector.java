/*
 * Sets the viewModelFactory field of an FAQFragment. injectMembers reads the Provider kept from
 * construction once for each call and passes the value to the static injectViewModelFactory, which
 * assigns the field without checks.
 */
package org.solvoto.app.clean.presentation.feature.faq;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class FAQFragment_MembersInjector implements MembersInjector<FAQFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public FAQFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FAQFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new FAQFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FAQFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FAQFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
