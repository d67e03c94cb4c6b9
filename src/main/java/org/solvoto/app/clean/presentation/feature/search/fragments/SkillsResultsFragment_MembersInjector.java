/*
 * Dagger MembersInjector for SkillsResultsFragment: it stores a Provider of ViewModelFactory and,
 * when injectMembers is given a fragment, fetches a factory and sets it on that fragment.
 */
package org.solvoto.app.clean.presentation.feature.search.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class SkillsResultsFragment_MembersInjector implements MembersInjector<SkillsResultsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SkillsResultsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Equivalent to the constructor, but returns the instance typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<SkillsResultsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SkillsResultsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SkillsResultsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SkillsResultsFragment instance,
      ViewModelFactory viewModelFactory) {
    // Requires viewModelFactory to be visible from this package; making it private stops this
    // class compiling.
    instance.viewModelFactory = viewModelFactory;
  }
}
