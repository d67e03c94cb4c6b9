/*
 * Produces a LocationBottomSheetViewModel for the Dagger graph from four location use cases:
 * search, lookup by id, saving a recent location and listing recent locations. The factory holds
 * the module and one Provider per use case. Each get() resolves the four providers and passes them
 * to the static method, which calls ViewModelModule and rejects a null result.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.location.GetLocationByIdUseCase;
import org.solvoto.app.clean.domain.usecase.feature.location.GetRecentLocationsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.location.SaveRecentLocationUseCase;
import org.solvoto.app.clean.domain.usecase.feature.location.SearchLocationUseCase;
import org.solvoto.app.clean.presentation.feature.location.LocationBottomSheetViewModel;

public final class ViewModelModule_ProvidesLocationBottomSheetViewModelFactory implements Factory<LocationBottomSheetViewModel> {
  private final ViewModelModule module;

  private final Provider<SearchLocationUseCase> searchLocationUseCaseProvider;

  private final Provider<GetLocationByIdUseCase> locationByIdUseCaseProvider;

  private final Provider<SaveRecentLocationUseCase> saveRecentLocationUseCaseProvider;

  private final Provider<GetRecentLocationsUseCase> recentLocationsUseCaseProvider;

  public ViewModelModule_ProvidesLocationBottomSheetViewModelFactory(ViewModelModule module,
      Provider<SearchLocationUseCase> searchLocationUseCaseProvider,
      Provider<GetLocationByIdUseCase> locationByIdUseCaseProvider,
      Provider<SaveRecentLocationUseCase> saveRecentLocationUseCaseProvider,
      Provider<GetRecentLocationsUseCase> recentLocationsUseCaseProvider) {
    // Only keeps references; the use cases are not obtained until get() runs.
    this.module = module;
    this.searchLocationUseCaseProvider = searchLocationUseCaseProvider;
    this.locationByIdUseCaseProvider = locationByIdUseCaseProvider;
    this.saveRecentLocationUseCaseProvider = saveRecentLocationUseCaseProvider;
    this.recentLocationsUseCaseProvider = recentLocationsUseCaseProvider;
  }

  @Override
  public LocationBottomSheetViewModel get() {
    // Queries all four providers afresh on each call and passes them positionally. Their order
    // must line up with providesLocationBottomSheetViewModel's parameter list: search, by id, save
    // recent, recent list.
    return providesLocationBottomSheetViewModel(module, searchLocationUseCaseProvider.get(),
        locationByIdUseCaseProvider.get(), saveRecentLocationUseCaseProvider.get(),
        recentLocationsUseCaseProvider.get());
  }

  public static ViewModelModule_ProvidesLocationBottomSheetViewModelFactory create(ViewModelModule module,
      Provider<SearchLocationUseCase> searchLocationUseCaseProvider,
      Provider<GetLocationByIdUseCase> locationByIdUseCaseProvider,
      Provider<SaveRecentLocationUseCase> saveRecentLocationUseCaseProvider,
      Provider<GetRecentLocationsUseCase> recentLocationsUseCaseProvider) {
    return new ViewModelModule_ProvidesLocationBottomSheetViewModelFactory(module,
        searchLocationUseCaseProvider, locationByIdUseCaseProvider,
        saveRecentLocationUseCaseProvider, recentLocationsUseCaseProvider);
  }

  public static LocationBottomSheetViewModel providesLocationBottomSheetViewModel(ViewModelModule instance,
      SearchLocationUseCase searchLocationUseCase, GetLocationByIdUseCase locationByIdUseCase,
      SaveRecentLocationUseCase saveRecentLocationUseCase,
      GetRecentLocationsUseCase recentLocationsUseCase) {
    // A null view model from the module triggers a NullPointerException from
    // checkNotNullFromProvides, so get() returns only non-null values.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationBottomSheetViewModel(searchLocationUseCase,
        locationByIdUseCase, saveRecentLocationUseCase, recentLocationsUseCase));
  }
}
