/*
 * Injects two collaborators, a MentionManager and a ViewModelFactory, into an
 * EditRepostBottomFragment for Dagger. Both providers are kept from construction. injectMembers
 * reads each once per call and writes the mention manager first, then the factory. Each static
 * setter assigns one field and reads nothing else, so neither assignment depends on the other.
 */
package org.solvoto.app.clean.presentation.feature.share;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;
import org.solvoto.app.clean.presentation.customview.mentions.MentionManager;

public final class EditRepostBottomFragment_MembersInjector implements MembersInjector<EditRepostBottomFragment> {
  private final Provider<MentionManager> mentionManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public EditRepostBottomFragment_MembersInjector(Provider<MentionManager> mentionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.mentionManagerProvider = mentionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditRepostBottomFragment> create(
      Provider<MentionManager> mentionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    // Passes the providers in the constructor's order, mention manager first;
    // ShareBottomFragment's injector takes the same two in the opposite order.
    return new EditRepostBottomFragment_MembersInjector(mentionManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditRepostBottomFragment instance) {
    injectMentionManager(instance, mentionManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectMentionManager(EditRepostBottomFragment instance,
      MentionManager mentionManager) {
    instance.mentionManager = mentionManager;
  }

  public static void injectViewModelFactory(EditRepostBottomFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
