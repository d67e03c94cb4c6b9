/*
 * Supplies S3FileUploadService. Each get() passes a Retrofit from its provider to
 * DataModule.provideS3FileUploadService and keeps no result. It takes the same Retrofit type as
 * the FileUploadService factory, so both services follow whichever Retrofit binding the component
 * supplies.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.source.remote.service.feature.fileupload.S3FileUploadService;

import retrofit2.Retrofit;

public final class DataModule_ProvideS3FileUploadServiceFactory implements Factory<S3FileUploadService> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideS3FileUploadServiceFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public S3FileUploadService get() {
    return provideS3FileUploadService(module, retrofitProvider.get());
  }

  public static DataModule_ProvideS3FileUploadServiceFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideS3FileUploadServiceFactory(module, retrofitProvider);
  }

  public static S3FileUploadService provideS3FileUploadService(DataModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing S3 service shows at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideS3FileUploadService(retrofit));
  }
}
