/*
 * Turns a PunoService into a PunoApiContract via DataModule. get() resolves the service from its
 * provider at call time and hands it to the static helper, which calls the module and rejects a
 * null result. Each call repeats the lookup, since the factory stores nothing but its inputs.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.repository.feature.puno.PunoApiContract;
import org.solvoto.app.clean.data.source.remote.service.feature.puno.PunoService;

public final class DataModule_ProvidesPunoApiContractFactory implements Factory<PunoApiContract> {
  private final DataModule module;

  /**
   * Provider of the service, read on every get().
   */
  private final Provider<PunoService> serviceProvider;

  public DataModule_ProvidesPunoApiContractFactory(DataModule module,
      Provider<PunoService> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PunoApiContract get() {
    return providesPunoApiContract(module, serviceProvider.get());
  }

  public static DataModule_ProvidesPunoApiContractFactory create(DataModule module,
      Provider<PunoService> serviceProvider) {
    return new DataModule_ProvidesPunoApiContractFactory(module, serviceProvider);
  }

  public static PunoApiContract providesPunoApiContract(DataModule instance, PunoService service) {
    // NullPointerException if providesPunoApiContract returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPunoApiContract(service));
  }
}
