/*
 * Supplies an UploadMediaFileUseCase by fetching a FileUploadRepositoryContract from its provider
 * and handing it to DomainModule.providesUploadMediaFileUseCase. The get() path and the static
 * provides helper both run that module call, and the result is null-checked.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.fileupload.FileUploadRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.fileupload.UploadMediaFileUseCase;

public final class DomainModule_ProvidesUploadMediaFileUseCaseFactory implements Factory<UploadMediaFileUseCase> {
  private final DomainModule module;

  private final Provider<FileUploadRepositoryContract> repositoryProvider;

  public DomainModule_ProvidesUploadMediaFileUseCaseFactory(DomainModule module,
      Provider<FileUploadRepositoryContract> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UploadMediaFileUseCase get() {
    // Every call fetches the upload repository again and stores nothing, so repeated calls may
    // return different use cases.
    return providesUploadMediaFileUseCase(module, repositoryProvider.get());
  }

  public static DomainModule_ProvidesUploadMediaFileUseCaseFactory create(DomainModule module,
      Provider<FileUploadRepositoryContract> repositoryProvider) {    
    return new DomainModule_ProvidesUploadMediaFileUseCaseFactory(module, repositoryProvider);
  };

  public static UploadMediaFileUseCase providesUploadMediaFileUseCase(DomainModule instance,
      FileUploadRepositoryContract repository) {    
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesUploadMediaFileUseCase(repository));
  };
}
