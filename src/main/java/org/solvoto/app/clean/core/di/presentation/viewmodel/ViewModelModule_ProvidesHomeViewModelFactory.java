/*
 * Creates HomeViewModel instances through ViewModelModule from twelve dependencies. These are the
 * feed, like and mention-removal use cases, saved-experience clearing, experience retrieval and
 * reel type saving, observers for block, interest, reset and follow changes, a HomeDisplayMapper
 * and an IotdUseCases object. The constructor or create captures the module and all twelve
 * providers. Each get() resolves every provider in declaration order and hands the values to
 * providesHomeViewModel, which calls the module and throws on a null return. The factory caches
 * nothing, so the module runs once per get().
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.block.ObserveBlockUseCase;
import org.solvoto.app.clean.domain.usecase.feature.common.ObserveResetUseCase;
import org.solvoto.app.clean.domain.usecase.feature.createpost.ClearSavedExperienceUseCase;
import org.solvoto.app.clean.domain.usecase.feature.feed.GetFeedUseCase;
import org.solvoto.app.clean.domain.usecase.feature.follow.ObserveFollowChangesUseCase;
import org.solvoto.app.clean.domain.usecase.feature.interest.ObserveInterestUseCase;
import org.solvoto.app.clean.domain.usecase.feature.iotd.IotdUseCases;
import org.solvoto.app.clean.domain.usecase.feature.like.PerformLikeUseCase;
import org.solvoto.app.clean.domain.usecase.feature.mention.RemoveMentionUseCase;
import org.solvoto.app.clean.domain.usecase.feature.reel.RetrieveExperienceUseCase;
import org.solvoto.app.clean.domain.usecase.feature.reel.SaveSelectedReelTypeUseCase;
import org.solvoto.app.clean.presentation.feature.home.mapper.HomeDisplayMapper;
import org.solvoto.app.clean.presentation.feature.home.viewmodel.HomeViewModel;

/**
 * All state is the thirteen final references set by the constructor, the module plus twelve
 * providers; get() only reads them.
 */
public final class ViewModelModule_ProvidesHomeViewModelFactory implements Factory<HomeViewModel> {
  private final ViewModelModule module;

  /**
   * First in every list, so it is the first provider resolved by each get().
   */
  private final Provider<GetFeedUseCase> getFeedUseCaseProvider;

  private final Provider<ClearSavedExperienceUseCase> clearSavedExperienceUseCaseProvider;

  private final Provider<RetrieveExperienceUseCase> retrieveExperienceUseCaseProvider;

  private final Provider<SaveSelectedReelTypeUseCase> saveSelectedReelTypeUseCaseProvider;

  private final Provider<RemoveMentionUseCase> removeMentionUseCaseProvider;

  private final Provider<ObserveBlockUseCase> observeBlockUseCaseProvider;

  private final Provider<ObserveInterestUseCase> observeInterestUseCaseProvider;

  private final Provider<ObserveResetUseCase> observeResetUseCaseProvider;

  private final Provider<HomeDisplayMapper> homeDisplayMapperProvider;

  private final Provider<PerformLikeUseCase> performLikeUseCaseProvider;

  private final Provider<ObserveFollowChangesUseCase> observeFollowChangesUseCaseProvider;

  /**
   * The IotdUseCases value is resolved as one object and passed to the module whole; this factory
   * does not look inside it.
   */
  private final Provider<IotdUseCases> iotdUseCasesProvider;

  /**
   * The constructor, create, get() and the helper all list the twelve dependencies in the same
   * order. A new dependency has to go in at the same position in all four and in the module
   * method.
   */
  public ViewModelModule_ProvidesHomeViewModelFactory(ViewModelModule module,
      Provider<GetFeedUseCase> getFeedUseCaseProvider,
      Provider<ClearSavedExperienceUseCase> clearSavedExperienceUseCaseProvider,
      Provider<RetrieveExperienceUseCase> retrieveExperienceUseCaseProvider,
      Provider<SaveSelectedReelTypeUseCase> saveSelectedReelTypeUseCaseProvider,
      Provider<RemoveMentionUseCase> removeMentionUseCaseProvider,
      Provider<ObserveBlockUseCase> observeBlockUseCaseProvider,
      Provider<ObserveInterestUseCase> observeInterestUseCaseProvider,
      Provider<ObserveResetUseCase> observeResetUseCaseProvider,
      Provider<HomeDisplayMapper> homeDisplayMapperProvider,
      Provider<PerformLikeUseCase> performLikeUseCaseProvider,
      Provider<ObserveFollowChangesUseCase> observeFollowChangesUseCaseProvider,
      Provider<IotdUseCases> iotdUseCasesProvider) {
    this.module = module;
    this.getFeedUseCaseProvider = getFeedUseCaseProvider;
    this.clearSavedExperienceUseCaseProvider = clearSavedExperienceUseCaseProvider;
    this.retrieveExperienceUseCaseProvider = retrieveExperienceUseCaseProvider;
    this.saveSelectedReelTypeUseCaseProvider = saveSelectedReelTypeUseCaseProvider;
    this.removeMentionUseCaseProvider = removeMentionUseCaseProvider;
    this.observeBlockUseCaseProvider = observeBlockUseCaseProvider;
    this.observeInterestUseCaseProvider = observeInterestUseCaseProvider;
    this.observeResetUseCaseProvider = observeResetUseCaseProvider;
    this.homeDisplayMapperProvider = homeDisplayMapperProvider;
    this.performLikeUseCaseProvider = performLikeUseCaseProvider;
    this.observeFollowChangesUseCaseProvider = observeFollowChangesUseCaseProvider;
    this.iotdUseCasesProvider = iotdUseCasesProvider;
  }

