/*
 * Builds a GetGalleryVideosUseCase from a GalleryRepositoryContract supplied by its provider,
 * passed to DomainModule.providesGetGalleryVideosUseCase. The static helper performs that call and
 * guards against a null result.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.gallery.GalleryRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.gallery.GetGalleryVideosUseCase;

public final class DomainModule_ProvidesGetGalleryVideosUseCaseFactory implements Factory<GetGalleryVideosUseCase> {
  private final DomainModule module;

  /**
   * Not resolved at construction; the repository lookup happens inside get().
   */
  private final Provider<GalleryRepositoryContract> repositoryProvider;

  public DomainModule_ProvidesGetGalleryVideosUseCaseFactory(DomainModule module,
      Provider<GalleryRepositoryContract> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGalleryVideosUseCase get() {
    // Every call repeats the repository lookup and the module call; nothing is cached.
    return providesGetGalleryVideosUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_ProvidesGetGalleryVideosUseCaseFactory create(DomainModule module,
      Provider<GalleryRepositoryContract> repositoryProvider) {
    return new DomainModule_ProvidesGetGalleryVideosUseCaseFactory(module, repositoryProvider);
  }

  public static GetGalleryVideosUseCase providesGetGalleryVideosUseCase(DomainModule instance,
      GalleryRepositoryContract repository) {
    // A null return from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesGetGalleryVideosUseCase(repository));
  }
}
