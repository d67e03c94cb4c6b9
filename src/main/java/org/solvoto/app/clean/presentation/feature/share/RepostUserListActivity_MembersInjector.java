/*
 * Member injector for RepostUserListActivity: it holds a ViewModelFactory Provider and, on each
 * injectMembers call, assigns the provided factory to the activity's viewModelFactory field. The
 * activity is passed in, not created here.
 */
package org.solvoto.app.clean.presentation.feature.share;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class RepostUserListActivity_MembersInjector implements MembersInjector<RepostUserListActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RepostUserListActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RepostUserListActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RepostUserListActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RepostUserListActivity instance) {
    // The factory is fetched at injection time, not when the injector is created, so the
    // provider's binding decides whether repeated calls share one instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(RepostUserListActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
