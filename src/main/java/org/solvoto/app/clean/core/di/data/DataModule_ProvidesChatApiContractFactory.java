/*
 * Supplies a ChatApiContract that DataModule builds from a ChatService. The service provider is
 * resolved lazily inside get, so building this factory or calling create never touches the
 * service.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.repository.feature.chat.ChatApiContract;
import org.solvoto.app.clean.data.source.remote.service.feature.chat.ChatService;

public final class DataModule_ProvidesChatApiContractFactory implements Factory<ChatApiContract> {
  private final DataModule module;

  private final Provider<ChatService> chatServiceProvider;

  public DataModule_ProvidesChatApiContractFactory(
      DataModule module, Provider<ChatService> chatServiceProvider) {
    this.module = module;
    this.chatServiceProvider = chatServiceProvider;
  }

  @Override
  public ChatApiContract get() {
    // Each get calls the module method anew. Whether the same object comes back depends on that
    // method or on a scoping wrapper, since this class caches nothing.
    return Preconditions.checkNotNullFromProvides(
        module.providesChatApiContract(chatServiceProvider.get()));
  }

  public static DataModule_ProvidesChatApiContractFactory create(
      DataModule module, Provider<ChatService> chatServiceProvider) {
    return new DataModule_ProvidesChatApiContractFactory(module, chatServiceProvider);
  }

  /** Proxies {@link DataModule#providesChatApiContract(ChatService)}. */
  public static ChatApiContract providesChatApiContract(
      DataModule instance, ChatService chatService) {
    // This has the same null check as get, for a caller that supplies the ChatService itself.
    return Preconditions.checkNotNullFromProvides(instance.providesChatApiContract(chatService));
  }
}
