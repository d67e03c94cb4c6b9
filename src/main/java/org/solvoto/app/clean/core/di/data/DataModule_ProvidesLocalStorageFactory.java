/*
 * Supplies a CommonLocalStorage to Dagger by asking DataModule to build one from an application
 * Context. Each get() fetches a Context from its provider and passes it to the static helper,
 * which calls the module and rejects a null result.
 */
package org.solvoto.app.clean.core.di.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.source.local.shared.feature.CommonLocalStorage;

public final class DataModule_ProvidesLocalStorageFactory implements Factory<CommonLocalStorage> {
  /**
   * Module whose providesLocalStorage method does the real construction; this factory only
   * forwards to it.
   */
  private final DataModule module;

  private final Provider<Context> mAppContextProvider;

  public DataModule_ProvidesLocalStorageFactory(DataModule module,
      Provider<Context> mAppContextProvider) {
    this.module = module;
    this.mAppContextProvider = mAppContextProvider;
  }

  @Override
  public CommonLocalStorage get() {
    // No instance is kept here, so every call goes through the module again.
    return providesLocalStorage(module, mAppContextProvider.get());
  }

  public static DataModule_ProvidesLocalStorageFactory create(DataModule module,
      Provider<Context> mAppContextProvider) {
    return new DataModule_ProvidesLocalStorageFactory(module, mAppContextProvider);
  }

  public static CommonLocalStorage providesLocalStorage(DataModule instance, Context mAppContext) {
    // A null from the module raises NullPointerException here instead of reaching an injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.providesLocalStorage(mAppContext));
  }
}
