/*
 * Builds a WebClientType from a WebService and an Android Context by calling a static
 * ConnectedModule method, so no module instance is stored. get() resolves both providers, service
 * first, and hands them to the helper. The helper rejects a null result.
 */
package org.solvoto.app.tools.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.WebService;
import org.solvoto.app.rx.http.type.WebClientType;

public final class ConnectedModule_ProvideWebClientFactory implements Factory<WebClientType> {
  private final Provider<WebService> serviceProvider;

  private final Provider<Context> contextProvider;

  public ConnectedModule_ProvideWebClientFactory(
      Provider<WebService> serviceProvider, Provider<Context> contextProvider) {
    this.serviceProvider = serviceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public WebClientType get() {
    // Both dependencies are looked up again on every call. This class does not retain the
    // resulting client.
    return provideWebClient(serviceProvider.get(), contextProvider.get());
  }

  public static ConnectedModule_ProvideWebClientFactory create(
      Provider<WebService> serviceProvider, Provider<Context> contextProvider) {
    return new ConnectedModule_ProvideWebClientFactory(serviceProvider, contextProvider);
  }

  public static WebClientType provideWebClient(WebService service, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        ConnectedModule.provideWebClient(service, context));
  }
}
