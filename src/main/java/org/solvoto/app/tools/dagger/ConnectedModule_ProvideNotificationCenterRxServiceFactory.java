/*
 * Supplies a NotificationCenterRxService by giving the module's provideNotificationCenterRxService
 * a Retrofit from retrofitProvider on each get() call.
 * ConnectedModule_ProvideNotificationCLientFactory consumes this service type together with a
 * Gson.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.NotificationCenterRxService;

import retrofit2.Retrofit;

public final class ConnectedModule_ProvideNotificationCenterRxServiceFactory implements Factory<NotificationCenterRxService> {
  private final ConnectedModule module;

  /**
   * Holds whichever Provider<Retrofit> create received; several factories in this package produce
   * Retrofit, and this class does not pick one.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ConnectedModule_ProvideNotificationCenterRxServiceFactory(ConnectedModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationCenterRxService get() {
    return provideNotificationCenterRxService(module, retrofitProvider.get());
  }

  public static ConnectedModule_ProvideNotificationCenterRxServiceFactory create(ConnectedModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ConnectedModule_ProvideNotificationCenterRxServiceFactory(module, retrofitProvider);
  }

  public static NotificationCenterRxService provideNotificationCenterRxService(ConnectedModule instance,
      Retrofit retrofit) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationCenterRxService(retrofit));
  }
}
