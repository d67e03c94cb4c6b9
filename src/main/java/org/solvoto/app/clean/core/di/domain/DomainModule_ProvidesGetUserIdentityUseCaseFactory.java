/*
 * Supplies a GetUserIdentityUseCase by handing an authentication repository, taken from its
 * Provider, to DomainModule.providesGetUserIdentityUseCase. get() resolves the repository on each
 * call. The static providesGetUserIdentityUseCase accepts a repository already in hand. Both throw
 * if the module yields null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean_feature.authentication.domain.repository.AuthRepositoryContract;
import org.solvoto.app.clean_feature.authentication.domain.use_case.GetUserIdentityUseCase;

public final class DomainModule_ProvidesGetUserIdentityUseCaseFactory implements Factory<GetUserIdentityUseCase> {
	private final DomainModule module;

	private final Provider<AuthRepositoryContract> repositoryProvider;

	public DomainModule_ProvidesGetUserIdentityUseCaseFactory(DomainModule module,
			Provider<AuthRepositoryContract> repositoryProvider) {
		this.module = module;
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public GetUserIdentityUseCase get() {
		// The repository is requested only when get() runs, never in the constructor, so building
		// this factory does not build the repository.
		return Preconditions.checkNotNullFromProvides(module.providesGetUserIdentityUseCase(repositoryProvider.get()));
	}

	public static DomainModule_ProvidesGetUserIdentityUseCaseFactory create(DomainModule module,
			Provider<AuthRepositoryContract> repositoryProvider) {
		// Does the same as the constructor and checks nothing, so a null provider surfaces only
		// when get() is called.
		return new DomainModule_ProvidesGetUserIdentityUseCaseFactory(module, repositoryProvider);
	}

	/**
	 * Proxies {@link DomainModule#providesGetUserIdentityUseCase(AuthRepositoryContract)}.
	 */
	public static GetUserIdentityUseCase providesGetUserIdentityUseCase(DomainModule instance,
			AuthRepositoryContract repository) {
		return Preconditions.checkNotNullFromProvides(instance.providesGetUserIdentityUseCase(repository));
	}
}
