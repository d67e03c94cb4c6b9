/*
 * Supplies ChallengeViewModel, which takes eight dependencies: use cases for the skill tree,
 * hashtag stories, interests, following an interest, saving the selected reel type, retrieving
 * experience and checking for a channel, plus a hashtag display mapper. Each comes from its own
 * provider field, set once in the constructor. get() resolves all eight in a fixed order and
 * forwards them, with the stored module, to the static providesChallengeViewModel, which calls the
 * module and rejects null. create mirrors the constructor so callers can build the factory through
 * a static method.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.HasChannelUseCase;
import org.solvoto.app.clean.domain.usecase.feature.follow.SwitchFollowInterestUseCase;
import org.solvoto.app.clean.domain.usecase.feature.hashtag.GetHashtagStoriesUseCase;
import org.solvoto.app.clean.domain.usecase.feature.interest.GetInterestsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.reel.RetrieveExperienceUseCase;
import org.solvoto.app.clean.domain.usecase.feature.reel.SaveSelectedReelTypeUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillTreeUseCase;
import org.solvoto.app.clean.presentation.feature.hashtag.mapper.HashtagDisplayMapper;
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.ChallengeViewModel;

public final class ViewModelModule_ProvidesChallengeViewModelFactory implements Factory<ChallengeViewModel> {
  /**
   * The module's providesChallengeViewModel method does the actual construction. The module is
   * held rather than recreated, so any state it keeps is shared by every get() call.
   */
  private final ViewModelModule module;

  private final Provider<GetSkillTreeUseCase> getSkillTreeUseCaseProvider;

  private final Provider<GetHashtagStoriesUseCase> getHashtagStoriesUseCaseProvider;

  private final Provider<GetInterestsUseCase> getInterestsUseCaseProvider;

  private final Provider<SwitchFollowInterestUseCase> switchFollowInterestUseCaseProvider;

  private final Provider<SaveSelectedReelTypeUseCase> saveSelectedReelTypeUseCaseProvider;

  private final Provider<RetrieveExperienceUseCase> retrieveExperienceUseCaseProvider;

  private final Provider<HasChannelUseCase> hasChannelUseCaseProvider;

  private final Provider<HashtagDisplayMapper> hashtagDisplayMapperProvider;

  /**
   * The parameter order here matches create and get. The eight providers have distinct types, so
   * swapping two would not compile, but adding a dependency means changing the constructor,
   * create, get and the static method together.
   */
  public ViewModelModule_ProvidesChallengeViewModelFactory(ViewModelModule module,
      Provider<GetSkillTreeUseCase> getSkillTreeUseCaseProvider,
      Provider<GetHashtagStoriesUseCase> getHashtagStoriesUseCaseProvider,
      Provider<GetInterestsUseCase> getInterestsUseCaseProvider,
      Provider<SwitchFollowInterestUseCase> switchFollowInterestUseCaseProvider,
      Provider<SaveSelectedReelTypeUseCase> saveSelectedReelTypeUseCaseProvider,
      Provider<RetrieveExperienceUseCase> retrieveExperienceUseCaseProvider,
      Provider<HasChannelUseCase> hasChannelUseCaseProvider,
      Provider<HashtagDisplayMapper> hashtagDisplayMapperProvider) {
    this.module = module;
    this.getSkillTreeUseCaseProvider = getSkillTreeUseCaseProvider;
    this.getHashtagStoriesUseCaseProvider = getHashtagStoriesUseCaseProvider;
    this.getInterestsUseCaseProvider = getInterestsUseCaseProvider;
    this.switchFollowInterestUseCaseProvider = switchFollowInterestUseCaseProvider;
    this.saveSelectedReelTypeUseCaseProvider = saveSelectedReelTypeUseCaseProvider;
    this.retrieveExperienceUseCaseProvider = retrieveExperienceUseCaseProvider;
    this.hasChannelUseCaseProvider = hasChannelUseCaseProvider;
    this.hashtagDisplayMapperProvider = hashtagDisplayMapperProvider;
  }

  @Override
  public ChallengeViewModel get() {
    // Providers are resolved left to right. If, say, the interests use case throws while being
    // built, the skill tree and hashtag stories use cases have already been created and the module
    // method is never reached.
    return providesChallengeViewModel(module, getSkillTreeUseCaseProvider.get(), getHashtagStoriesUseCaseProvider.get(), getInterestsUseCaseProvider.get(), switchFollowInterestUseCaseProvider.get(), saveSelectedReelTypeUseCaseProvider.get(), retrieveExperienceUseCaseProvider.get(), hasChannelUseCaseProvider.get(), hashtagDisplayMapperProvider.get());
  }

  public static ViewModelModule_ProvidesChallengeViewModelFactory create(ViewModelModule module,
      Provider<GetSkillTreeUseCase> getSkillTreeUseCaseProvider,
      Provider<GetHashtagStoriesUseCase> getHashtagStoriesUseCaseProvider,
      Provider<GetInterestsUseCase> getInterestsUseCaseProvider,
      Provider<SwitchFollowInterestUseCase> switchFollowInterestUseCaseProvider,
      Provider<SaveSelectedReelTypeUseCase> saveSelectedReelTypeUseCaseProvider,
      Provider<RetrieveExperienceUseCase> retrieveExperienceUseCaseProvider,
      Provider<HasChannelUseCase> hasChannelUseCaseProvider,
      Provider<HashtagDisplayMapper> hashtagDisplayMapperProvider) {
    return new ViewModelModule_ProvidesChallengeViewModelFactory(module, getSkillTreeUseCaseProvider, getHashtagStoriesUseCaseProvider, getInterestsUseCaseProvider, switchFollowInterestUseCaseProvider, saveSelectedReelTypeUseCaseProvider, retrieveExperienceUseCaseProvider, hasChannelUseCaseProvider, hashtagDisplayMapperProvider);
  }

  /**
   * This static entry point skips the providers so a caller can pass ready instances. It still
   * goes through the module and the null check, so the result matches what get() would return for
   * the same arguments.
   */
  public static ChallengeViewModel providesChallengeViewModel(ViewModelModule instance,
      GetSkillTreeUseCase getSkillTreeUseCase, GetHashtagStoriesUseCase getHashtagStoriesUseCase,
      GetInterestsUseCase getInterestsUseCase,
      SwitchFollowInterestUseCase switchFollowInterestUseCase,
      SaveSelectedReelTypeUseCase saveSelectedReelTypeUseCase,
      RetrieveExperienceUseCase retrieveExperienceUseCase, HasChannelUseCase hasChannelUseCase,
      HashtagDisplayMapper hashtagDisplayMapper) {
    // A null from the module method raises a NullPointerException here rather than reaching the
    // view layer.
    return Preconditions.checkNotNullFromProvides(instance.providesChallengeViewModel(getSkillTreeUseCase, getHashtagStoriesUseCase, getInterestsUseCase, switchFollowInterestUseCase, saveSelectedReelTypeUseCase, retrieveExperienceUseCase, hasChannelUseCase, hashtagDisplayMapper));
  }
}
