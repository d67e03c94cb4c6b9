/*
 * Supplies a MentionService by passing a Retrofit from retrofitProvider to the module's
 * provideMentionService on each get() call; ConnectedModule_ProvideMentionClientFactory takes this
 * service type as an input.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.MentionService;

import retrofit2.Retrofit;

public final class ConnectedModule_ProvideMentionServiceFactory implements Factory<MentionService> {
  private final ConnectedModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ConnectedModule_ProvideMentionServiceFactory(ConnectedModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MentionService get() {
    // Nothing is cached, so every call repeats the Retrofit lookup and the module call.
    return provideMentionService(module, retrofitProvider.get());
  }

  public static ConnectedModule_ProvideMentionServiceFactory create(ConnectedModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ConnectedModule_ProvideMentionServiceFactory(module, retrofitProvider);
  }

  public static MentionService provideMentionService(ConnectedModule instance, Retrofit retrofit) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMentionService(retrofit));
  }
}
