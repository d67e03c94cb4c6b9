/*
 * Supplies an IotdUseCases value by passing four separately provided use cases to
 * DomainModule.providesIotdUseCases: GetIotdUseCase, GetIotdProgressUseCase,
 * DiscardIotdPostUseCase and LikeIotdPostUseCase. Each use case comes from its own Provider, so
 * this factory depends on four other bindings and resolves them only when get() runs. The static
 * providesIotdUseCases lets a caller pass the four use cases directly. Both paths reject a null
 * module result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.iotd.DiscardIotdPostUseCase;
import org.solvoto.app.clean.domain.usecase.feature.iotd.GetIotdProgressUseCase;
import org.solvoto.app.clean.domain.usecase.feature.iotd.GetIotdUseCase;
import org.solvoto.app.clean.domain.usecase.feature.iotd.IotdUseCases;
import org.solvoto.app.clean.domain.usecase.feature.iotd.LikeIotdPostUseCase;

public final class DomainModule_ProvidesIotdUseCasesFactory implements Factory<IotdUseCases> {
	private final DomainModule module;

	/**
	 * These four providers are resolved in the order they are declared, which matches the module's
	 * parameter order.
	 */
	private final Provider<GetIotdUseCase> getIotdUseCaseProvider;

	private final Provider<GetIotdProgressUseCase> getIotdProgressUseCaseProvider;

	private final Provider<DiscardIotdPostUseCase> discardIotdPostUseCaseProvider;

	private final Provider<LikeIotdPostUseCase> likeIotdPostUseCaseProvider;

	public DomainModule_ProvidesIotdUseCasesFactory(DomainModule module,
			Provider<GetIotdUseCase> getIotdUseCaseProvider,
			Provider<GetIotdProgressUseCase> getIotdProgressUseCaseProvider,
			Provider<DiscardIotdPostUseCase> discardIotdPostUseCaseProvider,
			Provider<LikeIotdPostUseCase> likeIotdPostUseCaseProvider) {
		this.module = module;
		this.getIotdUseCaseProvider = getIotdUseCaseProvider;
		this.getIotdProgressUseCaseProvider = getIotdProgressUseCaseProvider;
		this.discardIotdPostUseCaseProvider = discardIotdPostUseCaseProvider;
		this.likeIotdPostUseCaseProvider = likeIotdPostUseCaseProvider;
	}

	@Override
	public IotdUseCases get() {
		// Calls get() on all four providers every time, then asks the module to combine them.
		// Throws NullPointerException if the module returns null.
		return Preconditions.checkNotNullFromProvides(module.providesIotdUseCases(getIotdUseCaseProvider.get(), getIotdProgressUseCaseProvider.get(), discardIotdPostUseCaseProvider.get(), likeIotdPostUseCaseProvider.get()));
	}

	public static DomainModule_ProvidesIotdUseCasesFactory create(DomainModule module,
			Provider<GetIotdUseCase> getIotdUseCaseProvider,
			Provider<GetIotdProgressUseCase> getIotdProgressUseCaseProvider,
			Provider<DiscardIotdPostUseCase> discardIotdPostUseCaseProvider,
			Provider<LikeIotdPostUseCase> likeIotdPostUseCaseProvider) {
		// Does the same as the constructor. Providers are stored unchecked, so a null one fails
		// only when get() runs.
		return new DomainModule_ProvidesIotdUseCasesFactory(module, getIotdUseCaseProvider, getIotdProgressUseCaseProvider, discardIotdPostUseCaseProvider, likeIotdPostUseCaseProvider);
	}

	/**
	 * Proxies {@link DomainModule#providesIotdUseCases(GetIotdUseCase, GetIotdProgressUseCase, DiscardIotdPostUseCase, LikeIotdPostUseCase)}.
	 */
	public static IotdUseCases providesIotdUseCases(DomainModule instance,
			GetIotdUseCase getIotdUseCase, GetIotdProgressUseCase getIotdProgressUseCase,
			DiscardIotdPostUseCase discardIotdPostUseCase,
			LikeIotdPostUseCase likeIotdPostUseCase) {
		// The caller must pass the use cases in the module's order: get, progress, discard, then
		// like.
		return Preconditions.checkNotNullFromProvides(instance.providesIotdUseCases(getIotdUseCase, getIotdProgressUseCase, discardIotdPostUseCase, likeIotdPostUseCase));
	}
}
