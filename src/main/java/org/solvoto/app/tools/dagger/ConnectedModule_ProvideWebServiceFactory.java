/*
 * Supplies a WebService by passing a Retrofit instance to ConnectedModule's instance method. The
 * module is held from construction, and Retrofit is fetched on each get(). The static helper
 * rejects a null service.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.WebService;

import retrofit2.Retrofit;

public final class ConnectedModule_ProvideWebServiceFactory implements Factory<WebService> {
  private final ConnectedModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ConnectedModule_ProvideWebServiceFactory(
      ConnectedModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebService get() {
    // No caching: every call resolves Retrofit and invokes the module again.
    return provideWebService(module, retrofitProvider.get());
  }

  public static ConnectedModule_ProvideWebServiceFactory create(
      ConnectedModule module, Provider<Retrofit> retrofitProvider) {
    return new ConnectedModule_ProvideWebServiceFactory(module, retrofitProvider);
  }

  public static WebService provideWebService(ConnectedModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideWebService(retrofit));
  }
}
