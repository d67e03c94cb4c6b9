/*
 * Supplies an InfluencerRepositoryContract that DataModule builds from an ApiClientType, which the
 * provider yields when get() runs.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.profile.InfluencerRepositoryContract;
import org.solvoto.app.rx.http.type.ApiClientType;

public final class DataModule_ProvidesInfluencerRepositoryContractFactory implements Factory<InfluencerRepositoryContract> {
  private final DataModule module;

  private final Provider<ApiClientType> apiClientTypeProvider;

  public DataModule_ProvidesInfluencerRepositoryContractFactory(DataModule module,
      Provider<ApiClientType> apiClientTypeProvider) {
    this.module = module;
    this.apiClientTypeProvider = apiClientTypeProvider;
  }

  @Override
  public InfluencerRepositoryContract get() {
    // The ApiClientType is looked up and the module method is called on every get(). Between calls
    // the factory holds only the module and the provider.
    return providesInfluencerRepositoryContract(module, apiClientTypeProvider.get());
  }

  public static DataModule_ProvidesInfluencerRepositoryContractFactory create(DataModule module,
      Provider<ApiClientType> apiClientTypeProvider) {
    return new DataModule_ProvidesInfluencerRepositoryContractFactory(module,
        apiClientTypeProvider);
  }

  public static InfluencerRepositoryContract providesInfluencerRepositoryContract(DataModule instance,
      ApiClientType apiClientType) {
    // Returns the module's result unchanged unless it is null, in which case a
    // NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.providesInfluencerRepositoryContract(apiClientType));
  }
}