  @Override
  public HomeViewModel get() {
    // Calls twelve providers left to right per invocation. For example, if the fifth,
    // removeMentionUseCaseProvider, throws, the first four have already been resolved, the
    // remaining seven are skipped and no HomeViewModel is created.
    return providesHomeViewModel(module, getFeedUseCaseProvider.get(),
        clearSavedExperienceUseCaseProvider.get(), retrieveExperienceUseCaseProvider.get(),
        saveSelectedReelTypeUseCaseProvider.get(), removeMentionUseCaseProvider.get(),
        observeBlockUseCaseProvider.get(), observeInterestUseCaseProvider.get(),
        observeResetUseCaseProvider.get(), homeDisplayMapperProvider.get(),
        performLikeUseCaseProvider.get(), observeFollowChangesUseCaseProvider.get(),
        iotdUseCasesProvider.get());
  }

  /**
   * Returns a fresh factory. Two factories built from the same arguments build view models from
   * the same module and providers.
   */
  public static ViewModelModule_ProvidesHomeViewModelFactory create(ViewModelModule module,
      Provider<GetFeedUseCase> getFeedUseCaseProvider,
      Provider<ClearSavedExperienceUseCase> clearSavedExperienceUseCaseProvider,
      Provider<RetrieveExperienceUseCase> retrieveExperienceUseCaseProvider,
      Provider<SaveSelectedReelTypeUseCase> saveSelectedReelTypeUseCaseProvider,
      Provider<RemoveMentionUseCase> removeMentionUseCaseProvider,
      Provider<ObserveBlockUseCase> observeBlockUseCaseProvider,
      Provider<ObserveInterestUseCase> observeInterestUseCaseProvider,
      Provider<ObserveResetUseCase> observeResetUseCaseProvider,
      Provider<HomeDisplayMapper> homeDisplayMapperProvider,
      Provider<PerformLikeUseCase> performLikeUseCaseProvider,
      Provider<ObserveFollowChangesUseCase> observeFollowChangesUseCaseProvider,
      Provider<IotdUseCases> iotdUseCasesProvider) {
    return new ViewModelModule_ProvidesHomeViewModelFactory(module, getFeedUseCaseProvider,
        clearSavedExperienceUseCaseProvider, retrieveExperienceUseCaseProvider,
        saveSelectedReelTypeUseCaseProvider, removeMentionUseCaseProvider,
        observeBlockUseCaseProvider, observeInterestUseCaseProvider, observeResetUseCaseProvider,
        homeDisplayMapperProvider, performLikeUseCaseProvider, observeFollowChangesUseCaseProvider,
        iotdUseCasesProvider);
  }

  /**
   * Static and stateless, so it can be called with already-built dependencies; it only wraps the
   * module call.
   */
  public static HomeViewModel providesHomeViewModel(ViewModelModule instance,
      GetFeedUseCase getFeedUseCase, ClearSavedExperienceUseCase clearSavedExperienceUseCase,
      RetrieveExperienceUseCase retrieveExperienceUseCase,
      SaveSelectedReelTypeUseCase saveSelectedReelTypeUseCase,
      RemoveMentionUseCase removeMentionUseCase, ObserveBlockUseCase observeBlockUseCase,
      ObserveInterestUseCase observeInterestUseCase, ObserveResetUseCase observeResetUseCase,
      HomeDisplayMapper homeDisplayMapper, PerformLikeUseCase performLikeUseCase,
      ObserveFollowChangesUseCase observeFollowChangesUseCase, IotdUseCases iotdUseCases) {
    // checkNotNullFromProvides turns a null from the module's providesHomeViewModel into a
    // NullPointerException and otherwise returns the value unchanged, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesHomeViewModel(getFeedUseCase,
        clearSavedExperienceUseCase, retrieveExperienceUseCase, saveSelectedReelTypeUseCase,
        removeMentionUseCase, observeBlockUseCase, observeInterestUseCase, observeResetUseCase,
        homeDisplayMapper, performLikeUseCase, observeFollowChangesUseCase, iotdUseCases));
  }
}
