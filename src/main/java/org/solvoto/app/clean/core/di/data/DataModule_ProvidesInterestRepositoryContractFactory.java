/*
 * Supplies an InterestRepositoryContract straight from DataModule. The module method takes no
 * arguments, so the factory holds no providers.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.domain.repository.feature.interest.InterestRepositoryContract;

public final class DataModule_ProvidesInterestRepositoryContractFactory implements Factory<InterestRepositoryContract> {
  private final DataModule module;

  public DataModule_ProvidesInterestRepositoryContractFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public InterestRepositoryContract get() {
    // Each call runs the module method again, since nothing is cached here.
    return providesInterestRepositoryContract(module);
  }

  public static DataModule_ProvidesInterestRepositoryContractFactory create(DataModule module) {
    return new DataModule_ProvidesInterestRepositoryContractFactory(module);
  }

  public static InterestRepositoryContract providesInterestRepositoryContract(DataModule instance) {
    // A null from the module leads to a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesInterestRepositoryContract());
  }
}
