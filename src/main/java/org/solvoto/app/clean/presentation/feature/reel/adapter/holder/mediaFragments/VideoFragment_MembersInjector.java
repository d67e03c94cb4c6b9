/*
 * Assigns a ViewModelFactory to a VideoFragment's viewModelFactory field. The factory is taken
 * from a Provider that is held since construction and read only when injectMembers runs.
 */
package org.solvoto.app.clean.presentation.feature.reel.adapter.holder.mediaFragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class VideoFragment_MembersInjector implements MembersInjector<VideoFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public VideoFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VideoFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new VideoFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VideoFragment instance) {
    // Each injection makes a new get call. The static method below does the actual assignment and
    // can also be called directly with a factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(VideoFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
