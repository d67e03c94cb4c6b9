/*
 * Provides the NetworkConnectivityManager built by
 * ApplicationModule.provideNetworkConnectivityManager from a Context. get() asks contextProvider
 * for the Context only when called and then delegates to the module, so constructing the factory
 * does not touch the Context.
 */
package org.solvoto.app.tools.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.tools.http.NetworkConnectivityManager;

public final class ApplicationModule_ProvideNetworkConnectivityManagerFactory implements Factory<NetworkConnectivityManager> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideNetworkConnectivityManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConnectivityManager get() {
    return provideNetworkConnectivityManager(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideNetworkConnectivityManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideNetworkConnectivityManagerFactory(module, contextProvider);
  }

  public static NetworkConnectivityManager provideNetworkConnectivityManager(ApplicationModule instance,
      Context context) {
    // A null manager from the module fails fast here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkConnectivityManager(context));
  }
}
