/*
 * Supplies a RecommendedChannelsViewModel for Dagger by resolving three providers on each get and
 * passing their results to ViewModelModule.providesRecommendedChannelsViewModel. The providers
 * supply a channel-recommendation use case, a user-flag use case and a SegmentManager, and the
 * static method of the same name checks that the result is not null.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.chat.GetRecommendedChannelsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.user.UserFlagUseCase;
import org.solvoto.app.clean.presentation.feature.chat.viewmodel.RecommendedChannelsViewModel;
import org.solvoto.app.rx.metrics.segment.SegmentManager;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ViewModelModule_ProvidesRecommendedChannelsViewModelFactory implements Factory<RecommendedChannelsViewModel> {
  private final ViewModelModule module;

  private final Provider<GetRecommendedChannelsUseCase> getRecommendedChannelsUseCaseProvider;

  private final Provider<UserFlagUseCase> userFlagUseCaseProvider;

  private final Provider<SegmentManager> segmentManagerProvider;

  // Only stores the module and providers; a null one fails later, inside get, not here.
  public ViewModelModule_ProvidesRecommendedChannelsViewModelFactory(ViewModelModule module,
      Provider<GetRecommendedChannelsUseCase> getRecommendedChannelsUseCaseProvider,
      Provider<UserFlagUseCase> userFlagUseCaseProvider,
      Provider<SegmentManager> segmentManagerProvider) {
    this.module = module;
    this.getRecommendedChannelsUseCaseProvider = getRecommendedChannelsUseCaseProvider;
    this.userFlagUseCaseProvider = userFlagUseCaseProvider;
    this.segmentManagerProvider = segmentManagerProvider;
  }

  // Resolves the three providers left to right on every call and keeps nothing, so each call asks
  // the module for a fresh result. A throwing provider stops the chain before the module runs.
  @Override
  public RecommendedChannelsViewModel get() {
    return providesRecommendedChannelsViewModel(module, getRecommendedChannelsUseCaseProvider.get(), userFlagUseCaseProvider.get(), segmentManagerProvider.get());
  }

  public static ViewModelModule_ProvidesRecommendedChannelsViewModelFactory create(ViewModelModule module,
      Provider<GetRecommendedChannelsUseCase> getRecommendedChannelsUseCaseProvider,
      Provider<UserFlagUseCase> userFlagUseCaseProvider,
      Provider<SegmentManager> segmentManagerProvider) {
    return new ViewModelModule_ProvidesRecommendedChannelsViewModelFactory(module, getRecommendedChannelsUseCaseProvider, userFlagUseCaseProvider, segmentManagerProvider);
  }

  // Lets a caller with ready instances bypass the providers; it forwards them unchanged to the
  // module.
  public static RecommendedChannelsViewModel providesRecommendedChannelsViewModel(
      ViewModelModule instance, GetRecommendedChannelsUseCase getRecommendedChannelsUseCase,
      UserFlagUseCase userFlagUseCase, SegmentManager segmentManager) {
    // Throws a NullPointerException when the module method returns null; otherwise it returns the
    // module's value as is.
    return Preconditions.checkNotNullFromProvides(instance.providesRecommendedChannelsViewModel(getRecommendedChannelsUseCase, userFlagUseCase, segmentManager));
  }
}
