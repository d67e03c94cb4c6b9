/*
 * Supplies GetOwnEducationUseCase objects to Dagger by taking an EducationRepositoryContract from
 * its provider and passing it to the matching DomainModule method. The constructor and create
 * record the module and provider only. get resolves the repository on each call and routes it
 * through the static method, which performs the module call and rejects null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.profile.EducationRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.education.GetOwnEducationUseCase;

public final class DomainModule_ProvidesGetOwnEducationUseCaseFactory implements Factory<GetOwnEducationUseCase> {
  private final DomainModule module;

  private final Provider<EducationRepositoryContract> educationRepositoryContractProvider;

  public DomainModule_ProvidesGetOwnEducationUseCaseFactory(DomainModule module,
      Provider<EducationRepositoryContract> educationRepositoryContractProvider) {
    this.module = module;
    this.educationRepositoryContractProvider = educationRepositoryContractProvider;
  }

  @Override
  public GetOwnEducationUseCase get() {
    // Each call builds a fresh use case through the module; any sharing comes from the repository
    // provider's scope, not from this factory.
    return providesGetOwnEducationUseCase(module, educationRepositoryContractProvider.get());
  }

  public static DomainModule_ProvidesGetOwnEducationUseCaseFactory create(DomainModule module,
      Provider<EducationRepositoryContract> educationRepositoryContractProvider) {
    return new DomainModule_ProvidesGetOwnEducationUseCaseFactory(module,
        educationRepositoryContractProvider);
  }

  public static GetOwnEducationUseCase providesGetOwnEducationUseCase(DomainModule instance,
      EducationRepositoryContract educationRepositoryContract) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never get a null use case.
    return Preconditions.checkNotNullFromProvides(instance.providesGetOwnEducationUseCase(educationRepositoryContract));
  }
}
