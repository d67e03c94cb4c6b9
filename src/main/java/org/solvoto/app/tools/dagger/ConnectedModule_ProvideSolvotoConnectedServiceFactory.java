/*
 * Supplies SolvotoConnectedService to the graph by handing the Retrofit instance from its provider
 * to an instance method of the ConnectedModule it holds. The module object is passed in at
 * creation and kept for every later get().
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.tools.http.retrofit.SolvotoConnectedService;

import retrofit2.Retrofit;

public final class ConnectedModule_ProvideSolvotoConnectedServiceFactory implements Factory<SolvotoConnectedService> {
  /**
   * The service comes from an instance method, so the factory must keep the module that the
   * component was built with.
   */
  private final ConnectedModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ConnectedModule_ProvideSolvotoConnectedServiceFactory(ConnectedModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SolvotoConnectedService get() {
    // Retrofit is fetched from its provider on each call, not cached by this factory.
    return provideSolvotoConnectedService(module, retrofitProvider.get());
  }

  public static ConnectedModule_ProvideSolvotoConnectedServiceFactory create(ConnectedModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ConnectedModule_ProvideSolvotoConnectedServiceFactory(module, retrofitProvider);
  }

  public static SolvotoConnectedService provideSolvotoConnectedService(ConnectedModule instance,
      Retrofit retrofit) {
    // A null from the module method is turned into a NullPointerException here instead of reaching
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSolvotoConnectedService(retrofit));
  }
}
