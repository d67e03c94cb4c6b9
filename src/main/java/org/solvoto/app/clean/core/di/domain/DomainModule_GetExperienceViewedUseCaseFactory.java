/*
 * Supplies an ExperienceViewedUseCase, which DomainModule.getExperienceViewedUseCase builds from
 * an ExperienceRepositoryContract taken from the injected provider. get() resolves the repository
 * on every call and passes it through the static helper. The helper throws a NullPointerException
 * if the module returns null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.createpost.ExperienceRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.experience.ExperienceViewedUseCase;

public final class DomainModule_GetExperienceViewedUseCaseFactory implements Factory<ExperienceViewedUseCase> {
  private final DomainModule module;

  /**
   * The provider is not called until get(), and it is called again on each get().
   */
  private final Provider<ExperienceRepositoryContract> repositoryProvider;

  public DomainModule_GetExperienceViewedUseCaseFactory(DomainModule module,
      Provider<ExperienceRepositoryContract> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExperienceViewedUseCase get() {
    return getExperienceViewedUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_GetExperienceViewedUseCaseFactory create(DomainModule module,
      Provider<ExperienceRepositoryContract> repositoryProvider) {
    return new DomainModule_GetExperienceViewedUseCaseFactory(module, repositoryProvider);
  }

  public static ExperienceViewedUseCase getExperienceViewedUseCase(DomainModule instance,
      ExperienceRepositoryContract repository) {
    // The module method does all the construction; this wrapper only guards against a null result.
    return Preconditions.checkNotNullFromProvides(instance.getExperienceViewedUseCase(repository));
  }
}
