/*
 * Builds a ReloadDiscoverFeedUseCase for Dagger's object graph by handing a DiscoveryRepository to
 * DomainModule.getLoadDiscoverFeedUseCase. The component calls create once with the module and a
 * repository provider. Each later get() resolves the repository and delegates to the static
 * method, which rejects a null result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.discovery.DiscoveryRepository;
import org.solvoto.app.clean.domain.usecase.feature.discovery.ReloadDiscoverFeedUseCase;

public final class DomainModule_GetLoadDiscoverFeedUseCaseFactory implements Factory<ReloadDiscoverFeedUseCase> {
  private final DomainModule module;

  private final Provider<DiscoveryRepository> repositoryProvider;

  public DomainModule_GetLoadDiscoverFeedUseCaseFactory(DomainModule module,
      Provider<DiscoveryRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ReloadDiscoverFeedUseCase get() {
    // The repository is fetched from its provider on every call rather than at construction, and
    // nothing is cached here.
    return getLoadDiscoverFeedUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_GetLoadDiscoverFeedUseCaseFactory create(DomainModule module,
      Provider<DiscoveryRepository> repositoryProvider) {
    return new DomainModule_GetLoadDiscoverFeedUseCaseFactory(module, repositoryProvider);
  }

  public static ReloadDiscoverFeedUseCase getLoadDiscoverFeedUseCase(DomainModule instance,
      DiscoveryRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.getLoadDiscoverFeedUseCase(repository));
  }
}
