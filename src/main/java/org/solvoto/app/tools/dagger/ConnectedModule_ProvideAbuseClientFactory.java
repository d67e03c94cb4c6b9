/*
 * Turns an AbuseService from its provider into an AbuseClientType through the static
 * ConnectedModule.provideAbuseClient, so this factory holds no module instance.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.AbuseService;
import org.solvoto.app.rx.http.type.AbuseClientType;

public final class ConnectedModule_ProvideAbuseClientFactory implements Factory<AbuseClientType> {
  private final Provider<AbuseService> serviceProvider;

  public ConnectedModule_ProvideAbuseClientFactory(Provider<AbuseService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AbuseClientType get() {
    return provideAbuseClient(serviceProvider.get());
  }

  public static ConnectedModule_ProvideAbuseClientFactory create(
      Provider<AbuseService> serviceProvider) {
    return new ConnectedModule_ProvideAbuseClientFactory(serviceProvider);
  }

  public static AbuseClientType provideAbuseClient(AbuseService service) {
    // If the module method returns null, a NullPointerException with this message is thrown, so
    // consumers never receive null.
    return Preconditions.checkNotNull(ConnectedModule.provideAbuseClient(service), "Cannot return null from a non-@Nullable @Provides method");
  }
}
