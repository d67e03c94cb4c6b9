/*
 * Supplies a GwFileUploadApiContract that DataModule builds from a FileUploadService and an
 * Android Context. Both dependencies come from providers held since construction and are resolved
 * only when get() runs.
 */
package org.solvoto.app.clean.core.di.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.repository.feature.fileupload.GwFileUploadApiContract;
import org.solvoto.app.clean.data.source.remote.service.feature.fileupload.FileUploadService;

public final class DataModule_ProvidesFileUploadApiContractFactory implements Factory<GwFileUploadApiContract> {
  private final DataModule module;

  private final Provider<FileUploadService> fileUploadServiceProvider;

  /**
   * Provider of the Context that is passed as the second argument to the module method.
   */
  private final Provider<Context> mAppContextProvider;

  public DataModule_ProvidesFileUploadApiContractFactory(DataModule module,
      Provider<FileUploadService> fileUploadServiceProvider,
      Provider<Context> mAppContextProvider) {
    this.module = module;
    this.fileUploadServiceProvider = fileUploadServiceProvider;
    this.mAppContextProvider = mAppContextProvider;
  }

  @Override
  public GwFileUploadApiContract get() {
    // The FileUploadService is resolved before the Context, in left-to-right order. Neither is
    // cached here, so each call repeats both lookups and the module call.
    return providesFileUploadApiContract(module, fileUploadServiceProvider.get(),
        mAppContextProvider.get());
  }

  public static DataModule_ProvidesFileUploadApiContractFactory create(DataModule module,
      Provider<FileUploadService> fileUploadServiceProvider,
      Provider<Context> mAppContextProvider) {
    return new DataModule_ProvidesFileUploadApiContractFactory(module, fileUploadServiceProvider,
        mAppContextProvider);
  }

  public static GwFileUploadApiContract providesFileUploadApiContract(DataModule instance,
      FileUploadService fileUploadService, Context mAppContext) {
    // Passes the module's result through unchanged unless it is null, in which case a
    // NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(instance.providesFileUploadApiContract(fileUploadService,
        mAppContext));
  }
}
