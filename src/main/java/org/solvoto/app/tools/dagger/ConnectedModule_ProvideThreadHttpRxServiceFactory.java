/*
 * Supplies a ThreadHttpRxService created from a Retrofit instance through ConnectedModule's
 * instance method. The module is captured once at construction. Retrofit is fetched from its
 * provider each time get() runs, and the result is checked for null before it is returned.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.ThreadHttpRxService;

import retrofit2.Retrofit;

public final class ConnectedModule_ProvideThreadHttpRxServiceFactory
    implements Factory<ThreadHttpRxService> {
  private final ConnectedModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ConnectedModule_ProvideThreadHttpRxServiceFactory(
      ConnectedModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ThreadHttpRxService get() {
    // Each call fetches Retrofit anew and invokes the module again. Any reuse has to come from the
    // Retrofit provider or the module.
    return provideThreadHttpRxService(module, retrofitProvider.get());
  }

  public static ConnectedModule_ProvideThreadHttpRxServiceFactory create(
      ConnectedModule module, Provider<Retrofit> retrofitProvider) {
    return new ConnectedModule_ProvideThreadHttpRxServiceFactory(module, retrofitProvider);
  }

  public static ThreadHttpRxService provideThreadHttpRxService(
      ConnectedModule instance, Retrofit retrofit) {
    // Rejects a null service from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideThreadHttpRxService(retrofit));
  }
}
