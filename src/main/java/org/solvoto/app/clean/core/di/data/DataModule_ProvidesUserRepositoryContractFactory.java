/*
 * Builds the UserRepositoryContract from four inputs: a PersonService, the Room Database, an
 * Android Context and a Recaptcha helper. All four are passed to
 * DataModule.providesUserRepositoryContract. get() resolves the providers in that order on every
 * call. The static method then turns a null result into an exception. Unlike the skill and story
 * factories, the inputs here mix an HTTP service, local storage and platform context, so a failure
 * in any of those bindings stops the repository from being built.
 */
package org.solvoto.app.clean.core.di.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.user.UserRepositoryContract;
import org.solvoto.app.clean_feature.authentication.data.repository.Recaptcha;
import org.solvoto.app.rx.http.service.PersonService;
import org.solvoto.app.rx.room.database.Database;

public final class DataModule_ProvidesUserRepositoryContractFactory implements Factory<UserRepositoryContract> {
  private final DataModule module;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<Database> databaseProvider;

  /**
   * Android Context handed through to the module unchanged; which Context it is depends on the
   * binding behind this provider.
   */
  private final Provider<Context> contextProvider;

  /**
   * Recaptcha comes from the authentication feature package and is the only dependency drawn from
   * outside the shared rx and tools packages.
   */
  private final Provider<Recaptcha> recaptchaProvider;

  public DataModule_ProvidesUserRepositoryContractFactory(DataModule module,
      Provider<PersonService> personServiceProvider, Provider<Database> databaseProvider,
      Provider<Context> contextProvider, Provider<Recaptcha> recaptchaProvider) {
    this.module = module;
    this.personServiceProvider = personServiceProvider;
    this.databaseProvider = databaseProvider;
    this.contextProvider = contextProvider;
    this.recaptchaProvider = recaptchaProvider;
  }

  @Override
  public UserRepositoryContract get() {
    // The providers are evaluated left to right: person service, database, context, recaptcha. The
    // first one that throws aborts the call before the module runs.
    return providesUserRepositoryContract(module, personServiceProvider.get(),
        databaseProvider.get(), contextProvider.get(), recaptchaProvider.get());
  }

  public static DataModule_ProvidesUserRepositoryContractFactory create(DataModule module,
      Provider<PersonService> personServiceProvider, Provider<Database> databaseProvider,
      Provider<Context> contextProvider, Provider<Recaptcha> recaptchaProvider) {
    return new DataModule_ProvidesUserRepositoryContractFactory(module, personServiceProvider,
        databaseProvider, contextProvider, recaptchaProvider);
  }

  public static UserRepositoryContract providesUserRepositoryContract(DataModule instance,
      PersonService personService, Database database, Context context, Recaptcha recaptcha) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesUserRepositoryContract(personService,
        database, context, recaptcha));
  }
}
