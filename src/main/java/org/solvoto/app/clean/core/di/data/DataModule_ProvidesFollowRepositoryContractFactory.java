/*
 * Supplies a FollowRepositoryContract that DataModule builds from a FollowApiContract, which is
 * resolved through its provider only when get() runs.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.repository.feature.follow.FollowApiContract;
import org.solvoto.app.clean.domain.repository.feature.profile.FollowRepositoryContract;

public final class DataModule_ProvidesFollowRepositoryContractFactory implements Factory<FollowRepositoryContract> {
  private final DataModule module;

  private final Provider<FollowApiContract> followApiContractProvider;

  public DataModule_ProvidesFollowRepositoryContractFactory(DataModule module,
      Provider<FollowApiContract> followApiContractProvider) {
    this.module = module;
    this.followApiContractProvider = followApiContractProvider;
  }

  @Override
  public FollowRepositoryContract get() {
    // Each get() resolves the API contract and calls the module again. This factory keeps no
    // repository instance between calls.
    return providesFollowRepositoryContract(module, followApiContractProvider.get());
  }

  public static DataModule_ProvidesFollowRepositoryContractFactory create(DataModule module,
      Provider<FollowApiContract> followApiContractProvider) {
    return new DataModule_ProvidesFollowRepositoryContractFactory(module,
        followApiContractProvider);
  }

  public static FollowRepositoryContract providesFollowRepositoryContract(DataModule instance,
      FollowApiContract followApiContract) {
    // Null-checks the module's result and throws a NullPointerException rather than returning
    // null, so callers can rely on a non-null repository.
    return Preconditions.checkNotNullFromProvides(instance.providesFollowRepositoryContract(followApiContract));
  }
}
