/*
 * Produces a GetGalleryContentUseCase by resolving a GalleryRepositoryContract from its provider
 * and passing it to DomainModule.providesGetGalleryContentUseCase. The static helper runs the
 * module call and the null check.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.gallery.GalleryRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.gallery.GetGalleryContentUseCase;

public final class DomainModule_ProvidesGetGalleryContentUseCaseFactory implements Factory<GetGalleryContentUseCase> {
  private final DomainModule module;

  /**
   * Whether this repository is the same instance other factories receive depends on how the
   * provider was bound, not on this class.
   */
  private final Provider<GalleryRepositoryContract> repositoryProvider;

  public DomainModule_ProvidesGetGalleryContentUseCaseFactory(DomainModule module,
      Provider<GalleryRepositoryContract> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGalleryContentUseCase get() {
    // Resolves the repository and runs the module method again on every call.
    return providesGetGalleryContentUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_ProvidesGetGalleryContentUseCaseFactory create(DomainModule module,
      Provider<GalleryRepositoryContract> repositoryProvider) {
    return new DomainModule_ProvidesGetGalleryContentUseCaseFactory(module, repositoryProvider);
  }

  public static GetGalleryContentUseCase providesGetGalleryContentUseCase(DomainModule instance,
      GalleryRepositoryContract repository) {
    // A null from the module is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesGetGalleryContentUseCase(repository));
  }
}
