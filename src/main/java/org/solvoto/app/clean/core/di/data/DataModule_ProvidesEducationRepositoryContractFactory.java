/*
 * Supplies an EducationRepositoryContract by passing a Database and a PersonClientType to
 * DataModule.providesEducationRepositoryContract. No service or API contract is involved. Both
 * values are resolved on each get call, database first.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.profile.EducationRepositoryContract;
import org.solvoto.app.rx.http.type.PersonClientType;
import org.solvoto.app.rx.room.database.Database;

public final class DataModule_ProvidesEducationRepositoryContractFactory implements Factory<EducationRepositoryContract> {
  private final DataModule module;

  private final Provider<Database> databaseProvider;

  /**
   * PersonClientType is not built here. The module receives whatever the graph binds for that type
   * at the moment get runs.
   */
  private final Provider<PersonClientType> personClientTypeProvider;

  public DataModule_ProvidesEducationRepositoryContractFactory(
      DataModule module,
      Provider<Database> databaseProvider,
      Provider<PersonClientType> personClientTypeProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.personClientTypeProvider = personClientTypeProvider;
  }

  @Override
  public EducationRepositoryContract get() {
    // The two providers are called in argument order. A null repository from the module throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        module.providesEducationRepositoryContract(
            databaseProvider.get(), personClientTypeProvider.get()));
  }

  public static DataModule_ProvidesEducationRepositoryContractFactory create(
      DataModule module,
      Provider<Database> databaseProvider,
      Provider<PersonClientType> personClientTypeProvider) {
    return new DataModule_ProvidesEducationRepositoryContractFactory(
        module, databaseProvider, personClientTypeProvider);
  }

  /** Proxies {@link DataModule#providesEducationRepositoryContract(Database, PersonClientType)}. */
  public static EducationRepositoryContract providesEducationRepositoryContract(
      DataModule instance, Database database, PersonClientType personClientType) {
    // This applies the same check when the caller supplies the Database and PersonClientType
    // itself.
    return Preconditions.checkNotNullFromProvides(
        instance.providesEducationRepositoryContract(database, personClientType));
  }
}
