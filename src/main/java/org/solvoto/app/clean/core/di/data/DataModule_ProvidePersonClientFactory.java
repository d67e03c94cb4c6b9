/*
 * Supplies PersonClientType. Each get() takes a PersonService from its provider and wraps it
 * through DataModule.providePersonClient. Because nothing is stored, a new PersonService lookup
 * happens on each call unless the component scopes these bindings.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.PersonService;
import org.solvoto.app.rx.http.type.PersonClientType;

public final class DataModule_ProvidePersonClientFactory implements Factory<PersonClientType> {
  private final DataModule module;

  private final Provider<PersonService> serviceProvider;

  public DataModule_ProvidePersonClientFactory(DataModule module,
      Provider<PersonService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PersonClientType get() {
    return providePersonClient(module, serviceProvider.get());
  }

  public static DataModule_ProvidePersonClientFactory create(DataModule module,
      Provider<PersonService> serviceProvider) {
    return new DataModule_ProvidePersonClientFactory(module, serviceProvider);
  }

  public static PersonClientType providePersonClient(DataModule instance, PersonService service) {
    // NullPointerException is thrown here if the module method returns null, so the client is
    // never injected as null.
    return Preconditions.checkNotNullFromProvides(instance.providePersonClient(service));
  }
}
