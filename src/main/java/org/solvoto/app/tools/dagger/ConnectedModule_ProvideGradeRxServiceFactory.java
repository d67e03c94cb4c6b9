/*
 * Supplies a DiplomaRxService by taking a Retrofit from its provider and passing it to the
 * module's provideGradeRxService on every get() call; nothing is cached.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.DiplomaRxService;

import retrofit2.Retrofit;

public final class ConnectedModule_ProvideGradeRxServiceFactory implements Factory<DiplomaRxService> {
  private final ConnectedModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ConnectedModule_ProvideGradeRxServiceFactory(ConnectedModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DiplomaRxService get() {
    // retrofitProvider.get() runs on every call, so whether the Retrofit is shared between calls
    // depends entirely on that provider.
    return provideGradeRxService(module, retrofitProvider.get());
  }

  public static ConnectedModule_ProvideGradeRxServiceFactory create(ConnectedModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ConnectedModule_ProvideGradeRxServiceFactory(module, retrofitProvider);
  }

  public static DiplomaRxService provideGradeRxService(ConnectedModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException through checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideGradeRxService(retrofit));
  }
}
