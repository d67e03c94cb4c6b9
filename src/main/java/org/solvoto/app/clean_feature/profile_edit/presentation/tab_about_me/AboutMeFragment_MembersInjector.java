/*
 * Injects the view model factory into an AboutMeFragment. The injector holds the Provider passed
 * to create or to the constructor, and injectMembers resolves it and hands the result to the
 * static setter.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.tab_about_me;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class AboutMeFragment_MembersInjector implements MembersInjector<AboutMeFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AboutMeFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AboutMeFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AboutMeFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AboutMeFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(AboutMeFragment instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct field write, so the fragment's viewModelFactory field must be visible from
    // this package; injecting again overwrites it.
    instance.viewModelFactory = viewModelFactory;
  }
}
