/*
 * Builds an AbuseService by fetching a Retrofit from its provider and handing it to
 * provideAbuseService on the held module instance. Nothing is stored beyond the constructor
 * arguments, so each get() fetches Retrofit again and calls the module again.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.AbuseService;

import retrofit2.Retrofit;

public final class ConnectedModule_ProvideAbuseServiceFactory implements Factory<AbuseService> {
  private final ConnectedModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ConnectedModule_ProvideAbuseServiceFactory(ConnectedModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AbuseService get() {
    return provideAbuseService(module, retrofitProvider.get());
  }

  public static ConnectedModule_ProvideAbuseServiceFactory create(ConnectedModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ConnectedModule_ProvideAbuseServiceFactory(module, retrofitProvider);
  }

  /**
   * Static, so a caller that already holds a module and a Retrofit can skip the factory; a null
   * result still raises a NullPointerException.
   */
  public static AbuseService provideAbuseService(ConnectedModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAbuseService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
