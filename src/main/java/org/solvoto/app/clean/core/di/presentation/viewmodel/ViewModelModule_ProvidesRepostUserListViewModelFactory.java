/*
 * Builds RepostUserListViewModel objects from two use cases: one fetches repost users and one
 * switches a user's follow status. The providers are stored at construction and resolved only in
 * get, which passes both instances to the static providesRepostUserListViewModel. That method
 * calls the module and refuses a null result.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.share.GetRepostUsersUseCase;
import org.solvoto.app.clean.domain.usecase.feature.stats.SwitchUserFollowStatusUseCase;
import org.solvoto.app.clean.presentation.feature.share.viewmodel.RepostUserListViewModel;

public final class ViewModelModule_ProvidesRepostUserListViewModelFactory implements Factory<RepostUserListViewModel> {
  private final ViewModelModule module;

  private final Provider<GetRepostUsersUseCase> getRepostUsersUseCaseProvider;

  private final Provider<SwitchUserFollowStatusUseCase> switchUserFollowStatusUseCaseProvider;

  public ViewModelModule_ProvidesRepostUserListViewModelFactory(ViewModelModule module,
      Provider<GetRepostUsersUseCase> getRepostUsersUseCaseProvider,
      Provider<SwitchUserFollowStatusUseCase> switchUserFollowStatusUseCaseProvider) {
    this.module = module;
    this.getRepostUsersUseCaseProvider = getRepostUsersUseCaseProvider;
    this.switchUserFollowStatusUseCaseProvider = switchUserFollowStatusUseCaseProvider;
  }

  @Override
  public RepostUserListViewModel get() {
    // The repost-users provider is asked first and the follow-status provider second, because Java
    // evaluates arguments left to right. If the first provider fails, the second is never called.
    return providesRepostUserListViewModel(module, getRepostUsersUseCaseProvider.get(),
        switchUserFollowStatusUseCaseProvider.get());
  }

  public static ViewModelModule_ProvidesRepostUserListViewModelFactory create(ViewModelModule module,
      Provider<GetRepostUsersUseCase> getRepostUsersUseCaseProvider,
      Provider<SwitchUserFollowStatusUseCase> switchUserFollowStatusUseCaseProvider) {
    return new ViewModelModule_ProvidesRepostUserListViewModelFactory(module,
        getRepostUsersUseCaseProvider, switchUserFollowStatusUseCaseProvider);
  }

  public static RepostUserListViewModel providesRepostUserListViewModel(ViewModelModule instance,
      GetRepostUsersUseCase getRepostUsersUseCase,
      SwitchUserFollowStatusUseCase switchUserFollowStatusUseCase) {
    // Throws NullPointerException if the module returns null, so every caller of get receives a
    // non-null view model.
    return Preconditions.checkNotNullFromProvides(instance.providesRepostUserListViewModel(getRepostUsersUseCase,
        switchUserFollowStatusUseCase));
  }
}
