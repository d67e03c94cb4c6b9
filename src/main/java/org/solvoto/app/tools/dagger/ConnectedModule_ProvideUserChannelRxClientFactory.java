/*
 * Creates a UserChannelRxClient from three HTTP services and a Gson instance through an instance
 * method on ConnectedModule. Unlike the search-client factory, this one stores the module because
 * the target method is non-static. get() resolves the four providers and forwards them, together
 * with the module, to the static helper. The helper null-checks the module's result.
 */
package org.solvoto.app.tools.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.LocationRxService;
import org.solvoto.app.rx.http.service.ProfileBaseRxService;
import org.solvoto.app.rx.http.service.SettingRxService;
import org.solvoto.app.rx.ws.messenger.UserChannelRxClient;

public final class ConnectedModule_ProvideUserChannelRxClientFactory
    implements Factory<UserChannelRxClient> {
  /**
   * Needed because provideUserChannelRxClient is an instance method. It is passed as the first
   * argument of the static helper.
   */
  private final ConnectedModule module;

  private final Provider<SettingRxService> settingRxServiceProvider;

  private final Provider<LocationRxService> locationRxServiceProvider;

  private final Provider<ProfileBaseRxService> profileBaseRxServiceProvider;

  private final Provider<Gson> gsonProvider;

  public ConnectedModule_ProvideUserChannelRxClientFactory(
      ConnectedModule module,
      Provider<SettingRxService> settingRxServiceProvider,
      Provider<LocationRxService> locationRxServiceProvider,
      Provider<ProfileBaseRxService> profileBaseRxServiceProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.settingRxServiceProvider = settingRxServiceProvider;
    this.locationRxServiceProvider = locationRxServiceProvider;
    this.profileBaseRxServiceProvider = profileBaseRxServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserChannelRxClient get() {
    // Providers are resolved left to right: setting, location, profile, then Gson. An exception
    // from an earlier provider stops the later ones. The module goes first, matching the helper's
    // parameter order.
    return provideUserChannelRxClient(
        module,
        settingRxServiceProvider.get(),
        locationRxServiceProvider.get(),
        profileBaseRxServiceProvider.get(),
        gsonProvider.get());
  }

  /**
   * Takes the module and providers in the same order as the constructor, which matters because the
   * service providers are positional.
   */
  public static ConnectedModule_ProvideUserChannelRxClientFactory create(
      ConnectedModule module,
      Provider<SettingRxService> settingRxServiceProvider,
      Provider<LocationRxService> locationRxServiceProvider,
      Provider<ProfileBaseRxService> profileBaseRxServiceProvider,
      Provider<Gson> gsonProvider) {
    return new ConnectedModule_ProvideUserChannelRxClientFactory(
        module,
        settingRxServiceProvider,
        locationRxServiceProvider,
        profileBaseRxServiceProvider,
        gsonProvider);
  }

  public static UserChannelRxClient provideUserChannelRxClient(
      ConnectedModule instance,
      SettingRxService settingRxService,
      LocationRxService locationRxService,
      ProfileBaseRxService profileBaseRxService,
      Gson gson) {
    // A null client from the module causes checkNotNullFromProvides to throw a
    // NullPointerException, so injected fields never receive null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideUserChannelRxClient(
            settingRxService, locationRxService, profileBaseRxService, gson));
  }
}
