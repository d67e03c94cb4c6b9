/*
 * Fills the viewModelFactory field of an InboxInvitesActivity for Dagger, using a factory drawn
 * from the provider passed to the constructor or to create.
 */
package org.solvoto.app.clean.presentation.feature.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class InboxInvitesActivity_MembersInjector implements MembersInjector<InboxInvitesActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public InboxInvitesActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InboxInvitesActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new InboxInvitesActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InboxInvitesActivity instance) {
    // The provider is queried once per injected activity; its scope decides whether activities
    // share a factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InboxInvitesActivity instance,
      ViewModelFactory viewModelFactory) {
    // Assigning the field directly means the field must stay accessible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
