/*
 * Assigns the view-model factory into an EntriesResultsFragment that already exists, as Dagger's
 * MembersInjector for that fragment. The injector holds only a Provider; injectMembers pulls a
 * factory from it and passes it to the static setter, which injection code that already holds a
 * factory can call directly.
 */
package org.solvoto.app.clean.presentation.feature.search.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class EntriesResultsFragment_MembersInjector implements MembersInjector<EntriesResultsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public EntriesResultsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EntriesResultsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new EntriesResultsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EntriesResultsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EntriesResultsFragment instance,
      ViewModelFactory viewModelFactory) {
    // Direct field access means viewModelFactory must stay non-private and reachable from this
    // package in the fragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
