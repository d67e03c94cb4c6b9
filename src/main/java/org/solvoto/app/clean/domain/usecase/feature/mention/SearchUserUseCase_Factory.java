/*
 * Supplies SearchUserUseCase objects to the injection graph: get pulls a mention repository from
 * the stored Provider and hands it to newInstance, which runs the constructor.
 */
package org.solvoto.app.clean.domain.usecase.feature.mention;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.mention.MentionRepositoryContract;

public final class SearchUserUseCase_Factory implements Factory<SearchUserUseCase> {
  private final Provider<MentionRepositoryContract> repositoryProvider;

  public SearchUserUseCase_Factory(Provider<MentionRepositoryContract> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SearchUserUseCase get() {
    // Every call returns a new use case; whether calls share one repository is decided by the
    // Provider.
    return newInstance(repositoryProvider.get());
  }

  public static SearchUserUseCase_Factory create(
      Provider<MentionRepositoryContract> repositoryProvider) {
    return new SearchUserUseCase_Factory(repositoryProvider);
  }

  public static SearchUserUseCase newInstance(MentionRepositoryContract repository) {
    return new SearchUserUseCase(repository);
  }
}
