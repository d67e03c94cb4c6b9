/*
 * Supplies a WebServiceSuspend by resolving a Retrofit on each get() and passing it to
 * ServiceModule.providesWebServiceSuspend. The constructor and create only keep references; the
 * static helper turns a null module result into a NullPointerException.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.source.remote.service.feature.user.WebServiceSuspend;

import retrofit2.Retrofit;

public final class ServiceModule_ProvidesWebServiceSuspendFactory implements Factory<WebServiceSuspend> {
  private final ServiceModule module;

  /**
   * This provider is queried on every get(), so whether one Retrofit is reused across calls is
   * decided by the provider supplied, not here.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidesWebServiceSuspendFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebServiceSuspend get() {
    return providesWebServiceSuspend(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidesWebServiceSuspendFactory create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidesWebServiceSuspendFactory(module, retrofitProvider);
  }

  public static WebServiceSuspend providesWebServiceSuspend(ServiceModule instance,
      Retrofit retrofit) {
    // The static form lets callers that already hold a Retrofit skip the provider.
    return Preconditions.checkNotNullFromProvides(instance.providesWebServiceSuspend(retrofit));
  }
}
