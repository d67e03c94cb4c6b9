/*
 * Supplies SearchPostsUseCase from a SearchRepository through DomainModule.getSearchPostsUseCase.
 * It takes the same repository type as the search-entry factory, and whether both end up with one
 * repository instance depends only on the providers they are given.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.search.SearchRepository;
import org.solvoto.app.clean.domain.usecase.feature.search.SearchPostsUseCase;

public final class DomainModule_GetSearchPostsUseCaseFactory implements Factory<SearchPostsUseCase> {
  private final DomainModule module;

  private final Provider<SearchRepository> repositoryProvider;

  public DomainModule_GetSearchPostsUseCaseFactory(DomainModule module,
      Provider<SearchRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchPostsUseCase get() {
    return getSearchPostsUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_GetSearchPostsUseCaseFactory create(DomainModule module,
      Provider<SearchRepository> repositoryProvider) {
    return new DomainModule_GetSearchPostsUseCaseFactory(module, repositoryProvider);
  }

  public static SearchPostsUseCase getSearchPostsUseCase(DomainModule instance,
      SearchRepository repository) {
    // A null return from the module becomes a NullPointerException here instead of reaching
    // injected code.
    return Preconditions.checkNotNullFromProvides(instance.getSearchPostsUseCase(repository));
  }
}
