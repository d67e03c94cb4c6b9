/*
 * Builds a ThreadClientType from a ThreadHttpRxService and a Gson instance. It does this by
 * calling a static ConnectedModule method, so no module instance is stored. get() resolves both
 * providers and passes them, service first, to the null-checked static helper.
 */
package org.solvoto.app.tools.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.ThreadHttpRxService;
import org.solvoto.app.rx.http.type.ThreadClientType;

public final class ConnectedModule_ProvideThreadClientFactory
    implements Factory<ThreadClientType> {
  private final Provider<ThreadHttpRxService> serviceProvider;

  private final Provider<Gson> gsonProvider;

  public ConnectedModule_ProvideThreadClientFactory(
      Provider<ThreadHttpRxService> serviceProvider, Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ThreadClientType get() {
    // The service is resolved before Gson because arguments are evaluated left to right. A failure
    // in the service provider therefore skips the Gson lookup.
    return provideThreadClient(serviceProvider.get(), gsonProvider.get());
  }

  public static ConnectedModule_ProvideThreadClientFactory create(
      Provider<ThreadHttpRxService> serviceProvider, Provider<Gson> gsonProvider) {
    return new ConnectedModule_ProvideThreadClientFactory(serviceProvider, gsonProvider);
  }

  public static ThreadClientType provideThreadClient(ThreadHttpRxService service, Gson gson) {
    // A null from the module method is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ConnectedModule.provideThreadClient(service, gson));
  }
}
