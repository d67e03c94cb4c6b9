/*
 * Supplies SearchEntryUseCase built from a SearchRepository by DomainModule.getSearchEntryUseCase.
 * create is the entry point for constructing the factory. get() resolves the repository from its
 * provider and delegates to the static method, which null-checks the module's result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.search.SearchRepository;
import org.solvoto.app.clean.domain.usecase.feature.search.SearchEntryUseCase;

public final class DomainModule_GetSearchEntryUseCaseFactory implements Factory<SearchEntryUseCase> {
  /**
   * The module instance whose method builds the use case; it is not null-checked here, so a null
   * module fails only when get() runs.
   */
  private final DomainModule module;

  private final Provider<SearchRepository> repositoryProvider;

  public DomainModule_GetSearchEntryUseCaseFactory(DomainModule module,
      Provider<SearchRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchEntryUseCase get() {
    return getSearchEntryUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_GetSearchEntryUseCaseFactory create(DomainModule module,
      Provider<SearchRepository> repositoryProvider) {
    return new DomainModule_GetSearchEntryUseCaseFactory(module, repositoryProvider);
  }

  public static SearchEntryUseCase getSearchEntryUseCase(DomainModule instance,
      SearchRepository repository) {
    return Preconditions.checkNotNullFromProvides(instance.getSearchEntryUseCase(repository));
  }
}
