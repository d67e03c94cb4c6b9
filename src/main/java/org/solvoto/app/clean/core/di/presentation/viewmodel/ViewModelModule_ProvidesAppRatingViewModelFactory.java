/*
 * Supplies AppRatingViewModel by reading the application from its provider and handing it to the
 * module's providesAppRatingViewModel method, failing if that method returns null. get() resolves
 * the application on each call, while the static create and providesAppRatingViewModel build the
 * factory or bypass the provider.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.SolvotoApp;
import org.solvoto.app.rx.domain.rating.viewmodels.AppRatingViewModel;

public final class ViewModelModule_ProvidesAppRatingViewModelFactory implements Factory<AppRatingViewModel> {
  private final ViewModelModule module;

  private final Provider<SolvotoApp> applicationProvider;

  public ViewModelModule_ProvidesAppRatingViewModelFactory(ViewModelModule module,
      Provider<SolvotoApp> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppRatingViewModel get() {
    return providesAppRatingViewModel(module, applicationProvider.get());
  }

  public static ViewModelModule_ProvidesAppRatingViewModelFactory create(ViewModelModule module,
      Provider<SolvotoApp> applicationProvider) {
    return new ViewModelModule_ProvidesAppRatingViewModelFactory(module, applicationProvider);
  }

  public static AppRatingViewModel providesAppRatingViewModel(ViewModelModule instance,
      SolvotoApp application) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers never receive a null view model.
    return Preconditions.checkNotNullFromProvides(instance.providesAppRatingViewModel(application));
  }
}
