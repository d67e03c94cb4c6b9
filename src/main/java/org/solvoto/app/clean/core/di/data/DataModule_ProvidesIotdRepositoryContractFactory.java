/*
 * Supplies an IotdRepositoryContract that DataModule builds from an Android Context, which the
 * held provider yields on demand.
 */
package org.solvoto.app.clean.core.di.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.iotd.IotdRepositoryContract;

public final class DataModule_ProvidesIotdRepositoryContractFactory implements Factory<IotdRepositoryContract> {
  private final DataModule module;

  private final Provider<Context> mAppContextProvider;

  public DataModule_ProvidesIotdRepositoryContractFactory(DataModule module,
      Provider<Context> mAppContextProvider) {
    this.module = module;
    this.mAppContextProvider = mAppContextProvider;
  }

  @Override
  public IotdRepositoryContract get() {
    // The Context is looked up and the module method is called on each get(). This factory stores
    // no repository between calls.
    return providesIotdRepositoryContract(module, mAppContextProvider.get());
  }

  public static DataModule_ProvidesIotdRepositoryContractFactory create(DataModule module,
      Provider<Context> mAppContextProvider) {
    return new DataModule_ProvidesIotdRepositoryContractFactory(module, mAppContextProvider);
  }

  public static IotdRepositoryContract providesIotdRepositoryContract(DataModule instance,
      Context mAppContext) {
    // Throws a NullPointerException rather than returning null if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesIotdRepositoryContract(mAppContext));
  }
}
