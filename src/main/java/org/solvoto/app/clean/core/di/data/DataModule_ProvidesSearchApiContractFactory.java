/*
 * Turns a SearchService into a SearchApiContract through DataModule. get() resolves the service at
 * call time and forwards it to the static helper, which calls the module and rejects a null
 * result. Nothing is retained between calls.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.repository.feature.search.SearchApiContract;
import org.solvoto.app.clean.data.source.remote.service.feature.search.SearchService;

public final class DataModule_ProvidesSearchApiContractFactory implements Factory<SearchApiContract> {
  private final DataModule module;

  /**
   * Resolved lazily; the factory holds no service itself.
   */
  private final Provider<SearchService> serviceProvider;

  public DataModule_ProvidesSearchApiContractFactory(DataModule module,
      Provider<SearchService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SearchApiContract get() {
    // Each invocation repeats the provider lookup and the module call.
    return providesSearchApiContract(module, serviceProvider.get());
  }

  public static DataModule_ProvidesSearchApiContractFactory create(DataModule module,
      Provider<SearchService> serviceProvider) {
    return new DataModule_ProvidesSearchApiContractFactory(module, serviceProvider);
  }

  public static SearchApiContract providesSearchApiContract(DataModule instance,
      SearchService service) {
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesSearchApiContract(service));
  }
}
