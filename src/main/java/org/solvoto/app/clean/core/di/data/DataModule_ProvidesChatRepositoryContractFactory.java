/*
 * Supplies a ChatRepositoryContract that DataModule builds from a ChatApiContract and a
 * PunoApiContract. Both are taken from their providers only when get is called and are passed in
 * that order, chat first. The constructor and create store the two providers without calling
 * either.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.repository.feature.chat.ChatApiContract;
import org.solvoto.app.clean.data.repository.feature.puno.PunoApiContract;
import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract;

public final class DataModule_ProvidesChatRepositoryContractFactory implements Factory<ChatRepositoryContract> {
  private final DataModule module;

  private final Provider<ChatApiContract> chatApiContractProvider;

  private final Provider<PunoApiContract> punoApiContractProvider;

  public DataModule_ProvidesChatRepositoryContractFactory(
      DataModule module,
      Provider<ChatApiContract> chatApiContractProvider,
      Provider<PunoApiContract> punoApiContractProvider) {
    this.module = module;
    this.chatApiContractProvider = chatApiContractProvider;
    this.punoApiContractProvider = punoApiContractProvider;
  }

  @Override
  public ChatRepositoryContract get() {
    // The chat provider is asked before the Puno provider. If the first throws, the second is
    // never called and no repository is built. A null from the module method raises a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.providesChatRepositoryContract(
            chatApiContractProvider.get(), punoApiContractProvider.get()));
  }

  public static DataModule_ProvidesChatRepositoryContractFactory create(
      DataModule module,
      Provider<ChatApiContract> chatApiContractProvider,
      Provider<PunoApiContract> punoApiContractProvider) {
    return new DataModule_ProvidesChatRepositoryContractFactory(
        module, chatApiContractProvider, punoApiContractProvider);
  }

  /** Proxies {@link DataModule#providesChatRepositoryContract(ChatApiContract, PunoApiContract)}. */
  public static ChatRepositoryContract providesChatRepositoryContract(
      DataModule instance, ChatApiContract chatApiContract, PunoApiContract punoApiContract) {
    // The same null check applies here, but both contracts are passed in directly instead of
    // coming from providers.
    return Preconditions.checkNotNullFromProvides(
        instance.providesChatRepositoryContract(chatApiContract, punoApiContract));
  }
}
