/*
 * Sets the viewModelFactory field of a CameraActivity for Dagger, taking a factory from the
 * provider held since construction.
 */
package org.solvoto.app.clean.presentation.feature.camera;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class CameraActivity_MembersInjector implements MembersInjector<CameraActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CameraActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CameraActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CameraActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CameraActivity instance) {
    // The provider is asked on every injection; its scope decides whether instances share a
    // factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CameraActivity instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct field write, so the field must stay accessible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}
