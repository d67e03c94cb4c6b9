/*
 * Supplies a GetUserSkillInfoUseCase by handing a skill repository, taken from its Provider, to
 * DomainModule.providesGetUserSkillInfoUseCase. get() fetches the repository at call time. The
 * static providesGetUserSkillInfoUseCase takes a repository the caller already holds. Both paths
 * end in the same non-null check on the module's result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetUserSkillInfoUseCase;

public final class DomainModule_ProvidesGetUserSkillInfoUseCaseFactory implements Factory<GetUserSkillInfoUseCase> {
	private final DomainModule module;

	private final Provider<SkillRepositoryContract> skillRepositoryContractProvider;

	public DomainModule_ProvidesGetUserSkillInfoUseCaseFactory(DomainModule module,
			Provider<SkillRepositoryContract> skillRepositoryContractProvider) {
		this.module = module;
		this.skillRepositoryContractProvider = skillRepositoryContractProvider;
	}

	@Override
	public GetUserSkillInfoUseCase get() {
		// The repository is fetched only here, not when the factory is built. Each call asks the
		// module again, and a null result raises NullPointerException.
		return Preconditions.checkNotNullFromProvides(module.providesGetUserSkillInfoUseCase(skillRepositoryContractProvider.get()));
	}

	public static DomainModule_ProvidesGetUserSkillInfoUseCaseFactory create(DomainModule module,
			Provider<SkillRepositoryContract> skillRepositoryContractProvider) {
		return new DomainModule_ProvidesGetUserSkillInfoUseCaseFactory(module, skillRepositoryContractProvider);
	}

	/**
	 * Proxies {@link DomainModule#providesGetUserSkillInfoUseCase(SkillRepositoryContract)}.
	 */
	public static GetUserSkillInfoUseCase providesGetUserSkillInfoUseCase(DomainModule instance,
			SkillRepositoryContract skillRepositoryContract) {
		// Bypasses the provider, so whatever repository the caller passes goes straight to the
		// module.
		return Preconditions.checkNotNullFromProvides(instance.providesGetUserSkillInfoUseCase(skillRepositoryContract));
	}
}
