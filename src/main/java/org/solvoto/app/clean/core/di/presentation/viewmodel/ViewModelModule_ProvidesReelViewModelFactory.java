/*
 * Builds ReelViewModel objects from eleven use-case providers held alongside the module. The
 * constructor and create only store the providers and never call them. get takes one instance from
 * each provider and hands all eleven, in a fixed order, to the static providesReelViewModel, which
 * calls the module's method and rejects a null result. The only state kept between calls is the
 * stored references, so each get call resolves the full dependency list again.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.createpost.ClearSavedExperienceUseCase;
import org.solvoto.app.clean.domain.usecase.feature.follow.ObserveFollowChangesUseCase;
import org.solvoto.app.clean.domain.usecase.feature.hashtag.GetHashtagStoriesUseCase;
import org.solvoto.app.clean.domain.usecase.feature.mention.RemoveMentionUseCase;
import org.solvoto.app.clean.domain.usecase.feature.reel.RetrieveExperienceUseCase;
import org.solvoto.app.clean.domain.usecase.feature.reel.RetrieveSelectedReelTypeUseCase;
import org.solvoto.app.clean.domain.usecase.feature.reel.SaveSelectedReelTypeUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillProgressUseCase;
import org.solvoto.app.clean.domain.usecase.feature.story.GetBestPostsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.story.GetPostUseCase;
import org.solvoto.app.clean.domain.usecase.feature.story.GetRecentPostsUseCase;
import org.solvoto.app.clean.presentation.feature.reel.viewmodel.ReelViewModel;

public final class ViewModelModule_ProvidesReelViewModelFactory implements Factory<ReelViewModel> {
  /**
   * The module whose providesReelViewModel builds the view model. get dereferences it, so a null
   * module fails when get is first called, not when the factory is constructed.
   */
  private final ViewModelModule module;

  /**
   * Each provider field here is read only inside get. None is resolved while the factory is built,
   * so the factory can be created without any use case being created. Keep the fields in the same
   * order as the module method's parameters, since they are passed positionally.
   */
  private final Provider<GetSkillProgressUseCase> getSkillProgressUseCaseProvider;

  private final Provider<GetBestPostsUseCase> getBestPostsUseCaseProvider;

  private final Provider<GetRecentPostsUseCase> getRecentPostsUseCaseProvider;

  private final Provider<GetPostUseCase> getPostUseCaseProvider;

  private final Provider<GetHashtagStoriesUseCase> getHashtagStoriesUseCaseProvider;

  private final Provider<RetrieveSelectedReelTypeUseCase> retrieveSelectedReelTypeUseCaseProvider;

  private final Provider<RetrieveExperienceUseCase> retrieveExperienceUseCaseProvider;

  private final Provider<ClearSavedExperienceUseCase> clearSavedExperienceUseCaseProvider;

  private final Provider<RemoveMentionUseCase> removeMentionUseCaseProvider;

  private final Provider<SaveSelectedReelTypeUseCase> saveSelectedReelTypeUseCaseProvider;

  private final Provider<ObserveFollowChangesUseCase> observeFollowChangesUseCaseProvider;

  /**
   * Stores the module and all eleven providers exactly as given, with no null checks. The
   * parameter order matches the module method's argument order.
   */
  public ViewModelModule_ProvidesReelViewModelFactory(ViewModelModule module,
      Provider<GetSkillProgressUseCase> getSkillProgressUseCaseProvider,
      Provider<GetBestPostsUseCase> getBestPostsUseCaseProvider,
      Provider<GetRecentPostsUseCase> getRecentPostsUseCaseProvider,
      Provider<GetPostUseCase> getPostUseCaseProvider,
      Provider<GetHashtagStoriesUseCase> getHashtagStoriesUseCaseProvider,
      Provider<RetrieveSelectedReelTypeUseCase> retrieveSelectedReelTypeUseCaseProvider,
      Provider<RetrieveExperienceUseCase> retrieveExperienceUseCaseProvider,
      Provider<ClearSavedExperienceUseCase> clearSavedExperienceUseCaseProvider,
      Provider<RemoveMentionUseCase> removeMentionUseCaseProvider,
      Provider<SaveSelectedReelTypeUseCase> saveSelectedReelTypeUseCaseProvider,
      Provider<ObserveFollowChangesUseCase> observeFollowChangesUseCaseProvider) {
    this.module = module;
    this.getSkillProgressUseCaseProvider = getSkillProgressUseCaseProvider;
    this.getBestPostsUseCaseProvider = getBestPostsUseCaseProvider;
    this.getRecentPostsUseCaseProvider = getRecentPostsUseCaseProvider;
    this.getPostUseCaseProvider = getPostUseCaseProvider;
    this.getHashtagStoriesUseCaseProvider = getHashtagStoriesUseCaseProvider;
    this.retrieveSelectedReelTypeUseCaseProvider = retrieveSelectedReelTypeUseCaseProvider;
    this.retrieveExperienceUseCaseProvider = retrieveExperienceUseCaseProvider;
    this.clearSavedExperienceUseCaseProvider = clearSavedExperienceUseCaseProvider;
    this.removeMentionUseCaseProvider = removeMentionUseCaseProvider;
    this.saveSelectedReelTypeUseCaseProvider = saveSelectedReelTypeUseCaseProvider;
    this.observeFollowChangesUseCaseProvider = observeFollowChangesUseCaseProvider;
  }

  @Override
  public ReelViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in declaration
    // order, from skill progress to follow changes. If any provider's get throws, the later
    // providers are not called and no view model is built. One get call makes eleven provider
    // calls and one module call.
    return providesReelViewModel(module, getSkillProgressUseCaseProvider.get(),
        getBestPostsUseCaseProvider.get(), getRecentPostsUseCaseProvider.get(),
        getPostUseCaseProvider.get(), getHashtagStoriesUseCaseProvider.get(),
        retrieveSelectedReelTypeUseCaseProvider.get(), retrieveExperienceUseCaseProvider.get(),
        clearSavedExperienceUseCaseProvider.get(), removeMentionUseCaseProvider.get(),
        saveSelectedReelTypeUseCaseProvider.get(), observeFollowChangesUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor. It returns a new factory holding the same module and
   * eleven providers, and nothing is resolved yet.
   */
  public static ViewModelModule_ProvidesReelViewModelFactory create(ViewModelModule module,
      Provider<GetSkillProgressUseCase> getSkillProgressUseCaseProvider,
      Provider<GetBestPostsUseCase> getBestPostsUseCaseProvider,
      Provider<GetRecentPostsUseCase> getRecentPostsUseCaseProvider,
      Provider<GetPostUseCase> getPostUseCaseProvider,
      Provider<GetHashtagStoriesUseCase> getHashtagStoriesUseCaseProvider,
      Provider<RetrieveSelectedReelTypeUseCase> retrieveSelectedReelTypeUseCaseProvider,
      Provider<RetrieveExperienceUseCase> retrieveExperienceUseCaseProvider,
      Provider<ClearSavedExperienceUseCase> clearSavedExperienceUseCaseProvider,
      Provider<RemoveMentionUseCase> removeMentionUseCaseProvider,
      Provider<SaveSelectedReelTypeUseCase> saveSelectedReelTypeUseCaseProvider,
      Provider<ObserveFollowChangesUseCase> observeFollowChangesUseCaseProvider) {
    return new ViewModelModule_ProvidesReelViewModelFactory(module, getSkillProgressUseCaseProvider,
        getBestPostsUseCaseProvider, getRecentPostsUseCaseProvider, getPostUseCaseProvider,
        getHashtagStoriesUseCaseProvider, retrieveSelectedReelTypeUseCaseProvider,
        retrieveExperienceUseCaseProvider, clearSavedExperienceUseCaseProvider,
        removeMentionUseCaseProvider, saveSelectedReelTypeUseCaseProvider,
        observeFollowChangesUseCaseProvider);
  }

  /**
   * Takes already-resolved use cases instead of providers, so code that holds the instances can
   * build the view model without a factory. The arguments are passed through unchanged and in the
   * same order.
   */
  public static ReelViewModel providesReelViewModel(ViewModelModule instance,
      GetSkillProgressUseCase getSkillProgressUseCase, GetBestPostsUseCase getBestPostsUseCase,
      GetRecentPostsUseCase getRecentPostsUseCase, GetPostUseCase getPostUseCase,
      GetHashtagStoriesUseCase getHashtagStoriesUseCase,
      RetrieveSelectedReelTypeUseCase retrieveSelectedReelTypeUseCase,
      RetrieveExperienceUseCase retrieveExperienceUseCase,
      ClearSavedExperienceUseCase clearSavedExperienceUseCase,
      RemoveMentionUseCase removeMentionUseCase,
      SaveSelectedReelTypeUseCase saveSelectedReelTypeUseCase,
      ObserveFollowChangesUseCase observeFollowChangesUseCase) {
    // checkNotNullFromProvides returns the module's result when it is non-null and throws
    // NullPointerException otherwise. A module method that returns null therefore fails here, not
    // at some later use of the view model.
    return Preconditions.checkNotNullFromProvides(instance.providesReelViewModel(getSkillProgressUseCase,
        getBestPostsUseCase, getRecentPostsUseCase, getPostUseCase, getHashtagStoriesUseCase,
        retrieveSelectedReelTypeUseCase, retrieveExperienceUseCase, clearSavedExperienceUseCase,
        removeMentionUseCase, saveSelectedReelTypeUseCase, observeFollowChangesUseCase));
  }
}
