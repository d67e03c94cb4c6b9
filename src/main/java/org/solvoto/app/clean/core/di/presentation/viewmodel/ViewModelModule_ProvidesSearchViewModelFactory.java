/*
 * Builds SearchViewModel objects from six dependencies: four search use cases (posts, skills,
 * entries and hashtags), a use case that saves the selected reel type, and a SegmentManager. The
 * six providers stay untouched until get resolves each one once. get then passes the results, with
 * the module, to the static providesSearchViewModel, which forwards them to the module and rejects
 * a null result. No other state is kept.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.mention.SearchHashtagUseCase;
import org.solvoto.app.clean.domain.usecase.feature.reel.SaveSelectedReelTypeUseCase;
import org.solvoto.app.clean.domain.usecase.feature.search.SearchEntryUseCase;
import org.solvoto.app.clean.domain.usecase.feature.search.SearchPostsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.SearchSkillsUseCase;
import org.solvoto.app.clean.presentation.feature.search.SearchViewModel;
import org.solvoto.app.rx.metrics.segment.SegmentManager;

public final class ViewModelModule_ProvidesSearchViewModelFactory implements Factory<SearchViewModel> {
  private final ViewModelModule module;

  private final Provider<SearchPostsUseCase> searchPostsUseCaseProvider;

  private final Provider<SearchSkillsUseCase> searchSkillsUseCaseProvider;

  private final Provider<SearchEntryUseCase> searchEntryUseCaseProvider;

  private final Provider<SearchHashtagUseCase> searchHashtagUseCaseProvider;

  private final Provider<SaveSelectedReelTypeUseCase> saveSelectedReelTypeUseCaseProvider;

  /**
   * Unlike the other providers, this one supplies a SegmentManager from the metrics package rather
   * than a use case. It is resolved and passed in the same way.
   */
  private final Provider<SegmentManager> segmentManagerProvider;

  /**
   * Stores the module and six providers without checking them for null or calling them.
   */
  public ViewModelModule_ProvidesSearchViewModelFactory(ViewModelModule module,
      Provider<SearchPostsUseCase> searchPostsUseCaseProvider,
      Provider<SearchSkillsUseCase> searchSkillsUseCaseProvider,
      Provider<SearchEntryUseCase> searchEntryUseCaseProvider,
      Provider<SearchHashtagUseCase> searchHashtagUseCaseProvider,
      Provider<SaveSelectedReelTypeUseCase> saveSelectedReelTypeUseCaseProvider,
      Provider<SegmentManager> segmentManagerProvider) {
    this.module = module;
    this.searchPostsUseCaseProvider = searchPostsUseCaseProvider;
    this.searchSkillsUseCaseProvider = searchSkillsUseCaseProvider;
    this.searchEntryUseCaseProvider = searchEntryUseCaseProvider;
    this.searchHashtagUseCaseProvider = searchHashtagUseCaseProvider;
    this.saveSelectedReelTypeUseCaseProvider = saveSelectedReelTypeUseCaseProvider;
    this.segmentManagerProvider = segmentManagerProvider;
  }

  @Override
  public SearchViewModel get() {
    // Providers are asked left to right, so the posts search is resolved first and the
    // SegmentManager last. An exception from any provider stops the remaining ones, and no view
    // model is built. Each call makes six provider lookups and one module call.
    return providesSearchViewModel(module, searchPostsUseCaseProvider.get(),
        searchSkillsUseCaseProvider.get(), searchEntryUseCaseProvider.get(),
        searchHashtagUseCaseProvider.get(), saveSelectedReelTypeUseCaseProvider.get(),
        segmentManagerProvider.get());
  }

  public static ViewModelModule_ProvidesSearchViewModelFactory create(ViewModelModule module,
      Provider<SearchPostsUseCase> searchPostsUseCaseProvider,
      Provider<SearchSkillsUseCase> searchSkillsUseCaseProvider,
      Provider<SearchEntryUseCase> searchEntryUseCaseProvider,
      Provider<SearchHashtagUseCase> searchHashtagUseCaseProvider,
      Provider<SaveSelectedReelTypeUseCase> saveSelectedReelTypeUseCaseProvider,
      Provider<SegmentManager> segmentManagerProvider) {
    return new ViewModelModule_ProvidesSearchViewModelFactory(module, searchPostsUseCaseProvider,
        searchSkillsUseCaseProvider, searchEntryUseCaseProvider, searchHashtagUseCaseProvider,
        saveSelectedReelTypeUseCaseProvider, segmentManagerProvider);
  }

  /**
   * A direct route for callers that hold resolved dependencies. The arguments reach the module in
   * the order listed.
   */
  public static SearchViewModel providesSearchViewModel(ViewModelModule instance,
      SearchPostsUseCase searchPostsUseCase, SearchSkillsUseCase searchSkillsUseCase,
      SearchEntryUseCase searchEntryUseCase, SearchHashtagUseCase searchHashtagUseCase,
      SaveSelectedReelTypeUseCase saveSelectedReelTypeUseCase, SegmentManager segmentManager) {
    // Throws NullPointerException when the module's method returns null, so get never returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesSearchViewModel(searchPostsUseCase,
        searchSkillsUseCase, searchEntryUseCase, searchHashtagUseCase, saveSelectedReelTypeUseCase,
        segmentManager));
  }
}
