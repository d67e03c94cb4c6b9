/*
 * Supplies an UploadRxService by passing a Retrofit instance to ConnectedModule's instance method.
 * The module reference is fixed at construction, and Retrofit comes from a provider consulted on
 * every get(). The static helper performs the call and the null check.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.UploadRxService;

import retrofit2.Retrofit;

public final class ConnectedModule_ProvideUploadRxServiceFactory
    implements Factory<UploadRxService> {
  private final ConnectedModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ConnectedModule_ProvideUploadRxServiceFactory(
      ConnectedModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UploadRxService get() {
    // No caching here: each get() resolves Retrofit and calls the module method again.
    return provideUploadRxService(module, retrofitProvider.get());
  }

  public static ConnectedModule_ProvideUploadRxServiceFactory create(
      ConnectedModule module, Provider<Retrofit> retrofitProvider) {
    return new ConnectedModule_ProvideUploadRxServiceFactory(module, retrofitProvider);
  }

  public static UploadRxService provideUploadRxService(
      ConnectedModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideUploadRxService(retrofit));
  }
}
