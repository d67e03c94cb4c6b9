/*
 * Builds a PersonClientType from a PersonService, a Gson and a Store through the static
 * ConnectedModule.providePersonCLient, so this class holds no module. The PersonService input is
 * the type that ConnectedModule_ProvidePersonServiceFactory produces from a Retrofit.
 */
package org.solvoto.app.tools.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.PersonService;
import org.solvoto.app.rx.http.type.PersonClientType;
import org.solvoto.app.rx.store.Store;

public final class ConnectedModule_ProvidePersonCLientFactory implements Factory<PersonClientType> {
  private final Provider<PersonService> personServiceProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Read last on each get() call, after the service and the Gson.
   */
  private final Provider<Store> storeProvider;

  public ConnectedModule_ProvidePersonCLientFactory(Provider<PersonService> personServiceProvider,
      Provider<Gson> gsonProvider, Provider<Store> storeProvider) {
    this.personServiceProvider = personServiceProvider;
    this.gsonProvider = gsonProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public PersonClientType get() {
    // Each call reads all three providers in order (service, Gson, Store) and then asks the
    // module; nothing is cached.
    return providePersonCLient(personServiceProvider.get(), gsonProvider.get(),
        storeProvider.get());
  }

  public static ConnectedModule_ProvidePersonCLientFactory create(Provider<PersonService> personServiceProvider,
      Provider<Gson> gsonProvider, Provider<Store> storeProvider) {
    return new ConnectedModule_ProvidePersonCLientFactory(personServiceProvider, gsonProvider,
        storeProvider);
  }

  public static PersonClientType providePersonCLient(PersonService personService, Gson gson,
      Store store) {
    // A null from the module throws NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(ConnectedModule.providePersonCLient(personService,
        gson, store));
  }
}
