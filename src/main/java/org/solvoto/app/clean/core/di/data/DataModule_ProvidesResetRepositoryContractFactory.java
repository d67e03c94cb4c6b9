/*
 * Supplies a ResetRepositoryContract from DataModule's no-argument provider method. No dependency
 * is resolved first, so get() is a direct module call wrapped in a null check.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.domain.repository.feature.common.ResetRepositoryContract;

public final class DataModule_ProvidesResetRepositoryContractFactory implements Factory<ResetRepositoryContract> {
  /**
   * Only state; the factory caches no repository between calls.
   */
  private final DataModule module;

  public DataModule_ProvidesResetRepositoryContractFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public ResetRepositoryContract get() {
    return providesResetRepositoryContract(module);
  }

  public static DataModule_ProvidesResetRepositoryContractFactory create(DataModule module) {
    return new DataModule_ProvidesResetRepositoryContractFactory(module);
  }

  public static ResetRepositoryContract providesResetRepositoryContract(DataModule instance) {
    // NullPointerException if providesResetRepositoryContract returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesResetRepositoryContract());
  }
}
