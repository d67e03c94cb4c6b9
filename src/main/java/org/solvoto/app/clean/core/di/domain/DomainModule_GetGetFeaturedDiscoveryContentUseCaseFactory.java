/*
 * Supplies a GetDiscoverFeedUseCase, which is the type produced here despite the module method's
 * name getGetFeaturedDiscoveryContentUseCase. get() resolves a DiscoveryRepository on each call
 * and forwards it through the static helper. The helper throws a NullPointerException if the
 * module returns null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.discovery.DiscoveryRepository;
import org.solvoto.app.clean.domain.usecase.feature.discovery.GetDiscoverFeedUseCase;

public final class DomainModule_GetGetFeaturedDiscoveryContentUseCaseFactory implements Factory<GetDiscoverFeedUseCase> {
  private final DomainModule module;

  /**
   * Queried once per get(); the factory keeps neither the repository nor the use case between
   * calls.
   */
  private final Provider<DiscoveryRepository> repositoryProvider;

  public DomainModule_GetGetFeaturedDiscoveryContentUseCaseFactory(DomainModule module,
      Provider<DiscoveryRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDiscoverFeedUseCase get() {
    return getGetFeaturedDiscoveryContentUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_GetGetFeaturedDiscoveryContentUseCaseFactory create(DomainModule module,
      Provider<DiscoveryRepository> repositoryProvider) {
    return new DomainModule_GetGetFeaturedDiscoveryContentUseCaseFactory(module,
        repositoryProvider);
  }

  /**
   * Callers holding the module and a DiscoveryRepository can call this directly, and the null
   * check still runs.
   */
  public static GetDiscoverFeedUseCase getGetFeaturedDiscoveryContentUseCase(DomainModule instance,
      DiscoveryRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.getGetFeaturedDiscoveryContentUseCase(repository));
  }
}
