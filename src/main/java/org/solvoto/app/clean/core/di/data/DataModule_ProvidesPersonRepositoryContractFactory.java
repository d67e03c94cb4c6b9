/*
 * Supplies a PersonRepositoryContract built by DataModule from a Database and a PersonClientType.
 * get() resolves the database first, then the client type, and passes both to the static helper.
 * The helper calls the module and fails with NullPointerException if the module returns null.
 * Nothing is cached, so each get() repeats both lookups and the module call.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.profile.PersonRepositoryContract;
import org.solvoto.app.rx.http.type.PersonClientType;
import org.solvoto.app.rx.room.database.Database;

public final class DataModule_ProvidesPersonRepositoryContractFactory implements Factory<PersonRepositoryContract> {
  private final DataModule module;

  /**
   * Database source, queried per call.
   */
  private final Provider<Database> databaseProvider;

  /**
   * Supplies the PersonClientType passed as the module's second argument; also resolved on every
   * get().
   */
  private final Provider<PersonClientType> personClientTypeProvider;

  public DataModule_ProvidesPersonRepositoryContractFactory(DataModule module,
      Provider<Database> databaseProvider, Provider<PersonClientType> personClientTypeProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.personClientTypeProvider = personClientTypeProvider;
  }

  @Override
  public PersonRepositoryContract get() {
    return providesPersonRepositoryContract(module, databaseProvider.get(),
        personClientTypeProvider.get());
  }

  public static DataModule_ProvidesPersonRepositoryContractFactory create(DataModule module,
      Provider<Database> databaseProvider, Provider<PersonClientType> personClientTypeProvider) {
    return new DataModule_ProvidesPersonRepositoryContractFactory(module, databaseProvider,
        personClientTypeProvider);
  }

  public static PersonRepositoryContract providesPersonRepositoryContract(DataModule instance,
      Database database, PersonClientType personClientType) {
    // Null from providesPersonRepositoryContract raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPersonRepositoryContract(database,
        personClientType));
  }
}
