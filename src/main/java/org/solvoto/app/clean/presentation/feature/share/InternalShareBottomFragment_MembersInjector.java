/*
 * Gives an InternalShareBottomFragment its ViewModelFactory as Dagger's MembersInjector for that
 * fragment. The Provider passed at construction is kept unchanged; each injectMembers call fetches
 * a factory from it and assigns it through the public static setter.
 */
package org.solvoto.app.clean.presentation.feature.share;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class InternalShareBottomFragment_MembersInjector implements MembersInjector<InternalShareBottomFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public InternalShareBottomFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<InternalShareBottomFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new InternalShareBottomFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(InternalShareBottomFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(InternalShareBottomFragment instance,
      ViewModelFactory viewModelFactory) {
    // Sets only this one field; any earlier factory on the instance is replaced.
    instance.viewModelFactory = viewModelFactory;
  }
}
