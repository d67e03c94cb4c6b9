/*
 * Builds SkillAreaViewModel objects from six use cases plus a HashtagDisplayMapper. The use cases
 * cover the skill tree, hashtag stories, interests, switching an interest follow, saving the
 * selected reel type and retrieving the experience. The seven providers are stored when the
 * factory is made and resolved only in get, which passes the instances and the module to the
 * static providesSkillAreaViewModel. That method forwards them in the same order to the module's
 * method and rejects a null result, so get can only return a non-null view model.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.follow.SwitchFollowInterestUseCase;
import org.solvoto.app.clean.domain.usecase.feature.hashtag.GetHashtagStoriesUseCase;
import org.solvoto.app.clean.domain.usecase.feature.interest.GetInterestsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.reel.RetrieveExperienceUseCase;
import org.solvoto.app.clean.domain.usecase.feature.reel.SaveSelectedReelTypeUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillTreeUseCase;
import org.solvoto.app.clean.presentation.feature.hashtag.mapper.HashtagDisplayMapper;
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.SkillAreaViewModel;

public final class ViewModelModule_ProvidesSkillAreaViewModelFactory implements Factory<SkillAreaViewModel> {
  private final ViewModelModule module;

  private final Provider<GetSkillTreeUseCase> getSkillTreeUseCaseProvider;

  private final Provider<GetHashtagStoriesUseCase> getHashtagStoriesUseCaseProvider;

  private final Provider<GetInterestsUseCase> getInterestsUseCaseProvider;

  private final Provider<SwitchFollowInterestUseCase> switchFollowInterestUseCaseProvider;

  private final Provider<SaveSelectedReelTypeUseCase> saveSelectedReelTypeUseCaseProvider;

  private final Provider<RetrieveExperienceUseCase> retrieveExperienceUseCaseProvider;

  /**
   * The only dependency that is not a use case: a mapper from the hashtag presentation package. It
   * is resolved with the others on each get call.
   */
  private final Provider<HashtagDisplayMapper> hashtagDisplayMapperProvider;

  /**
   * Keeps the module and all seven providers exactly as passed, with no null checks and no
   * provider calls.
   */
  public ViewModelModule_ProvidesSkillAreaViewModelFactory(ViewModelModule module,
      Provider<GetSkillTreeUseCase> getSkillTreeUseCaseProvider,
      Provider<GetHashtagStoriesUseCase> getHashtagStoriesUseCaseProvider,
      Provider<GetInterestsUseCase> getInterestsUseCaseProvider,
      Provider<SwitchFollowInterestUseCase> switchFollowInterestUseCaseProvider,
      Provider<SaveSelectedReelTypeUseCase> saveSelectedReelTypeUseCaseProvider,
      Provider<RetrieveExperienceUseCase> retrieveExperienceUseCaseProvider,
      Provider<HashtagDisplayMapper> hashtagDisplayMapperProvider) {
    this.module = module;
    this.getSkillTreeUseCaseProvider = getSkillTreeUseCaseProvider;
    this.getHashtagStoriesUseCaseProvider = getHashtagStoriesUseCaseProvider;
    this.getInterestsUseCaseProvider = getInterestsUseCaseProvider;
    this.switchFollowInterestUseCaseProvider = switchFollowInterestUseCaseProvider;
    this.saveSelectedReelTypeUseCaseProvider = saveSelectedReelTypeUseCaseProvider;
    this.retrieveExperienceUseCaseProvider = retrieveExperienceUseCaseProvider;
    this.hashtagDisplayMapperProvider = hashtagDisplayMapperProvider;
  }

  @Override
  public SkillAreaViewModel get() {
    // Java evaluates the seven provider calls left to right, from the skill tree use case to the
    // mapper. If one throws, the rest are skipped and the module is never reached. Each get
    // therefore costs seven provider lookups and one module call.
    return providesSkillAreaViewModel(module, getSkillTreeUseCaseProvider.get(),
        getHashtagStoriesUseCaseProvider.get(), getInterestsUseCaseProvider.get(),
        switchFollowInterestUseCaseProvider.get(), saveSelectedReelTypeUseCaseProvider.get(),
        retrieveExperienceUseCaseProvider.get(), hashtagDisplayMapperProvider.get());
  }

  /**
   * Static counterpart of the constructor. It returns a new factory over the same module and
   * providers.
   */
  public static ViewModelModule_ProvidesSkillAreaViewModelFactory create(ViewModelModule module,
      Provider<GetSkillTreeUseCase> getSkillTreeUseCaseProvider,
      Provider<GetHashtagStoriesUseCase> getHashtagStoriesUseCaseProvider,
      Provider<GetInterestsUseCase> getInterestsUseCaseProvider,
      Provider<SwitchFollowInterestUseCase> switchFollowInterestUseCaseProvider,
      Provider<SaveSelectedReelTypeUseCase> saveSelectedReelTypeUseCaseProvider,
      Provider<RetrieveExperienceUseCase> retrieveExperienceUseCaseProvider,
      Provider<HashtagDisplayMapper> hashtagDisplayMapperProvider) {
    return new ViewModelModule_ProvidesSkillAreaViewModelFactory(module,
        getSkillTreeUseCaseProvider, getHashtagStoriesUseCaseProvider, getInterestsUseCaseProvider,
        switchFollowInterestUseCaseProvider, saveSelectedReelTypeUseCaseProvider,
        retrieveExperienceUseCaseProvider, hashtagDisplayMapperProvider);
  }

  /**
   * For callers that already hold the seven resolved dependencies. It does no lookups of its own.
   */
  public static SkillAreaViewModel providesSkillAreaViewModel(ViewModelModule instance,
      GetSkillTreeUseCase getSkillTreeUseCase, GetHashtagStoriesUseCase getHashtagStoriesUseCase,
      GetInterestsUseCase getInterestsUseCase,
      SwitchFollowInterestUseCase switchFollowInterestUseCase,
      SaveSelectedReelTypeUseCase saveSelectedReelTypeUseCase,
      RetrieveExperienceUseCase retrieveExperienceUseCase,
      HashtagDisplayMapper hashtagDisplayMapper) {
    // checkNotNullFromProvides returns a non-null result unchanged and throws NullPointerException
    // for null, so a module method that returns null fails here.
    return Preconditions.checkNotNullFromProvides(instance.providesSkillAreaViewModel(getSkillTreeUseCase,
        getHashtagStoriesUseCase, getInterestsUseCase, switchFollowInterestUseCase,
        saveSelectedReelTypeUseCase, retrieveExperienceUseCase, hashtagDisplayMapper));
  }
}
