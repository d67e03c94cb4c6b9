/*
 * Builds a RecommendedContentType from a RecommendedContentService, a Gson and a Store by calling
 * the static ConnectedModule.provideRecommendedContent, so no module instance is held. Its service
 * input is the type that ConnectedModule_ProvideRecommendedServiceFactory makes from a Retrofit.
 */
package org.solvoto.app.tools.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.RecommendedContentService;
import org.solvoto.app.rx.http.type.RecommendedContentType;
import org.solvoto.app.rx.store.Store;

public final class ConnectedModule_ProvideRecommendedContentFactory implements Factory<RecommendedContentType> {
  /**
   * Read first on each get() call, followed by gsonProvider and storeProvider.
   */
  private final Provider<RecommendedContentService> serviceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Store> storeProvider;

  public ConnectedModule_ProvideRecommendedContentFactory(Provider<RecommendedContentService> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Store> storeProvider) {
    this.serviceProvider = serviceProvider;
    this.gsonProvider = gsonProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public RecommendedContentType get() {
    // All three inputs are fetched again on every call; an exception from any provider ends the
    // call before the module runs.
    return provideRecommendedContent(serviceProvider.get(), gsonProvider.get(),
        storeProvider.get());
  }

  public static ConnectedModule_ProvideRecommendedContentFactory create(Provider<RecommendedContentService> serviceProvider,
      Provider<Gson> gsonProvider, Provider<Store> storeProvider) {
    return new ConnectedModule_ProvideRecommendedContentFactory(serviceProvider, gsonProvider,
        storeProvider);
  }

  public static RecommendedContentType provideRecommendedContent(RecommendedContentService service,
      Gson gson, Store store) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ConnectedModule.provideRecommendedContent(service,
        gson, store));
  }
}
