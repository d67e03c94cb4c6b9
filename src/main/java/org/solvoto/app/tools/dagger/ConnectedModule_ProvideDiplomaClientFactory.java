/*
 * Produces a DiplomaClientType from a DiplomaRxService and a Gson, fetched from their providers on
 * every get(), through the static ConnectedModule.provideDiplomaClient. Its output is one of the
 * values the environment factory consumes.
 */
package org.solvoto.app.tools.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.DiplomaRxService;
import org.solvoto.app.rx.http.type.DiplomaClientType;

public final class ConnectedModule_ProvideDiplomaClientFactory implements Factory<DiplomaClientType> {
  private final Provider<DiplomaRxService> serviceProvider;
  private final Provider<Gson> gsonProvider;

  public ConnectedModule_ProvideDiplomaClientFactory(Provider<DiplomaRxService> serviceProvider,
      Provider<Gson> gsonProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DiplomaClientType get() {
    // The service is fetched before Gson, and nothing is kept between calls.
    return provideDiplomaClient(serviceProvider.get(), gsonProvider.get());
  }

  public static ConnectedModule_ProvideDiplomaClientFactory create(
      Provider<DiplomaRxService> serviceProvider, Provider<Gson> gsonProvider) {
    return new ConnectedModule_ProvideDiplomaClientFactory(serviceProvider, gsonProvider);
  }

  public static DiplomaClientType provideDiplomaClient(DiplomaRxService service, Gson gson) {
    // A null return from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(ConnectedModule.provideDiplomaClient(service, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
