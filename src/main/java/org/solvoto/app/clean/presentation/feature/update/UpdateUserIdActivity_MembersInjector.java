/*
 * Completes an UpdateUserIdActivity's dependencies by setting its viewModelFactory field,
 * following Dagger's MembersInjector contract. The injector never creates the activity; it only
 * keeps a Provider and assigns whatever get() returns on each injectMembers call.
 */
package org.solvoto.app.clean.presentation.feature.update;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class UpdateUserIdActivity_MembersInjector implements MembersInjector<UpdateUserIdActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public UpdateUserIdActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UpdateUserIdActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new UpdateUserIdActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UpdateUserIdActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(UpdateUserIdActivity instance,
      ViewModelFactory viewModelFactory) {
    // Replaces any factory the activity already holds, so after two calls the second value
    // remains.
    instance.viewModelFactory = viewModelFactory;
  }
}
