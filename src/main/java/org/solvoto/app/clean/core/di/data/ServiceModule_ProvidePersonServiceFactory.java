/*
 * Supplies a PersonService by passing a Retrofit from the injected provider to
 * ServiceModule.providePersonService. The static providePersonService checks the result with
 * Preconditions.checkNotNullFromProvides, which turns a null into a NullPointerException.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.PersonService;

import retrofit2.Retrofit;

public final class ServiceModule_ProvidePersonServiceFactory implements Factory<PersonService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidePersonServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonService get() {
    return providePersonService(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidePersonServiceFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    // Only the module and the provider are stored here. No Retrofit is requested until get() is
    // first called, so building this factory has no network-side effects.
    return new ServiceModule_ProvidePersonServiceFactory(module, retrofitProvider);
  }

  public static PersonService providePersonService(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePersonService(retrofit));
  }
}
