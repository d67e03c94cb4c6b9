/*
 * Builds the WorkRepositoryContract from the Room Database and a PersonClientType through
 * DataModule.providesWorkRepositoryContract. get() resolves the database first and the client type
 * second, then passes both in that order to the module. The static method null-checks the result.
 * Each call asks the module again, so any sharing of the repository between callers has to come
 * from outside this class.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.profile.WorkRepositoryContract;
import org.solvoto.app.rx.http.type.PersonClientType;
import org.solvoto.app.rx.room.database.Database;

public final class DataModule_ProvidesWorkRepositoryContractFactory implements Factory<WorkRepositoryContract> {
  private final DataModule module;

  /**
   * The same Database type that the user repository factory depends on.
   */
  private final Provider<Database> databaseProvider;

  private final Provider<PersonClientType> personClientTypeProvider;

  public DataModule_ProvidesWorkRepositoryContractFactory(DataModule module,
      Provider<Database> databaseProvider, Provider<PersonClientType> personClientTypeProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.personClientTypeProvider = personClientTypeProvider;
  }

  @Override
  public WorkRepositoryContract get() {
    // An exception from either provider stops the call before the module method is reached.
    return providesWorkRepositoryContract(module, databaseProvider.get(),
        personClientTypeProvider.get());
  }

  public static DataModule_ProvidesWorkRepositoryContractFactory create(DataModule module,
      Provider<Database> databaseProvider, Provider<PersonClientType> personClientTypeProvider) {
    return new DataModule_ProvidesWorkRepositoryContractFactory(module, databaseProvider,
        personClientTypeProvider);
  }

  public static WorkRepositoryContract providesWorkRepositoryContract(DataModule instance,
      Database database, PersonClientType personClientType) {
    // checkNotNullFromProvides throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.providesWorkRepositoryContract(database,
        personClientType));
  }
}
