/*
 * Gives a SearchActivity its ViewModelFactory. The injector stores only a Provider, and the
 * provider is read inside injectMembers, not at creation.
 */
package org.solvoto.app.clean.presentation.feature.search;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SearchActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SearchActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // Calls get once per injection and passes the result to the static setter, which can also be
    // used on its own.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SearchActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
