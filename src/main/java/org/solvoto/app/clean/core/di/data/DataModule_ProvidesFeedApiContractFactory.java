/*
 * Supplies a FeedApiContract that DataModule builds from the FeedService held by its provider. The
 * service is resolved on every get call.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.repository.feature.feed.FeedApiContract;
import org.solvoto.app.clean.data.source.remote.service.feature.feed.FeedService;

public final class DataModule_ProvidesFeedApiContractFactory implements Factory<FeedApiContract> {
  private final DataModule module;

  private final Provider<FeedService> feedServiceProvider;

  public DataModule_ProvidesFeedApiContractFactory(
      DataModule module, Provider<FeedService> feedServiceProvider) {
    this.module = module;
    this.feedServiceProvider = feedServiceProvider;
  }

  @Override
  public FeedApiContract get() {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // rather than injecting null.
    return Preconditions.checkNotNullFromProvides(
        module.providesFeedApiContract(feedServiceProvider.get()));
  }

  public static DataModule_ProvidesFeedApiContractFactory create(
      DataModule module, Provider<FeedService> feedServiceProvider) {
    return new DataModule_ProvidesFeedApiContractFactory(module, feedServiceProvider);
  }

  /** Proxies {@link DataModule#providesFeedApiContract(FeedService)}. */
  public static FeedApiContract providesFeedApiContract(DataModule instance, FeedService feedService) {
    // This is for callers that already have a FeedService, with the same check.
    return Preconditions.checkNotNullFromProvides(instance.providesFeedApiContract(feedService));
  }
}
