/*
 * Supplies a FollowApiContract by passing the FollowService from its provider to
 * DataModule.providesFollowApiContract.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.repository.feature.follow.FollowApiContract;
import org.solvoto.app.clean.data.source.remote.service.feature.follow.FollowService;

public final class DataModule_ProvidesFollowApiContractFactory implements Factory<FollowApiContract> {
  private final DataModule module;

  private final Provider<FollowService> followServiceProvider;

  public DataModule_ProvidesFollowApiContractFactory(DataModule module,
      Provider<FollowService> followServiceProvider) {
    this.module = module;
    this.followServiceProvider = followServiceProvider;
  }

  @Override
  public FollowApiContract get() {
    // The FollowService is looked up afresh on each call and the module method runs each time.
    // Sharing one instance depends on how the provider and the component are set up.
    return providesFollowApiContract(module, followServiceProvider.get());
  }

  public static DataModule_ProvidesFollowApiContractFactory create(DataModule module,
      Provider<FollowService> followServiceProvider) {
    return new DataModule_ProvidesFollowApiContractFactory(module, followServiceProvider);
  }

  public static FollowApiContract providesFollowApiContract(DataModule instance,
      FollowService followService) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesFollowApiContract(followService));
  }
}
