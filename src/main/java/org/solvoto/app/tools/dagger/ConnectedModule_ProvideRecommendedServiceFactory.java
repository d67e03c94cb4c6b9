/*
 * Supplies a RecommendedContentService by passing a Retrofit from retrofitProvider to the module's
 * provideRecommendedService on each get() call; ConnectedModule_ProvideRecommendedContentFactory
 * consumes this service type.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.RecommendedContentService;

import retrofit2.Retrofit;

public final class ConnectedModule_ProvideRecommendedServiceFactory implements Factory<RecommendedContentService> {
  private final ConnectedModule module;

  /**
   * Any Provider<Retrofit> works here; which Retrofit factory it wraps is decided by the caller of
   * create.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ConnectedModule_ProvideRecommendedServiceFactory(ConnectedModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RecommendedContentService get() {
    // Nothing is cached between calls.
    return provideRecommendedService(module, retrofitProvider.get());
  }

  public static ConnectedModule_ProvideRecommendedServiceFactory create(ConnectedModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ConnectedModule_ProvideRecommendedServiceFactory(module, retrofitProvider);
  }

  public static RecommendedContentService provideRecommendedService(ConnectedModule instance,
      Retrofit retrofit) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRecommendedService(retrofit));
  }
}
