/*
 * Supplies DiscoverViewModel instances by handing construction to
 * ViewModelModule.providesDiscover2ViewModel with six dependencies: the discover feed and reload
 * use cases, the notifications count use case, two wallet use cases and a SegmentManager. The
 * providers are captured once at construction. Each get() resolves all six and passes them through
 * the static helper, which forwards them to the module and enforces a non-null result. Nothing is
 * cached, so every get() call invokes the module.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.discovery.GetDiscoverFeedUseCase;
import org.solvoto.app.clean.domain.usecase.feature.discovery.ReloadDiscoverFeedUseCase;
import org.solvoto.app.clean.domain.usecase.feature.notifications.GetNotificationsCountUseCase;
import org.solvoto.app.clean.presentation.feature.discover.DiscoverViewModel;
import org.solvoto.app.clean_feature.wallet.domain.usecase.GetUserWalletUseCase;
import org.solvoto.app.clean_feature.wallet.domain.usecase.WalletFirstTimeUseCase;
import org.solvoto.app.rx.metrics.segment.SegmentManager;

/**
 * The provided type is DiscoverViewModel, while the module method and the helper are named
 * providesDiscover2ViewModel. The call below must keep using the module's method name as it
 * stands.
 */
public final class ViewModelModule_ProvidesDiscover2ViewModelFactory implements Factory<DiscoverViewModel> {
  private final ViewModelModule module;

  private final Provider<GetDiscoverFeedUseCase> getDiscoverFeedUseCaseProvider;

  private final Provider<ReloadDiscoverFeedUseCase> reloadDiscoverFeedUseCaseProvider;

  private final Provider<GetNotificationsCountUseCase> getNotificationsCountUseCaseProvider;

  private final Provider<GetUserWalletUseCase> getUserWalletUseCaseProvider;

  private final Provider<WalletFirstTimeUseCase> walletFirstTimeUseCaseProvider;

  /**
   * SegmentManager comes from a package outside the use-case packages but is resolved in the same
   * way as the use cases.
   */
  private final Provider<SegmentManager> segmentManagerProvider;

  /**
   * Only assigns fields and calls no provider, so building the factory does not build any
   * dependency.
   */
  public ViewModelModule_ProvidesDiscover2ViewModelFactory(ViewModelModule module,
      Provider<GetDiscoverFeedUseCase> getDiscoverFeedUseCaseProvider,
      Provider<ReloadDiscoverFeedUseCase> reloadDiscoverFeedUseCaseProvider,
      Provider<GetNotificationsCountUseCase> getNotificationsCountUseCaseProvider,
      Provider<GetUserWalletUseCase> getUserWalletUseCaseProvider,
      Provider<WalletFirstTimeUseCase> walletFirstTimeUseCaseProvider,
      Provider<SegmentManager> segmentManagerProvider) {
    this.module = module;
    this.getDiscoverFeedUseCaseProvider = getDiscoverFeedUseCaseProvider;
    this.reloadDiscoverFeedUseCaseProvider = reloadDiscoverFeedUseCaseProvider;
    this.getNotificationsCountUseCaseProvider = getNotificationsCountUseCaseProvider;
    this.getUserWalletUseCaseProvider = getUserWalletUseCaseProvider;
    this.walletFirstTimeUseCaseProvider = walletFirstTimeUseCaseProvider;
    this.segmentManagerProvider = segmentManagerProvider;
  }

  @Override
  public DiscoverViewModel get() {
    // Resolves the six providers left to right on every call. An exception from any provider
    // propagates out of get() before the module is invoked.
    return providesDiscover2ViewModel(module, getDiscoverFeedUseCaseProvider.get(),
        reloadDiscoverFeedUseCaseProvider.get(), getNotificationsCountUseCaseProvider.get(),
        getUserWalletUseCaseProvider.get(), walletFirstTimeUseCaseProvider.get(),
        segmentManagerProvider.get());
  }

  /**
   * Returns a new factory on each call. Two factories made from the same arguments share the
   * module and the providers but nothing else.
   */
  public static ViewModelModule_ProvidesDiscover2ViewModelFactory create(ViewModelModule module,
      Provider<GetDiscoverFeedUseCase> getDiscoverFeedUseCaseProvider,
      Provider<ReloadDiscoverFeedUseCase> reloadDiscoverFeedUseCaseProvider,
      Provider<GetNotificationsCountUseCase> getNotificationsCountUseCaseProvider,
      Provider<GetUserWalletUseCase> getUserWalletUseCaseProvider,
      Provider<WalletFirstTimeUseCase> walletFirstTimeUseCaseProvider,
      Provider<SegmentManager> segmentManagerProvider) {
    return new ViewModelModule_ProvidesDiscover2ViewModelFactory(module,
        getDiscoverFeedUseCaseProvider, reloadDiscoverFeedUseCaseProvider,
        getNotificationsCountUseCaseProvider, getUserWalletUseCaseProvider,
        walletFirstTimeUseCaseProvider, segmentManagerProvider);
  }

  public static DiscoverViewModel providesDiscover2ViewModel(ViewModelModule instance,
      GetDiscoverFeedUseCase getDiscoverFeedUseCase,
      ReloadDiscoverFeedUseCase reloadDiscoverFeedUseCase,
      GetNotificationsCountUseCase getNotificationsCountUseCase,
      GetUserWalletUseCase getUserWalletUseCase, WalletFirstTimeUseCase walletFirstTimeUseCase,
      SegmentManager segmentManager) {
    // A null from the module becomes a NullPointerException here instead of a null view model.
    return Preconditions.checkNotNullFromProvides(instance.providesDiscover2ViewModel(getDiscoverFeedUseCase,
        reloadDiscoverFeedUseCase, getNotificationsCountUseCase, getUserWalletUseCase,
        walletFirstTimeUseCase, segmentManager));
  }
}
