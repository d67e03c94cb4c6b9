/*
 * Assembles a DeeplinkUseCases bundle from five separate deeplink use cases: clear, notify of the
 * auth process, retrieve with flag, retrieve, and save. get() asks each of the five providers for
 * a value, then passes them all to the static providesDeeplinkUseCases, which forwards them to
 * DomainModule and rejects a null result. The factory keeps only the module and the providers it
 * was built with. Every get() therefore repeats the five lookups and the module call.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.deeplink.ClearDeeplinkUseCase;
import org.solvoto.app.clean.domain.usecase.feature.deeplink.DeeplinkUseCases;
import org.solvoto.app.clean.domain.usecase.feature.deeplink.NotifyDeeplinkAuthProcessUseCase;
import org.solvoto.app.clean.domain.usecase.feature.deeplink.RetrieveDeeplinkAndFlagUseCase;
import org.solvoto.app.clean.domain.usecase.feature.deeplink.RetrieveDeeplinkUseCase;
import org.solvoto.app.clean.domain.usecase.feature.deeplink.SaveDeeplinkUseCase;

public final class DomainModule_ProvidesDeeplinkUseCasesFactory implements Factory<DeeplinkUseCases> {
  /**
   * Module whose providesDeeplinkUseCases builds the bundle; the same instance serves every get()
   * on this factory.
   */
  private final DomainModule module;

  private final Provider<ClearDeeplinkUseCase> clearDeeplinkUseCaseProvider;

  private final Provider<NotifyDeeplinkAuthProcessUseCase> notifyDeeplinkAuthProcessUseCaseProvider;

  private final Provider<RetrieveDeeplinkAndFlagUseCase> retrieveDeeplinkAndFlagUseCaseProvider;

  private final Provider<RetrieveDeeplinkUseCase> retrieveDeeplinkUseCaseProvider;

  private final Provider<SaveDeeplinkUseCase> saveDeeplinkUseCaseProvider;

  /**
   * Stores the providers without invoking them, so none of the five use cases is created until
   * get(); a null provider is not checked here and would only fail once get() dereferences it.
   */
  public DomainModule_ProvidesDeeplinkUseCasesFactory(DomainModule module,
      Provider<ClearDeeplinkUseCase> clearDeeplinkUseCaseProvider,
      Provider<NotifyDeeplinkAuthProcessUseCase> notifyDeeplinkAuthProcessUseCaseProvider,
      Provider<RetrieveDeeplinkAndFlagUseCase> retrieveDeeplinkAndFlagUseCaseProvider,
      Provider<RetrieveDeeplinkUseCase> retrieveDeeplinkUseCaseProvider,
      Provider<SaveDeeplinkUseCase> saveDeeplinkUseCaseProvider) {
    this.module = module;
    this.clearDeeplinkUseCaseProvider = clearDeeplinkUseCaseProvider;
    this.notifyDeeplinkAuthProcessUseCaseProvider = notifyDeeplinkAuthProcessUseCaseProvider;
    this.retrieveDeeplinkAndFlagUseCaseProvider = retrieveDeeplinkAndFlagUseCaseProvider;
    this.retrieveDeeplinkUseCaseProvider = retrieveDeeplinkUseCaseProvider;
    this.saveDeeplinkUseCaseProvider = saveDeeplinkUseCaseProvider;
  }

  @Override
  public DeeplinkUseCases get() {
    // The clear use case is obtained first and save last; if any provider throws, the later ones
    // are never called and no bundle is built.
    return providesDeeplinkUseCases(module, clearDeeplinkUseCaseProvider.get(),
        notifyDeeplinkAuthProcessUseCaseProvider.get(),
        retrieveDeeplinkAndFlagUseCaseProvider.get(), retrieveDeeplinkUseCaseProvider.get(),
        saveDeeplinkUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same six arguments in the same order.
   */
  public static DomainModule_ProvidesDeeplinkUseCasesFactory create(DomainModule module,
      Provider<ClearDeeplinkUseCase> clearDeeplinkUseCaseProvider,
      Provider<NotifyDeeplinkAuthProcessUseCase> notifyDeeplinkAuthProcessUseCaseProvider,
      Provider<RetrieveDeeplinkAndFlagUseCase> retrieveDeeplinkAndFlagUseCaseProvider,
      Provider<RetrieveDeeplinkUseCase> retrieveDeeplinkUseCaseProvider,
      Provider<SaveDeeplinkUseCase> saveDeeplinkUseCaseProvider) {
    return new DomainModule_ProvidesDeeplinkUseCasesFactory(module, clearDeeplinkUseCaseProvider,
        notifyDeeplinkAuthProcessUseCaseProvider, retrieveDeeplinkAndFlagUseCaseProvider,
        retrieveDeeplinkUseCaseProvider, saveDeeplinkUseCaseProvider);
  }

  public static DeeplinkUseCases providesDeeplinkUseCases(DomainModule instance,
      ClearDeeplinkUseCase clearDeeplinkUseCase,
      NotifyDeeplinkAuthProcessUseCase notifyDeeplinkAuthProcessUseCase,
      RetrieveDeeplinkAndFlagUseCase retrieveDeeplinkAndFlagUseCase,
      RetrieveDeeplinkUseCase retrieveDeeplinkUseCase, SaveDeeplinkUseCase saveDeeplinkUseCase) {
    // A null return from the module becomes a NullPointerException here instead of surfacing later
    // when the bundle is used.
    return Preconditions.checkNotNullFromProvides(instance.providesDeeplinkUseCases(clearDeeplinkUseCase,
        notifyDeeplinkAuthProcessUseCase, retrieveDeeplinkAndFlagUseCase, retrieveDeeplinkUseCase,
        saveDeeplinkUseCase));
  }
}
