/*
 * Injects a ViewModelFactory and a MentionManager into a ShareBottomFragment for Dagger. The two
 * Providers are stored at construction. injectMembers gets one value from each and assigns the
 * factory before the mention manager. Each setter writes a single field and reads none, so this
 * order has no visible effect here.
 */
package org.solvoto.app.clean.presentation.feature.share;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;
import org.solvoto.app.clean.presentation.customview.mentions.MentionManager;

public final class ShareBottomFragment_MembersInjector implements MembersInjector<ShareBottomFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MentionManager> mentionManagerProvider;

  /**
   * Takes the factory provider first, the reverse of EditRepostBottomFragment's injector; because
   * the Provider type arguments differ, swapped arguments fail to compile rather than mis-wire.
   */
  public ShareBottomFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MentionManager> mentionManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mentionManagerProvider = mentionManagerProvider;
  }

  public static MembersInjector<ShareBottomFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MentionManager> mentionManagerProvider) {
    return new ShareBottomFragment_MembersInjector(viewModelFactoryProvider, mentionManagerProvider);
  }

  @Override
  public void injectMembers(ShareBottomFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMentionManager(instance, mentionManagerProvider.get());
  }

  public static void injectViewModelFactory(ShareBottomFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMentionManager(ShareBottomFragment instance,
      MentionManager mentionManager) {
    instance.mentionManager = mentionManager;
  }
}
