/*
 * Builds an S3FileUploadApiContract by passing DataModule an S3FileUploadService and a Context.
 * get() resolves the upload service first and the context second, in Java's left-to-right argument
 * order. The static helper then calls the module and refuses a null result. The static create and
 * providesS3FileUploadApiContract let a caller either keep this factory as a Provider or call the
 * module directly with already-resolved arguments.
 */
package org.solvoto.app.clean.core.di.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.repository.feature.fileupload.S3FileUploadApiContract;
import org.solvoto.app.clean.data.source.remote.service.feature.fileupload.S3FileUploadService;

public final class DataModule_ProvidesS3FileUploadApiContractFactory implements Factory<S3FileUploadApiContract> {
  private final DataModule module;

  /**
   * Provider for the upload service, queried anew on each get().
   */
  private final Provider<S3FileUploadService> s3FileUploadServiceProvider;

  /**
   * Context passed as the module's second argument, also resolved per call.
   */
  private final Provider<Context> mAppContextProvider;

  public DataModule_ProvidesS3FileUploadApiContractFactory(DataModule module,
      Provider<S3FileUploadService> s3FileUploadServiceProvider,
      Provider<Context> mAppContextProvider) {
    this.module = module;
    this.s3FileUploadServiceProvider = s3FileUploadServiceProvider;
    this.mAppContextProvider = mAppContextProvider;
  }

  @Override
  public S3FileUploadApiContract get() {
    // A single get() performs two provider lookups followed by one module call, and stores none of
    // them.
    return providesS3FileUploadApiContract(module, s3FileUploadServiceProvider.get(),
        mAppContextProvider.get());
  }

  public static DataModule_ProvidesS3FileUploadApiContractFactory create(DataModule module,
      Provider<S3FileUploadService> s3FileUploadServiceProvider,
      Provider<Context> mAppContextProvider) {
    return new DataModule_ProvidesS3FileUploadApiContractFactory(module,
        s3FileUploadServiceProvider, mAppContextProvider);
  }

  public static S3FileUploadApiContract providesS3FileUploadApiContract(DataModule instance,
      S3FileUploadService s3FileUploadService, Context mAppContext) {
    // A null contract from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesS3FileUploadApiContract(s3FileUploadService,
        mAppContext));
  }
}
