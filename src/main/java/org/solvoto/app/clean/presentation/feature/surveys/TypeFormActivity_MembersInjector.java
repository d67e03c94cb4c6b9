/*
 * Assigns a ViewModelFactory to a TypeFormActivity passed in for Dagger member injection.
 * injectMembers fetches the factory from the stored Provider and delegates to the static setter,
 * which can also be used on its own with a ready factory.
 */
package org.solvoto.app.clean.presentation.feature.surveys;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class TypeFormActivity_MembersInjector implements MembersInjector<TypeFormActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public TypeFormActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TypeFormActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new TypeFormActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TypeFormActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(TypeFormActivity instance,
      ViewModelFactory viewModelFactory) {
    // The field is written directly, so it must be non-private and reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
