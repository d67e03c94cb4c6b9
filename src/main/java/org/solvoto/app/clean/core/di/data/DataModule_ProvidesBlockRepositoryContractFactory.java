/*
 * Supplies a BlockRepositoryContract to the Dagger graph by asking DataModule for one, built from
 * the Database that its provider yields. The constructor and the static create method only store
 * the module and the provider, and the work happens on get().
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.profile.BlockRepositoryContract;
import org.solvoto.app.rx.room.database.Database;

public final class DataModule_ProvidesBlockRepositoryContractFactory implements Factory<BlockRepositoryContract> {
  private final DataModule module;

  private final Provider<Database> databaseProvider;

  public DataModule_ProvidesBlockRepositoryContractFactory(DataModule module,
      Provider<Database> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BlockRepositoryContract get() {
    // The Database is fetched from its provider on each call. This factory holds no instance of
    // its own, so each get() runs the module method again.
    return providesBlockRepositoryContract(module, databaseProvider.get());
  }

  public static DataModule_ProvidesBlockRepositoryContractFactory create(DataModule module,
      Provider<Database> databaseProvider) {
    return new DataModule_ProvidesBlockRepositoryContractFactory(module, databaseProvider);
  }

  public static BlockRepositoryContract providesBlockRepositoryContract(DataModule instance,
      Database database) {
    // checkNotNullFromProvides returns the module's result unchanged but throws a
    // NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.providesBlockRepositoryContract(database));
  }
}
