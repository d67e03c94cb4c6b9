/*
 * Supplies GetPostUseCase objects to Dagger by resolving a StoryRepositoryContract from its
 * provider and handing it to DomainModule. The constructor and create store the module and
 * provider without calling them. Each get resolves the repository and goes through the static
 * method, which makes the module call and checks for null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.profile.StoryRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.story.GetPostUseCase;

public final class DomainModule_ProvidesGetPostUseCaseFactory implements Factory<GetPostUseCase> {
  private final DomainModule module;

  private final Provider<StoryRepositoryContract> storyRepositoryContractProvider;

  public DomainModule_ProvidesGetPostUseCaseFactory(DomainModule module,
      Provider<StoryRepositoryContract> storyRepositoryContractProvider) {
    this.module = module;
    this.storyRepositoryContractProvider = storyRepositoryContractProvider;
  }

  @Override
  public GetPostUseCase get() {
    // The story repository is requested on each call, so this factory's instances follow whatever
    // scope that provider applies.
    return providesGetPostUseCase(module, storyRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesGetPostUseCaseFactory create(DomainModule module,
      Provider<StoryRepositoryContract> storyRepositoryContractProvider) {
    return new DomainModule_ProvidesGetPostUseCaseFactory(module, storyRepositoryContractProvider);
  }

  public static GetPostUseCase providesGetPostUseCase(DomainModule instance,
      StoryRepositoryContract storyRepositoryContract) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here.
    return Preconditions.checkNotNullFromProvides(instance.providesGetPostUseCase(storyRepositoryContract));
  }
}
