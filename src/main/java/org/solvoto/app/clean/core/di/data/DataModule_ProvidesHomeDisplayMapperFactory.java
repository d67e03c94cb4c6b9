/*
 * Supplies a HomeDisplayMapper straight from DataModule, with no other binding needed.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.presentation.feature.home.mapper.HomeDisplayMapper;

public final class DataModule_ProvidesHomeDisplayMapperFactory implements Factory<HomeDisplayMapper> {
  private final DataModule module;

  public DataModule_ProvidesHomeDisplayMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public HomeDisplayMapper get() {
    // The module is asked again on each call, since nothing is cached here.
    return providesHomeDisplayMapper(module);
  }

  public static DataModule_ProvidesHomeDisplayMapperFactory create(DataModule module) {
    return new DataModule_ProvidesHomeDisplayMapperFactory(module);
  }

  public static HomeDisplayMapper providesHomeDisplayMapper(DataModule instance) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesHomeDisplayMapper());
  }
}
