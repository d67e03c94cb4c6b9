/*
 * Creates the ApiRxService by passing a Retrofit from its provider to provideApiRxService on the
 * held module instance. Its output is what the API and asset client factories ask for. Nothing is
 * cached, so each get() repeats both the Retrofit lookup and the module call.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.ApiRxService;

import retrofit2.Retrofit;

public final class ConnectedModule_ProvideApiRxServiceFactory implements Factory<ApiRxService> {
  private final ConnectedModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ConnectedModule_ProvideApiRxServiceFactory(ConnectedModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiRxService get() {
    return provideApiRxService(module, retrofitProvider.get());
  }

  public static ConnectedModule_ProvideApiRxServiceFactory create(ConnectedModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ConnectedModule_ProvideApiRxServiceFactory(module, retrofitProvider);
  }

  public static ApiRxService provideApiRxService(ConnectedModule instance, Retrofit retrofit) {
    // The module's return value is checked for null here, and a null throws a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideApiRxService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
