/*
 * Builds a DefaultHashtagViewModel on demand by asking ViewModelModule to construct it from six
 * dependencies. The constructor or create stores the module and six providers. Each get() pulls
 * one value from every provider and hands them, with the module, to the static
 * providesDefaultHashtagViewModel helper. That helper calls the module's method of the same name
 * and rejects a null result. No instance is kept here, so every get() reaches the module again.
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
import org.solvoto.app.clean.presentation.feature.hashtag.mapper.HashtagDisplayMapper;
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.DefaultHashtagViewModel;

/**
 * Implements Factory so a dependency graph can hold it as a provider of DefaultHashtagViewModel.
 * Its state is fixed at construction and only read afterwards.
 */
public final class ViewModelModule_ProvidesDefaultHashtagViewModelFactory implements Factory<DefaultHashtagViewModel> {
  /**
   * Receiver for the module call; the same module object serves every get().
   */
  private final ViewModelModule module;

  private final Provider<GetHashtagStoriesUseCase> getHashtagStoriesUseCaseProvider;

  private final Provider<GetInterestsUseCase> getInterestsUseCaseProvider;

  private final Provider<SwitchFollowInterestUseCase> switchFollowInterestUseCaseProvider;

  private final Provider<SaveSelectedReelTypeUseCase> saveSelectedReelTypeUseCaseProvider;

  private final Provider<RetrieveExperienceUseCase> retrieveExperienceUseCaseProvider;

  private final Provider<HashtagDisplayMapper> hashtagDisplayMapperProvider;

  /**
   * Stores the references without null checks, so a null provider only shows up as a
   * NullPointerException at the first get().
   */
  public ViewModelModule_ProvidesDefaultHashtagViewModelFactory(ViewModelModule module,
      Provider<GetHashtagStoriesUseCase> getHashtagStoriesUseCaseProvider,
      Provider<GetInterestsUseCase> getInterestsUseCaseProvider,
      Provider<SwitchFollowInterestUseCase> switchFollowInterestUseCaseProvider,
      Provider<SaveSelectedReelTypeUseCase> saveSelectedReelTypeUseCaseProvider,
      Provider<RetrieveExperienceUseCase> retrieveExperienceUseCaseProvider,
      Provider<HashtagDisplayMapper> hashtagDisplayMapperProvider) {
    this.module = module;
    this.getHashtagStoriesUseCaseProvider = getHashtagStoriesUseCaseProvider;
    this.getInterestsUseCaseProvider = getInterestsUseCaseProvider;
    this.switchFollowInterestUseCaseProvider = switchFollowInterestUseCaseProvider;
    this.saveSelectedReelTypeUseCaseProvider = saveSelectedReelTypeUseCaseProvider;
    this.retrieveExperienceUseCaseProvider = retrieveExperienceUseCaseProvider;
    this.hashtagDisplayMapperProvider = hashtagDisplayMapperProvider;
  }

  @Override
  public DefaultHashtagViewModel get() {
    // Java evaluates these arguments left to right, so the providers are called in this order. If
    // one throws, the later providers are not called and the module is never reached. Each value
    // is whatever its provider returns at that moment.
    return providesDefaultHashtagViewModel(module, getHashtagStoriesUseCaseProvider.get(),
        getInterestsUseCaseProvider.get(), switchFollowInterestUseCaseProvider.get(),
        saveSelectedReelTypeUseCaseProvider.get(), retrieveExperienceUseCaseProvider.get(),
        hashtagDisplayMapperProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same arguments.
   */
  public static ViewModelModule_ProvidesDefaultHashtagViewModelFactory create(ViewModelModule module,
      Provider<GetHashtagStoriesUseCase> getHashtagStoriesUseCaseProvider,
      Provider<GetInterestsUseCase> getInterestsUseCaseProvider,
      Provider<SwitchFollowInterestUseCase> switchFollowInterestUseCaseProvider,
      Provider<SaveSelectedReelTypeUseCase> saveSelectedReelTypeUseCaseProvider,
      Provider<RetrieveExperienceUseCase> retrieveExperienceUseCaseProvider,
      Provider<HashtagDisplayMapper> hashtagDisplayMapperProvider) {
    return new ViewModelModule_ProvidesDefaultHashtagViewModelFactory(module,
        getHashtagStoriesUseCaseProvider, getInterestsUseCaseProvider,
        switchFollowInterestUseCaseProvider, saveSelectedReelTypeUseCaseProvider,
        retrieveExperienceUseCaseProvider, hashtagDisplayMapperProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds, with no providers involved.
   * The argument order here must line up with the module method's parameters.
   */
  public static DefaultHashtagViewModel providesDefaultHashtagViewModel(ViewModelModule instance,
      GetHashtagStoriesUseCase getHashtagStoriesUseCase, GetInterestsUseCase getInterestsUseCase,
      SwitchFollowInterestUseCase switchFollowInterestUseCase,
      SaveSelectedReelTypeUseCase saveSelectedReelTypeUseCase,
      RetrieveExperienceUseCase retrieveExperienceUseCase,
      HashtagDisplayMapper hashtagDisplayMapper) {
    // checkNotNullFromProvides returns the module's result unchanged when it is non-null and
    // throws NullPointerException when it is null, so callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultHashtagViewModel(getHashtagStoriesUseCase,
        getInterestsUseCase, switchFollowInterestUseCase, saveSelectedReelTypeUseCase,
        retrieveExperienceUseCase, hashtagDisplayMapper));
  }
}
