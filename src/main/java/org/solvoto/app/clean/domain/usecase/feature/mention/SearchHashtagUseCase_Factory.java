/*
 * Supplies SearchHashtagUseCase objects to the injection graph: get asks the stored Provider for a
 * mention repository and passes it to newInstance, which calls the constructor.
 */
package org.solvoto.app.clean.domain.usecase.feature.mention;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.mention.MentionRepositoryContract;

public final class SearchHashtagUseCase_Factory implements Factory<SearchHashtagUseCase> {
  private final Provider<MentionRepositoryContract> repositoryProvider;

  public SearchHashtagUseCase_Factory(Provider<MentionRepositoryContract> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchHashtagUseCase get() {
    // Each call builds a new use case; whether every call receives the same repository is up to
    // the Provider.
    return newInstance(repositoryProvider.get());
  }

  public static SearchHashtagUseCase_Factory create(
      Provider<MentionRepositoryContract> repositoryProvider) {
    return new SearchHashtagUseCase_Factory(repositoryProvider);
  }

  public static SearchHashtagUseCase newInstance(MentionRepositoryContract repository) {
    return new SearchHashtagUseCase(repository);
  }
}
