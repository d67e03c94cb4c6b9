/*
 * Supplies a GetUserSkillLIstUseCase by passing a skill repository, taken from its Provider, to
 * DomainModule.providesGetUserSkillLIstUseCase. get() resolves the repository on each call. The
 * static providesGetUserSkillLIstUseCase accepts a resolved repository. Both reject a null module
 * result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetUserSkillLIstUseCase;

public final class DomainModule_ProvidesGetUserSkillLIstUseCaseFactory implements Factory<GetUserSkillLIstUseCase> {
	private final DomainModule module;

	private final Provider<SkillRepositoryContract> repositoryProvider;

	public DomainModule_ProvidesGetUserSkillLIstUseCaseFactory(DomainModule module,
			Provider<SkillRepositoryContract> repositoryProvider) {
		this.module = module;
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public GetUserSkillLIstUseCase get() {
		// Resolves the provider and calls the module on every invocation. Throws
		// NullPointerException if the module returns null.
		return Preconditions.checkNotNullFromProvides(module.providesGetUserSkillLIstUseCase(repositoryProvider.get()));
	}

	public static DomainModule_ProvidesGetUserSkillLIstUseCaseFactory create(DomainModule module,
			Provider<SkillRepositoryContract> repositoryProvider) {
		// Does the same as the constructor and checks nothing, so a null provider fails only in
		// get().
		return new DomainModule_ProvidesGetUserSkillLIstUseCaseFactory(module, repositoryProvider);
	}

	/**
	 * Proxies {@link DomainModule#providesGetUserSkillLIstUseCase(SkillRepositoryContract)}.
	 */
	public static GetUserSkillLIstUseCase providesGetUserSkillLIstUseCase(DomainModule instance,
			SkillRepositoryContract repository) {
		return Preconditions.checkNotNullFromProvides(instance.providesGetUserSkillLIstUseCase(repository));
	}
}
