/*
 * Hands out a LonosRepositoryContract by calling DataModule's no-argument provider method, so
 * there are no dependencies to resolve first.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.domain.repository.feature.lonos.LonosRepositoryContract;

public final class DataModule_ProvidesLonosRepositoryContractFactory implements Factory<LonosRepositoryContract> {
  /**
   * The only state; each get() returns whatever the module produces on that call.
   */
  private final DataModule module;

  public DataModule_ProvidesLonosRepositoryContractFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public LonosRepositoryContract get() {
    return providesLonosRepositoryContract(module);
  }

  public static DataModule_ProvidesLonosRepositoryContractFactory create(DataModule module) {
    return new DataModule_ProvidesLonosRepositoryContractFactory(module);
  }

  public static LonosRepositoryContract providesLonosRepositoryContract(DataModule instance) {
    // A null return from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesLonosRepositoryContract());
  }
}
