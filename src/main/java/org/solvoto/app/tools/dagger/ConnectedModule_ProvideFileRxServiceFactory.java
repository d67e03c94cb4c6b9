/*
 * Creates the FileRxService with ConnectedModule.provideFileRxService from the Retrofit that
 * retrofitProvider yields when get() runs. The module method receives that Retrofit as its only
 * input, and this class only fetches it and delegates.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.FileRxService;

import retrofit2.Retrofit;

public final class ConnectedModule_ProvideFileRxServiceFactory implements Factory<FileRxService> {
  private final ConnectedModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ConnectedModule_ProvideFileRxServiceFactory(ConnectedModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FileRxService get() {
    return provideFileRxService(module, retrofitProvider.get());
  }

  public static ConnectedModule_ProvideFileRxServiceFactory create(ConnectedModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ConnectedModule_ProvideFileRxServiceFactory(module, retrofitProvider);
  }

  public static FileRxService provideFileRxService(ConnectedModule instance, Retrofit retrofit) {
    // A null from the module causes NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFileRxService(retrofit));
  }
}
