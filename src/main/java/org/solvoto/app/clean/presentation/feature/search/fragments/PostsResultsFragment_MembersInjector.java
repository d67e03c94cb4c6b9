/*
 * Injects the view-model factory into a PostsResultsFragment through Dagger's MembersInjector
 * contract. injectMembers reads one factory from the stored Provider and writes it via
 * injectViewModelFactory, the only field this injector touches.
 */
package org.solvoto.app.clean.presentation.feature.search.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class PostsResultsFragment_MembersInjector implements MembersInjector<PostsResultsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PostsResultsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PostsResultsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PostsResultsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PostsResultsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PostsResultsFragment instance,
      ViewModelFactory viewModelFactory) {
    // Overwrites any earlier value, so calling it again replaces the factory rather than failing.
    instance.viewModelFactory = viewModelFactory;
  }
}
