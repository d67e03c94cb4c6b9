/*
 * Supplies ChannelEditActivity's mentionManager field by taking a fresh value from the given
 * Provider each time injectMembers runs.
 */
package org.solvoto.app.rx.domain.messenger.channel.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.customview.mentions.MentionManager;

public final class ChannelEditActivity_MembersInjector implements MembersInjector<ChannelEditActivity> {
  private final Provider<MentionManager> mentionManagerProvider;

  public ChannelEditActivity_MembersInjector(Provider<MentionManager> mentionManagerProvider) {
    this.mentionManagerProvider = mentionManagerProvider;
  }

  public static MembersInjector<ChannelEditActivity> create(
      Provider<MentionManager> mentionManagerProvider) {
    return new ChannelEditActivity_MembersInjector(mentionManagerProvider);
  }

  @Override
  public void injectMembers(ChannelEditActivity instance) {
    // Calls get() on every injection, so the provider's scope decides whether instances are
    // shared.
    injectMentionManager(instance, mentionManagerProvider.get());
  }

  /**
   * Writes the package-visible field directly, so it can be called on its own.
   */
  public static void injectMentionManager(ChannelEditActivity instance,
      MentionManager mentionManager) {
    instance.mentionManager = mentionManager;
  }
}
