/*
 * Creates a GetGalleryImagesUseCase by fetching a GalleryRepositoryContract from its provider and
 * handing it to DomainModule.providesGetGalleryImagesUseCase. The static helper performs that call
 * and rejects null.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.gallery.GalleryRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.gallery.GetGalleryImagesUseCase;

public final class DomainModule_ProvidesGetGalleryImagesUseCaseFactory implements Factory<GetGalleryImagesUseCase> {
  private final DomainModule module;

  /**
   * Left unresolved until get(), so no repository is obtained just by building the factory.
   */
  private final Provider<GalleryRepositoryContract> repositoryProvider;

  public DomainModule_ProvidesGetGalleryImagesUseCaseFactory(DomainModule module,
      Provider<GalleryRepositoryContract> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGalleryImagesUseCase get() {
    // Each call asks the provider again and invokes the module afresh.
    return providesGetGalleryImagesUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_ProvidesGetGalleryImagesUseCaseFactory create(DomainModule module,
      Provider<GalleryRepositoryContract> repositoryProvider) {
    return new DomainModule_ProvidesGetGalleryImagesUseCaseFactory(module, repositoryProvider);
  }

  public static GetGalleryImagesUseCase providesGetGalleryImagesUseCase(DomainModule instance,
      GalleryRepositoryContract repository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesGetGalleryImagesUseCase(repository));
  }
}
