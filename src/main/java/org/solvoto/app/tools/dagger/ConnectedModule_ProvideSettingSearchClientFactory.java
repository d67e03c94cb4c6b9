/*
 * Builds a SettingClientType from three HTTP services, a Gson instance and a Store by calling a
 * static method on ConnectedModule. No module instance is held, because the target method is
 * static. get() resolves all five providers and then delegates to provideSettingSearchClient. That
 * helper wraps the module's result in a null check, so a null from the module becomes an exception
 * rather than a null binding. create() and the constructor take the same five providers in the
 * same order.
 */
package org.solvoto.app.tools.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.LocationRxService;
import org.solvoto.app.rx.http.service.ProfileBaseRxService;
import org.solvoto.app.rx.http.service.SettingRxService;
import org.solvoto.app.rx.http.type.SettingClientType;
import org.solvoto.app.rx.store.Store;

public final class ConnectedModule_ProvideSettingSearchClientFactory
    implements Factory<SettingClientType> {
  /**
   * Each provider field is read only inside get(), so nothing is resolved until a client is
   * requested.
   */
  private final Provider<SettingRxService> settingRxServiceProvider;

  private final Provider<LocationRxService> locationRxServiceProvider;

  private final Provider<ProfileBaseRxService> profileBaseRxServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Store> storeProvider;

  public ConnectedModule_ProvideSettingSearchClientFactory(
      Provider<SettingRxService> settingRxServiceProvider,
      Provider<LocationRxService> locationRxServiceProvider,
      Provider<ProfileBaseRxService> profileBaseRxServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<Store> storeProvider) {
    this.settingRxServiceProvider = settingRxServiceProvider;
    this.locationRxServiceProvider = locationRxServiceProvider;
    this.profileBaseRxServiceProvider = profileBaseRxServiceProvider;
    this.gsonProvider = gsonProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public SettingClientType get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order listed:
    // setting, location, profile, Gson, Store. If one provider throws, the ones after it are not
    // called. The parameter order must match provideSettingSearchClient exactly, since the three
    // service types are distinct but all positional.
    return provideSettingSearchClient(
        settingRxServiceProvider.get(),
        locationRxServiceProvider.get(),
        profileBaseRxServiceProvider.get(),
        gsonProvider.get(),
        storeProvider.get());
  }

  public static ConnectedModule_ProvideSettingSearchClientFactory create(
      Provider<SettingRxService> settingRxServiceProvider,
      Provider<LocationRxService> locationRxServiceProvider,
      Provider<ProfileBaseRxService> profileBaseRxServiceProvider,
      Provider<Gson> gsonProvider,
      Provider<Store> storeProvider) {
    return new ConnectedModule_ProvideSettingSearchClientFactory(
        settingRxServiceProvider,
        locationRxServiceProvider,
        profileBaseRxServiceProvider,
        gsonProvider,
        storeProvider);
  }

  /**
   * Can be called directly with ready-made dependencies, bypassing providers entirely.
   */
  public static SettingClientType provideSettingSearchClient(
      SettingRxService settingRxService,
      LocationRxService locationRxService,
      ProfileBaseRxService profileBaseRxService,
      Gson gson,
      Store store) {
    // Calls the static module method, so no ConnectedModule instance is needed here. A null return
    // makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        ConnectedModule.provideSettingSearchClient(
            settingRxService, locationRxService, profileBaseRxService, gson, store));
  }
}
