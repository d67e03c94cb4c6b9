/*
 * Wires GetRecommendedChannelsUseCase into the graph from a ChannelRepositoryContract using
 * DomainModule.getRecommendedChannelsUseCase. create builds the factory from the module and a
 * repository provider. get() resolves the repository and delegates to the static method, which
 * turns a null from the module into a NullPointerException.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.profile.ChannelRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.chat.GetRecommendedChannelsUseCase;

public final class DomainModule_GetRecommendedChannelsUseCaseFactory implements Factory<GetRecommendedChannelsUseCase> {
  private final DomainModule module;

  private final Provider<ChannelRepositoryContract> repositoryProvider;

  public DomainModule_GetRecommendedChannelsUseCaseFactory(DomainModule module,
      Provider<ChannelRepositoryContract> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRecommendedChannelsUseCase get() {
    return getRecommendedChannelsUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_GetRecommendedChannelsUseCaseFactory create(DomainModule module,
      Provider<ChannelRepositoryContract> repositoryProvider) {
    return new DomainModule_GetRecommendedChannelsUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Static so code that already holds a module and a repository can build the use case directly,
   * with the same null check as get().
   */
  public static GetRecommendedChannelsUseCase getRecommendedChannelsUseCase(DomainModule instance,
      ChannelRepositoryContract repository) {
    return Preconditions.checkNotNullFromProvides(instance.getRecommendedChannelsUseCase(repository));
  }
}
