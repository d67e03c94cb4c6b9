/*
 * Supplies a GetUserFlagUseCase by calling DomainModule.providesGetUserFlagUseCase, which takes no
 * arguments, so the module is the only state kept.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.domain.usecase.feature.user.GetUserFlagUseCase;

public final class DomainModule_ProvidesGetUserFlagUseCaseFactory implements Factory<GetUserFlagUseCase> {
	private final DomainModule module;

	public DomainModule_ProvidesGetUserFlagUseCaseFactory(DomainModule module) {
		this.module = module;
	}

	@Override
	public GetUserFlagUseCase get() {
		// Calls the module again on every get(), with no caching here. Throws NullPointerException
		// if the module returns null.
		return Preconditions.checkNotNullFromProvides(module.providesGetUserFlagUseCase());
	}

	public static DomainModule_ProvidesGetUserFlagUseCaseFactory create(DomainModule module) {
		return new DomainModule_ProvidesGetUserFlagUseCaseFactory(module);
	}

	/**
	 * Proxies {@link DomainModule#providesGetUserFlagUseCase()}.
	 */
	public static GetUserFlagUseCase providesGetUserFlagUseCase(DomainModule instance) {
		// Same null check as get(), but on a module instance passed in by the caller.
		return Preconditions.checkNotNullFromProvides(instance.providesGetUserFlagUseCase());
	}
}
