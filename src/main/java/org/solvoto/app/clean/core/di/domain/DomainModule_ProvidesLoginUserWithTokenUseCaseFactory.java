/*
 * Supplies a LoginUserWithTokenUseCase by handing an authentication repository, taken from its
 * Provider, to DomainModule.providesLoginUserWithTokenUseCase. get() resolves the repository on
 * each call. The static providesLoginUserWithTokenUseCase accepts one already in hand. Both throw
 * if the module returns null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean_feature.authentication.domain.repository.AuthRepositoryContract;
import org.solvoto.app.clean_feature.authentication.domain.use_case.LoginUserWithTokenUseCase;

public final class DomainModule_ProvidesLoginUserWithTokenUseCaseFactory implements Factory<LoginUserWithTokenUseCase> {
	private final DomainModule module;

	private final Provider<AuthRepositoryContract> repositoryProvider;

	public DomainModule_ProvidesLoginUserWithTokenUseCaseFactory(DomainModule module,
			Provider<AuthRepositoryContract> repositoryProvider) {
		this.module = module;
		this.repositoryProvider = repositoryProvider;
	}

	@Override
	public LoginUserWithTokenUseCase get() {
		// The repository is requested only here, never in the constructor. Each call asks the
		// module again, and a null result raises NullPointerException.
		return Preconditions.checkNotNullFromProvides(module.providesLoginUserWithTokenUseCase(repositoryProvider.get()));
	}

	public static DomainModule_ProvidesLoginUserWithTokenUseCaseFactory create(DomainModule module,
			Provider<AuthRepositoryContract> repositoryProvider) {
		// Does the same as the constructor and checks nothing, so a null provider surfaces only in
		// get().
		return new DomainModule_ProvidesLoginUserWithTokenUseCaseFactory(module, repositoryProvider);
	}

	/**
	 * Proxies {@link DomainModule#providesLoginUserWithTokenUseCase(AuthRepositoryContract)}.
	 */
	public static LoginUserWithTokenUseCase providesLoginUserWithTokenUseCase(
			DomainModule instance, AuthRepositoryContract repository) {
		return Preconditions.checkNotNullFromProvides(instance.providesLoginUserWithTokenUseCase(repository));
	}
}
