/*
 * Supplies SkillsAndChallengesViewModel by passing six dependencies to
 * ViewModelModule.providesSkillsAndChallengesViewModel: the user skill list, trending skills,
 * featured mission, mission search and skill search use cases, plus a SegmentManager. The
 * constructor and create only store the providers. On every call get() resolves all six in field
 * order and passes them positionally to the static helper. The helper calls the module method and
 * rejects a null result; it is the point in this class where the view model is actually obtained.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.hashtag.SearchMissionsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.mission.GetFeaturedMissionUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetTrendingSkillsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetUserSkillLIstUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.SearchSkillsUseCase;
import org.solvoto.app.clean.presentation.feature.createpost.viewmodel.SkillsAndChallengesViewModel;
import org.solvoto.app.rx.metrics.segment.SegmentManager;

/**
 * Holds no state beyond the module and the providers, so one factory can serve any number of get()
 * calls. It does not remember earlier results.
 */
public final class ViewModelModule_ProvidesSkillsAndChallengesViewModelFactory implements Factory<SkillsAndChallengesViewModel> {
  private final ViewModelModule module;

  private final Provider<GetUserSkillLIstUseCase> getUserSkillLIstUseCaseProvider;

  private final Provider<GetTrendingSkillsUseCase> getTrendingSkillsUseCaseProvider;

  private final Provider<GetFeaturedMissionUseCase> getFeaturedMissionUseCaseProvider;

  private final Provider<SearchMissionsUseCase> searchMissionsUseCaseProvider;

  private final Provider<SearchSkillsUseCase> searchSkillsUseCaseProvider;

  private final Provider<SegmentManager> segmentManagerProvider;

  public ViewModelModule_ProvidesSkillsAndChallengesViewModelFactory(ViewModelModule module,
      Provider<GetUserSkillLIstUseCase> getUserSkillLIstUseCaseProvider,
      Provider<GetTrendingSkillsUseCase> getTrendingSkillsUseCaseProvider,
      Provider<GetFeaturedMissionUseCase> getFeaturedMissionUseCaseProvider,
      Provider<SearchMissionsUseCase> searchMissionsUseCaseProvider,
      Provider<SearchSkillsUseCase> searchSkillsUseCaseProvider,
      Provider<SegmentManager> segmentManagerProvider) {
    this.module = module;
    this.getUserSkillLIstUseCaseProvider = getUserSkillLIstUseCaseProvider;
    this.getTrendingSkillsUseCaseProvider = getTrendingSkillsUseCaseProvider;
    this.getFeaturedMissionUseCaseProvider = getFeaturedMissionUseCaseProvider;
    this.searchMissionsUseCaseProvider = searchMissionsUseCaseProvider;
    this.searchSkillsUseCaseProvider = searchSkillsUseCaseProvider;
    this.segmentManagerProvider = segmentManagerProvider;
  }

  @Override
  public SkillsAndChallengesViewModel get() {
    // Every provider is resolved before the module method runs. If any of them throws, Java's
    // left-to-right argument evaluation stops there and no view model is created. All six
    // parameter types are distinct, so putting an argument in the wrong position fails to compile.
    return providesSkillsAndChallengesViewModel(module, getUserSkillLIstUseCaseProvider.get(),
        getTrendingSkillsUseCaseProvider.get(), getFeaturedMissionUseCaseProvider.get(),
        searchMissionsUseCaseProvider.get(), searchSkillsUseCaseProvider.get(),
        segmentManagerProvider.get());
  }

  /**
   * create and the public constructor are equivalent. create gives a static entry point that takes
   * the same module and six providers in the same order.
   */
  public static ViewModelModule_ProvidesSkillsAndChallengesViewModelFactory create(ViewModelModule module,
      Provider<GetUserSkillLIstUseCase> getUserSkillLIstUseCaseProvider,
      Provider<GetTrendingSkillsUseCase> getTrendingSkillsUseCaseProvider,
      Provider<GetFeaturedMissionUseCase> getFeaturedMissionUseCaseProvider,
      Provider<SearchMissionsUseCase> searchMissionsUseCaseProvider,
      Provider<SearchSkillsUseCase> searchSkillsUseCaseProvider,
      Provider<SegmentManager> segmentManagerProvider) {
    return new ViewModelModule_ProvidesSkillsAndChallengesViewModelFactory(module,
        getUserSkillLIstUseCaseProvider, getTrendingSkillsUseCaseProvider,
        getFeaturedMissionUseCaseProvider, searchMissionsUseCaseProvider,
        searchSkillsUseCaseProvider, segmentManagerProvider);
  }

  public static SkillsAndChallengesViewModel providesSkillsAndChallengesViewModel(ViewModelModule instance,
      GetUserSkillLIstUseCase getUserSkillLIstUseCase,
      GetTrendingSkillsUseCase getTrendingSkillsUseCase,
      GetFeaturedMissionUseCase getFeaturedMissionUseCase,
      SearchMissionsUseCase searchMissionsUseCase, SearchSkillsUseCase searchSkillsUseCase,
      SegmentManager segmentManager) {
    // A null view model from the module raises NullPointerException here, with a message that
    // points at the @Provides method as the source.
    return Preconditions.checkNotNullFromProvides(instance.providesSkillsAndChallengesViewModel(getUserSkillLIstUseCase,
        getTrendingSkillsUseCase, getFeaturedMissionUseCase, searchMissionsUseCase,
        searchSkillsUseCase, segmentManager));
  }
}
