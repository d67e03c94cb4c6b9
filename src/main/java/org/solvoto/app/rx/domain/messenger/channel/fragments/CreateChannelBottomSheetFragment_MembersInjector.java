/*
 * Dagger members injector that sets CreateChannelBottomSheetFragment's mentionManager field from a
 * Provider when injectMembers runs.
 */
package org.solvoto.app.rx.domain.messenger.channel.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.customview.mentions.MentionManager;

public final class CreateChannelBottomSheetFragment_MembersInjector implements MembersInjector<CreateChannelBottomSheetFragment> {
  private final Provider<MentionManager> mentionManagerProvider;

  public CreateChannelBottomSheetFragment_MembersInjector(
      Provider<MentionManager> mentionManagerProvider) {
    this.mentionManagerProvider = mentionManagerProvider;
  }

  public static MembersInjector<CreateChannelBottomSheetFragment> create(
      Provider<MentionManager> mentionManagerProvider) {
    return new CreateChannelBottomSheetFragment_MembersInjector(mentionManagerProvider);
  }

  @Override
  public void injectMembers(CreateChannelBottomSheetFragment instance) {
    // Each call asks the provider again, so whether fragments share one MentionManager depends on
    // how the provider is scoped.
    injectMentionManager(instance, mentionManagerProvider.get());
  }

  public static void injectMentionManager(CreateChannelBottomSheetFragment instance,
      MentionManager mentionManager) {
    // Direct field assignment requires mentionManager to be non-private, and the static form lets
    // a caller inject a known instance without building an injector.
    instance.mentionManager = mentionManager;
  }
}
