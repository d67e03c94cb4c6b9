/*
 * Builds a StoryApiContract around a StoryService by calling DataModule.providesStoryApiContract.
 * get() resolves storyServiceProvider on every call. The static method can also be called directly
 * with a ready service. Both paths throw NullPointerException when the module returns null.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.repository.feature.story.StoryApiContract;
import org.solvoto.app.clean.data.source.remote.service.feature.profile.StoryService;

public final class DataModule_ProvidesStoryApiContractFactory implements Factory<StoryApiContract> {
  private final DataModule module;

  private final Provider<StoryService> storyServiceProvider;

  public DataModule_ProvidesStoryApiContractFactory(DataModule module,
      Provider<StoryService> storyServiceProvider) {
    this.module = module;
    this.storyServiceProvider = storyServiceProvider;
  }

  @Override
  public StoryApiContract get() {
    // The service is obtained before the module call, so an exception from that provider stops
    // construction.
    return providesStoryApiContract(module, storyServiceProvider.get());
  }

  public static DataModule_ProvidesStoryApiContractFactory create(DataModule module,
      Provider<StoryService> storyServiceProvider) {
    return new DataModule_ProvidesStoryApiContractFactory(module, storyServiceProvider);
  }

  public static StoryApiContract providesStoryApiContract(DataModule instance,
      StoryService storyService) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesStoryApiContract(storyService));
  }
}
