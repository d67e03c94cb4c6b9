/*
 * Provides a NationalitySearchViewModel to the Dagger graph from one nationalities use case. Each
 * get() resolves that provider and passes it through the static method to ViewModelModule, which
 * must not return null.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean_feature.common.domain.use_case.GetNationalitiesUseCase;
import org.solvoto.app.clean_feature.profile_edit.presentation.nationality.NationalitySearchViewModel;

public final class ViewModelModule_ProvidesNationalitySearchViewModelFactory implements Factory<NationalitySearchViewModel> {
  private final ViewModelModule module;

  private final Provider<GetNationalitiesUseCase> getNationalitiesUseCaseProvider;

  public ViewModelModule_ProvidesNationalitySearchViewModelFactory(ViewModelModule module,
      Provider<GetNationalitiesUseCase> getNationalitiesUseCaseProvider) {
    // Nothing is resolved yet; the nationalities use case is fetched from its provider only when
    // get() runs.
    this.module = module;
    this.getNationalitiesUseCaseProvider = getNationalitiesUseCaseProvider;
  }

  @Override
  public NationalitySearchViewModel get() {
    // Calls the provider on each request, so every view model receives whatever instance the
    // binding supplies at that moment.
    return providesNationalitySearchViewModel(module, getNationalitiesUseCaseProvider.get());
  }

  public static ViewModelModule_ProvidesNationalitySearchViewModelFactory create(ViewModelModule module,
      Provider<GetNationalitiesUseCase> getNationalitiesUseCaseProvider) {
    return new ViewModelModule_ProvidesNationalitySearchViewModelFactory(module,
        getNationalitiesUseCaseProvider);
  }

  public static NationalitySearchViewModel providesNationalitySearchViewModel(ViewModelModule instance,
      GetNationalitiesUseCase getNationalitiesUseCase) {
    // Throws a NullPointerException if the module method yields null, keeping get() free of null
    // results.
    return Preconditions.checkNotNullFromProvides(instance.providesNationalitySearchViewModel(getNationalitiesUseCase));
  }
}
