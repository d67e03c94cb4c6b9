/*
 * Supplies a LoginUserUseCase by calling DomainModule.providesLoginUserUseCase with an
 * authentication repository and a SegmentManager, each taken from its own Provider. get() resolves
 * both on each call, repository first. The static providesLoginUserUseCase takes both already
 * resolved. Both paths throw if the module yields null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean_feature.authentication.domain.repository.AuthRepositoryContract;
import org.solvoto.app.clean_feature.authentication.domain.use_case.LoginUserUseCase;
import org.solvoto.app.rx.metrics.segment.SegmentManager;

public final class DomainModule_ProvidesLoginUserUseCaseFactory implements Factory<LoginUserUseCase> {
	private final DomainModule module;

	private final Provider<AuthRepositoryContract> repositoryProvider;

	/**
	 * A second, independent dependency. Its provider is resolved only after the repository
	 * provider inside get().
	 */
	private final Provider<SegmentManager> segmentManagerProvider;

	public DomainModule_ProvidesLoginUserUseCaseFactory(DomainModule module,
			Provider<AuthRepositoryContract> repositoryProvider,
			Provider<SegmentManager> segmentManagerProvider) {
		this.module = module;
		this.repositoryProvider = repositoryProvider;
		this.segmentManagerProvider = segmentManagerProvider;
	}

	@Override
	public LoginUserUseCase get() {
		// Resolves the repository and then the SegmentManager, passes both to the module, and
		// throws NullPointerException on a null result.
		return Preconditions.checkNotNullFromProvides(module.providesLoginUserUseCase(repositoryProvider.get(), segmentManagerProvider.get()));
	}

	public static DomainModule_ProvidesLoginUserUseCaseFactory create(DomainModule module,
			Provider<AuthRepositoryContract> repositoryProvider,
			Provider<SegmentManager> segmentManagerProvider) {
		return new DomainModule_ProvidesLoginUserUseCaseFactory(module, repositoryProvider, segmentManagerProvider);
	}

	/**
	 * Proxies {@link DomainModule#providesLoginUserUseCase(AuthRepositoryContract, SegmentManager)}.
	 */
	public static LoginUserUseCase providesLoginUserUseCase(DomainModule instance,
			AuthRepositoryContract repository, SegmentManager segmentManager) {
		// Bypasses both providers, so the caller supplies the repository and the SegmentManager in
		// that order.
		return Preconditions.checkNotNullFromProvides(instance.providesLoginUserUseCase(repository, segmentManager));
	}
}
