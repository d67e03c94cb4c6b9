/*
 * Supplies a ChatService by passing the Retrofit from its provider to
 * DataModule.providesChatService. The Retrofit is fetched fresh on each get call.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.source.remote.service.feature.chat.ChatService;

import retrofit2.Retrofit;

public final class DataModule_ProvidesChatServiceFactory implements Factory<ChatService> {
  private final DataModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DataModule_ProvidesChatServiceFactory(
      DataModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChatService get() {
    // A null result throws a NullPointerException here, so a missing service fails at injection
    // rather than later at first use.
    return Preconditions.checkNotNullFromProvides(
        module.providesChatService(retrofitProvider.get()));
  }

  public static DataModule_ProvidesChatServiceFactory create(
      DataModule module, Provider<Retrofit> retrofitProvider) {
    return new DataModule_ProvidesChatServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link DataModule#providesChatService(Retrofit)}. */
  public static ChatService providesChatService(DataModule instance, Retrofit retrofit) {
    // This serves callers that already hold a Retrofit, with the same check.
    return Preconditions.checkNotNullFromProvides(instance.providesChatService(retrofit));
  }
}
