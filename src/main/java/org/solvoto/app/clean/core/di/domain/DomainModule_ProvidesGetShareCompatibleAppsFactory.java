/*
 * Builds GetShareCompatibleApps instances for a Dagger graph from a DomainModule and a provider of
 * ShareRepositoryContract. get() resolves the repository at call time and routes it through the
 * static providesGetShareCompatibleApps, which invokes the module and checks the result for null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.share.ShareRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.share.GetShareCompatibleApps;

public final class DomainModule_ProvidesGetShareCompatibleAppsFactory implements Factory<GetShareCompatibleApps> {
  private final DomainModule module;

  private final Provider<ShareRepositoryContract> shareRepositoryContractProvider;

  public DomainModule_ProvidesGetShareCompatibleAppsFactory(DomainModule module,
      Provider<ShareRepositoryContract> shareRepositoryContractProvider) {
    this.module = module;
    this.shareRepositoryContractProvider = shareRepositoryContractProvider;
  }

  @Override
  public GetShareCompatibleApps get() {
    // The repository is fetched here rather than in the constructor, so it is resolved only when a
    // use case is actually requested.
    return providesGetShareCompatibleApps(module, shareRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesGetShareCompatibleAppsFactory create(DomainModule module,
      Provider<ShareRepositoryContract> shareRepositoryContractProvider) {
    return new DomainModule_ProvidesGetShareCompatibleAppsFactory(module,
        shareRepositoryContractProvider);
  }

  public static GetShareCompatibleApps providesGetShareCompatibleApps(DomainModule instance,
      ShareRepositoryContract shareRepositoryContract) {
    // A null from the module becomes a NullPointerException here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.providesGetShareCompatibleApps(shareRepositoryContract));
  }
}
