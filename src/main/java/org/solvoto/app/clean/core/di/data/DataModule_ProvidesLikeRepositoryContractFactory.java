/*
 * Supplies a LikeRepositoryContract straight from DataModule. The module method takes no
 * arguments, so the factory holds only the module.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.domain.repository.feature.like.LikeRepositoryContract;

public final class DataModule_ProvidesLikeRepositoryContractFactory implements Factory<LikeRepositoryContract> {
  private final DataModule module;

  public DataModule_ProvidesLikeRepositoryContractFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public LikeRepositoryContract get() {
    // Runs the module method afresh on every call.
    return providesLikeRepositoryContract(module);
  }

  public static DataModule_ProvidesLikeRepositoryContractFactory create(DataModule module) {
    return new DataModule_ProvidesLikeRepositoryContractFactory(module);
  }

  public static LikeRepositoryContract providesLikeRepositoryContract(DataModule instance) {
    // A null from the module raises a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLikeRepositoryContract());
  }
}
