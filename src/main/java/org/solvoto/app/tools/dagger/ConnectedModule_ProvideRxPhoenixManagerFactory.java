/*
 * Builds an RxPhoenixManager from a Store and an InterceptorToken through the module's
 * provideRxPhoenixManager, fetching both again on every get() call. InterceptorToken is also an
 * input of ConnectedModule_ProvideOkHttpClientFactory, and several client factories here also take
 * a Store; whether instances are shared depends on the providers given to create.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.ws.RxPhoenixManager;
import org.solvoto.app.tools.http.retrofit.InterceptorToken;

public final class ConnectedModule_ProvideRxPhoenixManagerFactory implements Factory<RxPhoenixManager> {
  private final ConnectedModule module;

  private final Provider<Store> storeProvider;

  private final Provider<InterceptorToken> tokenProvider;

  public ConnectedModule_ProvideRxPhoenixManagerFactory(ConnectedModule module,
      Provider<Store> storeProvider, Provider<InterceptorToken> tokenProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public RxPhoenixManager get() {
    // The Store is read before the token; an exception from either provider ends the call before
    // the module runs.
    return provideRxPhoenixManager(module, storeProvider.get(), tokenProvider.get());
  }

  public static ConnectedModule_ProvideRxPhoenixManagerFactory create(ConnectedModule module,
      Provider<Store> storeProvider, Provider<InterceptorToken> tokenProvider) {
    return new ConnectedModule_ProvideRxPhoenixManagerFactory(module, storeProvider, tokenProvider);
  }

  public static RxPhoenixManager provideRxPhoenixManager(ConnectedModule instance, Store store,
      InterceptorToken token) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRxPhoenixManager(store, token));
  }
}
