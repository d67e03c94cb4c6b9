/*
 * Builds a LocationRepositoryContract by handing DataModule a Database and a Context. get()
 * resolves both through their providers, the database first and then the context because Java
 * evaluates arguments left to right. The static helper forwards them to the module and refuses a
 * null result. The static create and providesLocationRepositoryContract let a caller either hold
 * this factory as a Provider or invoke the module directly.
 */
package org.solvoto.app.clean.core.di.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.location.LocationRepositoryContract;
import org.solvoto.app.rx.room.database.Database;

public final class DataModule_ProvidesLocationRepositoryContractFactory implements Factory<LocationRepositoryContract> {
  private final DataModule module;

  /**
   * Asked again on every get(), so the factory itself never holds a Database.
   */
  private final Provider<Database> databaseProvider;

  private final Provider<Context> mAppContextProvider;

  public DataModule_ProvidesLocationRepositoryContractFactory(DataModule module,
      Provider<Database> databaseProvider, Provider<Context> mAppContextProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.mAppContextProvider = mAppContextProvider;
  }

  @Override
  public LocationRepositoryContract get() {
    // One get() means one lookup per provider and one module call, with nothing cached between
    // calls.
    return providesLocationRepositoryContract(module, databaseProvider.get(),
        mAppContextProvider.get());
  }

  public static DataModule_ProvidesLocationRepositoryContractFactory create(DataModule module,
      Provider<Database> databaseProvider, Provider<Context> mAppContextProvider) {
    return new DataModule_ProvidesLocationRepositoryContractFactory(module, databaseProvider,
        mAppContextProvider);
  }

  public static LocationRepositoryContract providesLocationRepositoryContract(DataModule instance,
      Database database, Context mAppContext) {
    // Fails with NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationRepositoryContract(database,
        mAppContext));
  }
}
