/*
 * Supplies InternalShareViewModel, though the factory and its methods carry SearchUser names. The
 * view model is built from five chat use cases: recent conversations, user search, and sending a
 * message to a thread, a user or a channel. get resolves the five providers and passes the
 * instances, with the module, to the static providesSearchUserViewModel, which calls the module's
 * method of the same name and rejects null. Construction and create only store references.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.chat.GetRecentConversationsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.chat.SearchUsersUseCase;
import org.solvoto.app.clean.domain.usecase.feature.chat.SendMessageToChannelUseCase;
import org.solvoto.app.clean.domain.usecase.feature.chat.SendMessageToThreadUseCase;
import org.solvoto.app.clean.domain.usecase.feature.chat.SendMessageToUserUseCase;
import org.solvoto.app.clean.presentation.feature.share.viewmodel.InternalShareViewModel;

public final class ViewModelModule_ProvidesSearchUserViewModelFactory implements Factory<InternalShareViewModel> {
  /**
   * get dereferences this field on every call, so it must be non-null by the first request.
   */
  private final ViewModelModule module;

  /**
   * The five provider fields follow the order of the module method's parameters. Keep that order
   * if one is added or removed, because get and providesSearchUserViewModel pass them
   * positionally.
   */
  private final Provider<GetRecentConversationsUseCase> getRecentConversationsUseCaseProvider;

  private final Provider<SearchUsersUseCase> searchUsersUseCaseProvider;

  private final Provider<SendMessageToThreadUseCase> sendMessageToThreadUseCaseProvider;

  private final Provider<SendMessageToUserUseCase> sendMessageToUserUseCaseProvider;

  private final Provider<SendMessageToChannelUseCase> sendMessageToChannelUseCaseProvider;

  public ViewModelModule_ProvidesSearchUserViewModelFactory(ViewModelModule module,
      Provider<GetRecentConversationsUseCase> getRecentConversationsUseCaseProvider,
      Provider<SearchUsersUseCase> searchUsersUseCaseProvider,
      Provider<SendMessageToThreadUseCase> sendMessageToThreadUseCaseProvider,
      Provider<SendMessageToUserUseCase> sendMessageToUserUseCaseProvider,
      Provider<SendMessageToChannelUseCase> sendMessageToChannelUseCaseProvider) {
    this.module = module;
    this.getRecentConversationsUseCaseProvider = getRecentConversationsUseCaseProvider;
    this.searchUsersUseCaseProvider = searchUsersUseCaseProvider;
    this.sendMessageToThreadUseCaseProvider = sendMessageToThreadUseCaseProvider;
    this.sendMessageToUserUseCaseProvider = sendMessageToUserUseCaseProvider;
    this.sendMessageToChannelUseCaseProvider = sendMessageToChannelUseCaseProvider;
  }

  @Override
  public InternalShareViewModel get() {
    // Each call resolves all five providers in left-to-right order and builds a view model through
    // the module. Nothing is cached in this class, so repeated calls ask the providers and the
    // module again.
    return providesSearchUserViewModel(module, getRecentConversationsUseCaseProvider.get(),
        searchUsersUseCaseProvider.get(), sendMessageToThreadUseCaseProvider.get(),
        sendMessageToUserUseCaseProvider.get(), sendMessageToChannelUseCaseProvider.get());
  }

  public static ViewModelModule_ProvidesSearchUserViewModelFactory create(ViewModelModule module,
      Provider<GetRecentConversationsUseCase> getRecentConversationsUseCaseProvider,
      Provider<SearchUsersUseCase> searchUsersUseCaseProvider,
      Provider<SendMessageToThreadUseCase> sendMessageToThreadUseCaseProvider,
      Provider<SendMessageToUserUseCase> sendMessageToUserUseCaseProvider,
      Provider<SendMessageToChannelUseCase> sendMessageToChannelUseCaseProvider) {
    return new ViewModelModule_ProvidesSearchUserViewModelFactory(module,
        getRecentConversationsUseCaseProvider, searchUsersUseCaseProvider,
        sendMessageToThreadUseCaseProvider, sendMessageToUserUseCaseProvider,
        sendMessageToChannelUseCaseProvider);
  }

  /**
   * Usable without providers when the five use cases are already at hand. It forwards them
   * unchanged.
   */
  public static InternalShareViewModel providesSearchUserViewModel(ViewModelModule instance,
      GetRecentConversationsUseCase getRecentConversationsUseCase,
      SearchUsersUseCase searchUsersUseCase, SendMessageToThreadUseCase sendMessageToThreadUseCase,
      SendMessageToUserUseCase sendMessageToUserUseCase,
      SendMessageToChannelUseCase sendMessageToChannelUseCase) {
    // A null from the module's providesSearchUserViewModel becomes a NullPointerException here
    // instead of a null InternalShareViewModel.
    return Preconditions.checkNotNullFromProvides(instance.providesSearchUserViewModel(getRecentConversationsUseCase,
        searchUsersUseCase, sendMessageToThreadUseCase, sendMessageToUserUseCase,
        sendMessageToChannelUseCase));
  }
}
