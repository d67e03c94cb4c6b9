/*
 * Supplies GetMinimumAgeUseCase to the dependency graph by passing a RetrieveDeeplinkUseCase into
 * DomainModule.getMinimumAgeUseCase. create stores the module and the provider. get() pulls a
 * RetrieveDeeplinkUseCase at call time and routes it through the static helper, so factory callers
 * and direct callers share one construction path.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.deeplink.RetrieveDeeplinkUseCase;
import org.solvoto.app.clean_feature.authentication.domain.use_case.GetMinimumAgeUseCase;

public final class DomainModule_GetMinimumAgeUseCaseFactory implements Factory<GetMinimumAgeUseCase> {
  private final DomainModule module;

  private final Provider<RetrieveDeeplinkUseCase> retrieveDeeplinkUseCaseProvider;

  public DomainModule_GetMinimumAgeUseCaseFactory(DomainModule module,
      Provider<RetrieveDeeplinkUseCase> retrieveDeeplinkUseCaseProvider) {
    this.module = module;
    this.retrieveDeeplinkUseCaseProvider = retrieveDeeplinkUseCaseProvider;
  }

  @Override
  public GetMinimumAgeUseCase get() {
    return getMinimumAgeUseCase(module, retrieveDeeplinkUseCaseProvider.get());
  }

  public static DomainModule_GetMinimumAgeUseCaseFactory create(DomainModule module,
      Provider<RetrieveDeeplinkUseCase> retrieveDeeplinkUseCaseProvider) {
    return new DomainModule_GetMinimumAgeUseCaseFactory(module, retrieveDeeplinkUseCaseProvider);
  }

  public static GetMinimumAgeUseCase getMinimumAgeUseCase(DomainModule instance,
      RetrieveDeeplinkUseCase retrieveDeeplinkUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.getMinimumAgeUseCase(retrieveDeeplinkUseCase));
  }
}
