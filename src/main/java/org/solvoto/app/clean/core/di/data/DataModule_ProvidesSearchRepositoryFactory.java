/*
 * Supplies a SearchRepository built by DataModule from a SearchApiContract. Because the API
 * contract is held as a Provider, it is resolved only when get() runs. The static helper performs
 * the module call and enforces a non-null result.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.repository.feature.search.SearchApiContract;
import org.solvoto.app.clean.domain.repository.feature.search.SearchRepository;

public final class DataModule_ProvidesSearchRepositoryFactory implements Factory<SearchRepository> {
  private final DataModule module;

  /**
   * Queried once per get(); nothing from it is stored.
   */
  private final Provider<SearchApiContract> searchApiProvider;

  public DataModule_ProvidesSearchRepositoryFactory(DataModule module,
      Provider<SearchApiContract> searchApiProvider) {
    this.module = module;
    this.searchApiProvider = searchApiProvider;
  }

  @Override
  public SearchRepository get() {
    // The API contract is resolved first, then passed straight to the module.
    return providesSearchRepository(module, searchApiProvider.get());
  }

  public static DataModule_ProvidesSearchRepositoryFactory create(DataModule module,
      Provider<SearchApiContract> searchApiProvider) {
    return new DataModule_ProvidesSearchRepositoryFactory(module, searchApiProvider);
  }

  public static SearchRepository providesSearchRepository(DataModule instance,
      SearchApiContract searchApi) {
    // A null repository from providesSearchRepository fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesSearchRepository(searchApi));
  }
}
