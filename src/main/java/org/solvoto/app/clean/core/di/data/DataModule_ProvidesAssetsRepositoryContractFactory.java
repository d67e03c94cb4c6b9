/*
 * Supplies AssetsRepositoryContract by passing an AssetsService to
 * DataModule.providesAssetsRepositoryContract on each get(). The AssetsService is the type
 * DataModule_ProvidesAssetsServiceFactory produces, so the repository depends on a Retrofit
 * binding only indirectly, through that service.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean_feature.common.data.remote.AssetsService;
import org.solvoto.app.clean_feature.common.domain.repository.AssetsRepositoryContract;

public final class DataModule_ProvidesAssetsRepositoryContractFactory implements Factory<AssetsRepositoryContract> {
  private final DataModule module;

  private final Provider<AssetsService> serviceProvider;

  public DataModule_ProvidesAssetsRepositoryContractFactory(DataModule module,
      Provider<AssetsService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AssetsRepositoryContract get() {
    // Each call resolves the service anew through the provider, so any sharing of one repository
    // or service comes from scoping outside this class.
    return providesAssetsRepositoryContract(module, serviceProvider.get());
  }

  public static DataModule_ProvidesAssetsRepositoryContractFactory create(DataModule module,
      Provider<AssetsService> serviceProvider) {
    return new DataModule_ProvidesAssetsRepositoryContractFactory(module, serviceProvider);
  }

  public static AssetsRepositoryContract providesAssetsRepositoryContract(DataModule instance,
      AssetsService service) {
    // NullPointerException is thrown if the module method returns null, so a repository is never
    // injected as null.
    return Preconditions.checkNotNullFromProvides(instance.providesAssetsRepositoryContract(service));
  }
}
