/*
 * Assembles a FileUploadRepositoryContract from three bindings: a GwFileUploadApiContract, an
 * S3FileUploadApiContract and a Context. The constructor and create only keep the providers. get()
 * resolves them in that order, hands them to DataModule.providesFileUploadRepositoryContract and
 * null-checks the result.
 */
package org.solvoto.app.clean.core.di.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.repository.feature.fileupload.GwFileUploadApiContract;
import org.solvoto.app.clean.data.repository.feature.fileupload.S3FileUploadApiContract;
import org.solvoto.app.clean.domain.repository.feature.fileupload.FileUploadRepositoryContract;

public final class DataModule_ProvidesFileUploadRepositoryContractFactory implements Factory<FileUploadRepositoryContract> {
  private final DataModule module;

  /**
   * Provider of the GwFileUploadApiContract, which the module receives as its first argument.
   */
  private final Provider<GwFileUploadApiContract> fileUploadApiProvider;

  /**
   * Provider of the S3FileUploadApiContract, which the module receives as its second argument.
   */
  private final Provider<S3FileUploadApiContract> s3FileUploadApiProvider;

  private final Provider<Context> mAppContextProvider;

  public DataModule_ProvidesFileUploadRepositoryContractFactory(DataModule module,
      Provider<GwFileUploadApiContract> fileUploadApiProvider,
      Provider<S3FileUploadApiContract> s3FileUploadApiProvider,
      Provider<Context> mAppContextProvider) {
    this.module = module;
    this.fileUploadApiProvider = fileUploadApiProvider;
    this.s3FileUploadApiProvider = s3FileUploadApiProvider;
    this.mAppContextProvider = mAppContextProvider;
  }

  @Override
  public FileUploadRepositoryContract get() {
    // Performs three lookups in argument order, then one module call. Nothing is cached, so every
    // repeated get() repeats every step.
    return providesFileUploadRepositoryContract(module, fileUploadApiProvider.get(),
        s3FileUploadApiProvider.get(), mAppContextProvider.get());
  }

  public static DataModule_ProvidesFileUploadRepositoryContractFactory create(DataModule module,
      Provider<GwFileUploadApiContract> fileUploadApiProvider,
      Provider<S3FileUploadApiContract> s3FileUploadApiProvider,
      Provider<Context> mAppContextProvider) {
    return new DataModule_ProvidesFileUploadRepositoryContractFactory(module, fileUploadApiProvider,
        s3FileUploadApiProvider, mAppContextProvider);
  }

  public static FileUploadRepositoryContract providesFileUploadRepositoryContract(DataModule instance,
      GwFileUploadApiContract fileUploadApi, S3FileUploadApiContract s3FileUploadApi,
      Context mAppContext) {
    // A null from the module leads to a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesFileUploadRepositoryContract(fileUploadApi,
        s3FileUploadApi, mAppContext));
  }
}
