/*
 * Builds HashtagMembersViewModel instances by handing construction to ViewModelModule. Its
 * dependencies are a members-loading use case, a follow-toggle use case and a mapper from
 * HashtagMember to HashtagMemberDisplayModel. get() resolves the three providers and calls the
 * static helper, which calls the module and throws on a null result. Each get() reaches the module
 * again.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagMember;
import org.solvoto.app.clean.domain.usecase.feature.follow.SwitchFollowUserUseCase;
import org.solvoto.app.clean.domain.usecase.feature.hashtag.GetHashtagMembersUseCase;
import org.solvoto.app.clean.domain.util.BaseMapper;
import org.solvoto.app.clean.presentation.feature.hashtag.model.HashtagMemberDisplayModel;
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.HashtagMembersViewModel;

public final class ViewModelModule_ProvidesHashtagMembersViewModelFactory implements Factory<HashtagMembersViewModel> {
  private final ViewModelModule module;

  private final Provider<GetHashtagMembersUseCase> getHashtagMembersUseCaseProvider;

  private final Provider<SwitchFollowUserUseCase> switchFollowUserUseCaseProvider;

  /**
   * Declared with the full parameterized type BaseMapper<HashtagMember,
   * HashtagMemberDisplayModel>, so the constructor accepts only a provider of exactly that generic
   * type. A provider of a raw BaseMapper or of another type pairing does not fit.
   */
  private final Provider<BaseMapper<HashtagMember, HashtagMemberDisplayModel>> hashtagMemberDisplayMapperProvider;

  /**
   * Stores the module and providers without checking them; a null only fails later, inside get().
   */
  public ViewModelModule_ProvidesHashtagMembersViewModelFactory(ViewModelModule module,
      Provider<GetHashtagMembersUseCase> getHashtagMembersUseCaseProvider,
      Provider<SwitchFollowUserUseCase> switchFollowUserUseCaseProvider,
      Provider<BaseMapper<HashtagMember, HashtagMemberDisplayModel>> hashtagMemberDisplayMapperProvider) {
    this.module = module;
    this.getHashtagMembersUseCaseProvider = getHashtagMembersUseCaseProvider;
    this.switchFollowUserUseCaseProvider = switchFollowUserUseCaseProvider;
    this.hashtagMemberDisplayMapperProvider = hashtagMemberDisplayMapperProvider;
  }

  @Override
  public HashtagMembersViewModel get() {
    // Resolves the members, follow and mapper providers left to right. An exception from any of
    // them stops the call before the module is reached.
    return providesHashtagMembersViewModel(module, getHashtagMembersUseCaseProvider.get(),
        switchFollowUserUseCaseProvider.get(), hashtagMemberDisplayMapperProvider.get());
  }

  public static ViewModelModule_ProvidesHashtagMembersViewModelFactory create(ViewModelModule module,
      Provider<GetHashtagMembersUseCase> getHashtagMembersUseCaseProvider,
      Provider<SwitchFollowUserUseCase> switchFollowUserUseCaseProvider,
      Provider<BaseMapper<HashtagMember, HashtagMemberDisplayModel>> hashtagMemberDisplayMapperProvider) {
    return new ViewModelModule_ProvidesHashtagMembersViewModelFactory(module,
        getHashtagMembersUseCaseProvider, switchFollowUserUseCaseProvider,
        hashtagMemberDisplayMapperProvider);
  }

  /**
   * Accepts the three ready dependencies directly, for callers that do not go through providers.
   */
  public static HashtagMembersViewModel providesHashtagMembersViewModel(ViewModelModule instance,
      GetHashtagMembersUseCase getHashtagMembersUseCase,
      SwitchFollowUserUseCase switchFollowUserUseCase,
      BaseMapper<HashtagMember, HashtagMemberDisplayModel> hashtagMemberDisplayMapper) {
    // Throws NullPointerException if the module returns null; otherwise returns the module's view
    // model unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesHashtagMembersViewModel(getHashtagMembersUseCase,
        switchFollowUserUseCase, hashtagMemberDisplayMapper));
  }
}
