/*
 * Builds a MentionClientType from a MentionService and a Gson by calling the static
 * ConnectedModule.provideMentionClient, so this class holds no module instance. Its MentionService
 * input is the type that ConnectedModule_ProvideMentionServiceFactory produces.
 */
package org.solvoto.app.tools.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.http.service.MentionService;
import org.solvoto.app.rx.http.type.MentionClientType;

public final class ConnectedModule_ProvideMentionClientFactory implements Factory<MentionClientType> {
  private final Provider<MentionService> mentionServiceProvider;

  private final Provider<Gson> gsonProvider;

  public ConnectedModule_ProvideMentionClientFactory(Provider<MentionService> mentionServiceProvider,
      Provider<Gson> gsonProvider) {
    this.mentionServiceProvider = mentionServiceProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MentionClientType get() {
    // Both providers are read on every call, the service first and then the Gson, because Java
    // evaluates arguments left to right.
    return provideMentionClient(mentionServiceProvider.get(), gsonProvider.get());
  }

  public static ConnectedModule_ProvideMentionClientFactory create(Provider<MentionService> mentionServiceProvider,
      Provider<Gson> gsonProvider) {
    return new ConnectedModule_ProvideMentionClientFactory(mentionServiceProvider, gsonProvider);
  }

  public static MentionClientType provideMentionClient(MentionService mentionService, Gson gson) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ConnectedModule.provideMentionClient(mentionService,
        gson));
  }
}
