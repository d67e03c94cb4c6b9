/*
 * Supplies a GalleryRepositoryContract that DataModule builds from the SolvotoApp application
 * object yielded by the provider.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.SolvotoApp;
import org.solvoto.app.clean.domain.repository.feature.gallery.GalleryRepositoryContract;

public final class DataModule_ProvidesGalleryRepositoryContractFactory implements Factory<GalleryRepositoryContract> {
  private final DataModule module;

  private final Provider<SolvotoApp> appProvider;

  public DataModule_ProvidesGalleryRepositoryContractFactory(DataModule module,
      Provider<SolvotoApp> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public GalleryRepositoryContract get() {
    // The app object is looked up on each call and the module method runs again each time. This
    // class stores only the module and the provider.
    return providesGalleryRepositoryContract(module, appProvider.get());
  }

  public static DataModule_ProvidesGalleryRepositoryContractFactory create(DataModule module,
      Provider<SolvotoApp> appProvider) {
    return new DataModule_ProvidesGalleryRepositoryContractFactory(module, appProvider);
  }

  public static GalleryRepositoryContract providesGalleryRepositoryContract(DataModule instance,
      SolvotoApp app) {
    // A null from the module method causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesGalleryRepositoryContract(app));
  }
}
