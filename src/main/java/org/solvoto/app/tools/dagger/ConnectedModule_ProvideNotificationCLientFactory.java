/*
 * Builds a NotificationCenterType from a NotificationCenterRxService and a Gson through the static
 * ConnectedModule.provideNotificationCLient, so no module instance is held. The service input is
 * the type that ConnectedModule_ProvideNotificationCenterRxServiceFactory produces, and that
 * factory in turn needs a Retrofit.
 */
package org.solvoto.app.tools.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.NotificationCenterRxService;
import org.solvoto.app.rx.http.type.NotificationCenterType;

public final class ConnectedModule_ProvideNotificationCLientFactory implements Factory<NotificationCenterType> {
  /**
   * Read on each get() call, before gsonProvider.
   */
  private final Provider<NotificationCenterRxService> notificationCenterServiceProvider;

  private final Provider<Gson> gsonProvider;

  public ConnectedModule_ProvideNotificationCLientFactory(Provider<NotificationCenterRxService> notificationCenterServiceProvider,
      Provider<Gson> gsonProvider) {
    this.notificationCenterServiceProvider = notificationCenterServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NotificationCenterType get() {
    // Every call fetches both inputs again and asks the module again; nothing is stored on this
    // factory.
    return provideNotificationCLient(notificationCenterServiceProvider.get(), gsonProvider.get());
  }

  public static ConnectedModule_ProvideNotificationCLientFactory create(Provider<NotificationCenterRxService> notificationCenterServiceProvider,
      Provider<Gson> gsonProvider) {
    return new ConnectedModule_ProvideNotificationCLientFactory(notificationCenterServiceProvider,
        gsonProvider);
  }

  public static NotificationCenterType provideNotificationCLient(NotificationCenterRxService notificationCenterService,
      Gson gson) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ConnectedModule.provideNotificationCLient(notificationCenterService,
        gson));
  }
}
