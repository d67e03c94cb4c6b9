/*
 * Produces a UserRepository from a PersonClientType and a Room Database through ConnectedModule's
 * instance method. The module is stored at construction, and the two dependencies are resolved
 * from their providers on each get(). The static helper runs the module call and rejects a null
 * result.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.domain.profile.data.UserRepository;
import org.solvoto.app.rx.http.type.PersonClientType;
import org.solvoto.app.rx.room.database.Database;

public final class ConnectedModule_ProvideUserRepositoryFactory
    implements Factory<UserRepository> {
  private final ConnectedModule module;

  private final Provider<PersonClientType> personClientProvider;

  private final Provider<Database> roomDbProvider;

  public ConnectedModule_ProvideUserRepositoryFactory(
      ConnectedModule module,
      Provider<PersonClientType> personClientProvider,
      Provider<Database> roomDbProvider) {
    this.module = module;
    this.personClientProvider = personClientProvider;
    this.roomDbProvider = roomDbProvider;
  }

  @Override
  public UserRepository get() {
    // The person client is resolved before the database because arguments evaluate left to right.
    // Each call resolves both again and asks the module for a repository.
    return provideUserRepository(module, personClientProvider.get(), roomDbProvider.get());
  }

  public static ConnectedModule_ProvideUserRepositoryFactory create(
      ConnectedModule module,
      Provider<PersonClientType> personClientProvider,
      Provider<Database> roomDbProvider) {
    return new ConnectedModule_ProvideUserRepositoryFactory(
        module, personClientProvider, roomDbProvider);
  }

  public static UserRepository provideUserRepository(
      ConnectedModule instance, PersonClientType personClient, Database roomDb) {
    // Throws a NullPointerException if the module's provideUserRepository returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideUserRepository(personClient, roomDb));
  }
}
