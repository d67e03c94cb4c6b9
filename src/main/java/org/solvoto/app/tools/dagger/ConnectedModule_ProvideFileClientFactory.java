/*
 * Builds the FileClientType from a FileRxService, an UploadRxService and a Gson. It holds no
 * module: provideFileClient is called as a static method on ConnectedModule, so no ConnectedModule
 * instance is needed. get() resolves the three providers in argument order (file service, then
 * upload service, then Gson) and passes them straight through.
 */
package org.solvoto.app.tools.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.FileRxService;
import org.solvoto.app.rx.http.service.UploadRxService;
import org.solvoto.app.rx.http.type.FileClientType;

public final class ConnectedModule_ProvideFileClientFactory implements Factory<FileClientType> {
  private final Provider<FileRxService> fileServiceProvider;

  private final Provider<UploadRxService> uploadServiceProvider;

  private final Provider<Gson> gsonProvider;

  public ConnectedModule_ProvideFileClientFactory(Provider<FileRxService> fileServiceProvider,
      Provider<UploadRxService> uploadServiceProvider, Provider<Gson> gsonProvider) {
    this.fileServiceProvider = fileServiceProvider;
    this.uploadServiceProvider = uploadServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FileClientType get() {
    return provideFileClient(fileServiceProvider.get(), uploadServiceProvider.get(),
        gsonProvider.get());
  }

  public static ConnectedModule_ProvideFileClientFactory create(Provider<FileRxService> fileServiceProvider,
      Provider<UploadRxService> uploadServiceProvider, Provider<Gson> gsonProvider) {
    return new ConnectedModule_ProvideFileClientFactory(fileServiceProvider, uploadServiceProvider,
        gsonProvider);
  }

  /**
   * Static variant for inputs already resolved; the null check on the returned client still
   * applies.
   */
  public static FileClientType provideFileClient(FileRxService fileService,
      UploadRxService uploadService, Gson gson) {
    return Preconditions.checkNotNullFromProvides(ConnectedModule.provideFileClient(fileService,
        uploadService, gson));
  }
}
