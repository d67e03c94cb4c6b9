/*
 * Dagger component for app-wide objects built from ApplicationModule. Its provision methods let
 * code outside injection fetch shared objects such as the current user, storage, HTTP tokens and
 * services. inject fills SolvotoApp's members, and connectedComponent opens a child graph with
 * ConnectedModule.
 */
package org.solvoto.app.tools.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.Component;

import javax.inject.Singleton;

import org.solvoto.app.SolvotoApp;
import org.solvoto.app.model.entity.channels.GwChannelData;
import org.solvoto.app.rx.http.service.AccessTokenRxService;
import org.solvoto.app.rx.http.service.AuthenticationRxService;
import org.solvoto.app.rx.metrics.segment.SegmentManager;
import org.solvoto.app.rx.room.database.Database;
import org.solvoto.app.rx.room.database.DeprecatedDatabase;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.tools.ErrorHandling.ErrorCodeToMessageMapper;
import org.solvoto.app.rx.tools.exo.CacheDataSourceFactory;
import org.solvoto.app.tools.http.NetworkConnectivityManager;
import org.solvoto.app.tools.http.retrofit.CsrfToken;
import org.solvoto.app.tools.http.retrofit.InterceptorToken;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {

  void inject(SolvotoApp solvotoApp);

  CurrentUser provideCurrentUser();

  Context appContext();

  @Deprecated
  SharedPreferences provideUserSharedPreferences();

  Gson provideGson();

  AppEnvironment provideAppEnvironment();

  Database provideRoom();

  DeprecatedDatabase provideDeprecatedDatabase();

  CacheDataSourceFactory provideExoPlayerCacheFactory();

  InterceptorToken provideInterceptorToken();

  CsrfToken provideCsrfToken();

  CurrentToken provideCurrentToken();

  AccessTokenRxService provideAccessTokenRxService();

  AuthenticationRxService provideAuthenticationRxService();

  SegmentManager provideSegmentManager();

  ErrorCodeToMessageMapper provideErrorCodeToMessageMapper();

  NetworkConnectivityManager provideNetworkConnectivityManager();

  GwChannelData provideGwChannelData();

  Store provideStore();

  /**
   * Subcomponent factory: the returned ConnectedComponent can use every binding here plus those of
   * the given ConnectedModule.
   */
  ConnectedComponent connectedComponent(ConnectedModule connectedModule);

}
