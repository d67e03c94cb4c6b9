/*
 * Supplies FileUploadService by passing a Retrofit from the provider to
 * DataModule.provideFileUploadService on each get(). The factory holds only the module and the
 * provider, so each call builds whatever the module method returns anew unless the component adds
 * caching around it.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.source.remote.service.feature.fileupload.FileUploadService;

import retrofit2.Retrofit;

public final class DataModule_ProvideFileUploadServiceFactory implements Factory<FileUploadService> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvideFileUploadServiceFactory(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FileUploadService get() {
    return provideFileUploadService(module, retrofitProvider.get());
  }

  public static DataModule_ProvideFileUploadServiceFactory create(DataModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvideFileUploadServiceFactory(module, retrofitProvider);
  }

  public static FileUploadService provideFileUploadService(DataModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides rejects a null result with NullPointerException, so consumers of
    // FileUploadService can rely on a non-null value.
    return Preconditions.checkNotNullFromProvides(instance.provideFileUploadService(retrofit));
  }
}
