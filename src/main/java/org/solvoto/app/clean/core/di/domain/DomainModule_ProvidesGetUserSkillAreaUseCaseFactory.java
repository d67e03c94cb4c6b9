/*
 * Supplies a GetUserSkillAreaUseCase by passing a skill repository, taken from its Provider, to
 * DomainModule.providesGetUserSkillAreaUseCase. get() resolves the repository on each call. The
 * static providesGetUserSkillAreaUseCase accepts a resolved repository. Both reject a null module
 * result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetUserSkillAreaUseCase;

public final class DomainModule_ProvidesGetUserSkillAreaUseCaseFactory implements Factory<GetUserSkillAreaUseCase> {
	private final DomainModule module;

	private final Provider<SkillRepositoryContract> repositoryProvider;

	public DomainModule_ProvidesGetUserSkillAreaUseCaseFactory(DomainModule module,
			Provider<SkillRepositoryContract> repositoryProvider) {
		this.module = module;
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public GetUserSkillAreaUseCase get() {
		// Resolves the repository provider and calls the module afresh on every invocation. Throws
		// NullPointerException if the module returns null.
		return Preconditions.checkNotNullFromProvides(module.providesGetUserSkillAreaUseCase(repositoryProvider.get()));
	}

	public static DomainModule_ProvidesGetUserSkillAreaUseCaseFactory create(DomainModule module,
			Provider<SkillRepositoryContract> repositoryProvider) {
		// Does the same as the constructor. A null provider is not caught here and fails later, in
		// get().
		return new DomainModule_ProvidesGetUserSkillAreaUseCaseFactory(module, repositoryProvider);
	}

	/**
	 * Proxies {@link DomainModule#providesGetUserSkillAreaUseCase(SkillRepositoryContract)}.
	 */
	public static GetUserSkillAreaUseCase providesGetUserSkillAreaUseCase(DomainModule instance,
			SkillRepositoryContract repository) {
		return Preconditions.checkNotNullFromProvides(instance.providesGetUserSkillAreaUseCase(repository));
	}
}
