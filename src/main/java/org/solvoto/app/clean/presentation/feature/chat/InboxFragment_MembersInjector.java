/*
 * Fills the viewModelFactory field of an InboxFragment for Dagger with a factory drawn from the
 * provider given to the constructor or to create.
 */
package org.solvoto.app.clean.presentation.feature.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class InboxFragment_MembersInjector implements MembersInjector<InboxFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public InboxFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InboxFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new InboxFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InboxFragment instance) {
    // There is one get per injected fragment; the provider's scope decides whether fragments share
    // a factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InboxFragment instance,
      ViewModelFactory viewModelFactory) {
    // Assigns the field directly, so the field must stay accessible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
