/*
 * Supplies a HashtagsResultsFragment's view-model factory after the fragment exists, as Dagger's
 * MembersInjector for it. create and the constructor only store the Provider; nothing is fetched
 * until injectMembers runs.
 */
package org.solvoto.app.clean.presentation.feature.search.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class HashtagsResultsFragment_MembersInjector implements MembersInjector<HashtagsResultsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public HashtagsResultsFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<HashtagsResultsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HashtagsResultsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HashtagsResultsFragment instance) {
    // get() runs on each injectMembers call rather than once at construction, so every injection
    // asks the provider anew.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(HashtagsResultsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
