/*
 * Supplies a PersonService by handing a Retrofit from retrofitProvider to the module's
 * providePersonService on each get() call; ConnectedModule_ProvidePersonCLientFactory takes this
 * service type as an input.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.PersonService;

import retrofit2.Retrofit;

public final class ConnectedModule_ProvidePersonServiceFactory implements Factory<PersonService> {
  private final ConnectedModule module;

  /**
   * Holds any Provider<Retrofit>; the caller of create decides which one.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ConnectedModule_ProvidePersonServiceFactory(ConnectedModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonService get() {
    // No value is stored, so every call repeats the Retrofit lookup and the module call.
    return providePersonService(module, retrofitProvider.get());
  }

  public static ConnectedModule_ProvidePersonServiceFactory create(ConnectedModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ConnectedModule_ProvidePersonServiceFactory(module, retrofitProvider);
  }

  public static PersonService providePersonService(ConnectedModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePersonService(retrofit));
  }
}
