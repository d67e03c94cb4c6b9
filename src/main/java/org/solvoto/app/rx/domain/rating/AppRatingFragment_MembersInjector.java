/*
 * Fills the viewModelFactory field of an AppRatingFragment for Dagger members injection. The
 * constructor or create keeps the provider. injectMembers asks that provider for a factory on each
 * call and passes it to the static setter. The setter writes the field directly, so the field must
 * be visible within this package.
 */
package org.solvoto.app.rx.domain.rating;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class AppRatingFragment_MembersInjector implements MembersInjector<AppRatingFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AppRatingFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AppRatingFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AppRatingFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AppRatingFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      AppRatingFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
