/*
 * Gathers seventeen dependencies, sixteen types from the rx.http.type package and a
 * UserRepository, from their providers and passes them to the static
 * ConnectedModule.provideConnectedEnvironment to build one ConnectedEnvironment. The constructor,
 * create and provideConnectedEnvironment all take these in the same fixed order, and get()
 * forwards each provider's value in that order, so changing one list means changing all of them
 * together. Each get() asks every provider again and calls the module method again; this class
 * keeps no built environment of its own.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.domain.profile.data.UserRepository;
import org.solvoto.app.rx.http.type.AbuseClientType;
import org.solvoto.app.rx.http.type.AccessTokenClientType;
import org.solvoto.app.rx.http.type.ApiClientType;
import org.solvoto.app.rx.http.type.AssetClientType;
import org.solvoto.app.rx.http.type.AuthClientType;
import org.solvoto.app.rx.http.type.DiplomaClientType;
import org.solvoto.app.rx.http.type.FileClientType;
import org.solvoto.app.rx.http.type.MentionClientType;
import org.solvoto.app.rx.http.type.NotificationCenterType;
import org.solvoto.app.rx.http.type.OpportunityClientType;
import org.solvoto.app.rx.http.type.PersonClientType;
import org.solvoto.app.rx.http.type.RecommendedContentType;
import org.solvoto.app.rx.http.type.SearchClientType;
import org.solvoto.app.rx.http.type.SettingClientType;
import org.solvoto.app.rx.http.type.ThreadClientType;
import org.solvoto.app.rx.http.type.WebClientType;

/**
 * Each field holds a provider, not a value, so dependencies are resolved only when get() runs, not
 * when the factory is constructed.
 */
public final class ConnectedModule_ProvideConnectedEnvironmentFactory implements Factory<ConnectedEnvironment> {
  private final Provider<AbuseClientType> abuseClientTypeProvider;

  private final Provider<ApiClientType> apiClientTypeProvider;

  private final Provider<AssetClientType> assetClientTypeProvider;

  private final Provider<DiplomaClientType> diplomaClientTypeProvider;

  private final Provider<FileClientType> fileClientTypeProvider;

  /**
   * Supplies the NotificationCenterType. Its name does not follow the ClientTypeProvider pattern
   * of its neighbours, but it sits sixth in every parameter list.
   */
  private final Provider<NotificationCenterType> centerTypeProvider;

  private final Provider<OpportunityClientType> opportunityClientTypeProvider;

  private final Provider<PersonClientType> personClientTypeProvider;

  private final Provider<RecommendedContentType> recommendedContentTypeProvider;

  private final Provider<SearchClientType> searchClientTypeProvider;

  private final Provider<SettingClientType> settingClientTypeProvider;

  private final Provider<ThreadClientType> threadClientTypeProvider;

  /**
   * The auth client provider comes after the thread client, not in alphabetical place, and it
   * keeps this position in the constructor, create, get and the module call.
   */
  private final Provider<AuthClientType> authClientTypeProvider;

  private final Provider<MentionClientType> mentionClientTypeProvider;

  private final Provider<WebClientType> webClientTypeProvider;

  /**
   * The access-token client is passed on its own here even though the auth client is also built
   * from one; both come from providers, so whether they are the same object depends on how those
   * providers are scoped.
   */
  private final Provider<AccessTokenClientType> accessTokenClientTypeProvider;

  /**
   * The only dependency from outside the rx.http.type package; it is last in every parameter list.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores providers and fetches nothing, so constructing the factory cannot fail because a
   * client is unavailable.
   */
  public ConnectedModule_ProvideConnectedEnvironmentFactory(
      Provider<AbuseClientType> abuseClientTypeProvider, Provider<ApiClientType> apiClientTypeProvider,
      Provider<AssetClientType> assetClientTypeProvider,
      Provider<DiplomaClientType> diplomaClientTypeProvider, Provider<FileClientType> fileClientTypeProvider,
      Provider<NotificationCenterType> centerTypeProvider,
      Provider<OpportunityClientType> opportunityClientTypeProvider,
      Provider<PersonClientType> personClientTypeProvider,
      Provider<RecommendedContentType> recommendedContentTypeProvider,
      Provider<SearchClientType> searchClientTypeProvider,
      Provider<SettingClientType> settingClientTypeProvider,
      Provider<ThreadClientType> threadClientTypeProvider, Provider<AuthClientType> authClientTypeProvider,
      Provider<MentionClientType> mentionClientTypeProvider, Provider<WebClientType> webClientTypeProvider,
      Provider<AccessTokenClientType> accessTokenClientTypeProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.abuseClientTypeProvider = abuseClientTypeProvider;
    this.apiClientTypeProvider = apiClientTypeProvider;
    this.assetClientTypeProvider = assetClientTypeProvider;
    this.diplomaClientTypeProvider = diplomaClientTypeProvider;
    this.fileClientTypeProvider = fileClientTypeProvider;
    this.centerTypeProvider = centerTypeProvider;
    this.opportunityClientTypeProvider = opportunityClientTypeProvider;
    this.personClientTypeProvider = personClientTypeProvider;
    this.recommendedContentTypeProvider = recommendedContentTypeProvider;
    this.searchClientTypeProvider = searchClientTypeProvider;
    this.settingClientTypeProvider = settingClientTypeProvider;
    this.threadClientTypeProvider = threadClientTypeProvider;
    this.authClientTypeProvider = authClientTypeProvider;
    this.mentionClientTypeProvider = mentionClientTypeProvider;
    this.webClientTypeProvider = webClientTypeProvider;
    this.accessTokenClientTypeProvider = accessTokenClientTypeProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ConnectedEnvironment get() {
    // Arguments are evaluated left to right, so providers are called from the abuse client through
    // to the user repository. If one throws, the later providers are not called and no environment
    // is built; for example, a failing settingClientTypeProvider stops the call after ten
    // providers have run.
    return provideConnectedEnvironment(abuseClientTypeProvider.get(), apiClientTypeProvider.get(), assetClientTypeProvider.get(), diplomaClientTypeProvider.get(), fileClientTypeProvider.get(), centerTypeProvider.get(), opportunityClientTypeProvider.get(), personClientTypeProvider.get(), recommendedContentTypeProvider.get(), searchClientTypeProvider.get(), settingClientTypeProvider.get(), threadClientTypeProvider.get(), authClientTypeProvider.get(), mentionClientTypeProvider.get(), webClientTypeProvider.get(), accessTokenClientTypeProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Takes the same parameter order as the constructor and forwards the providers unchanged.
   */
  public static ConnectedModule_ProvideConnectedEnvironmentFactory create(
      Provider<AbuseClientType> abuseClientTypeProvider, Provider<ApiClientType> apiClientTypeProvider,
      Provider<AssetClientType> assetClientTypeProvider,
      Provider<DiplomaClientType> diplomaClientTypeProvider, Provider<FileClientType> fileClientTypeProvider,
      Provider<NotificationCenterType> centerTypeProvider,
      Provider<OpportunityClientType> opportunityClientTypeProvider,
      Provider<PersonClientType> personClientTypeProvider,
      Provider<RecommendedContentType> recommendedContentTypeProvider,
      Provider<SearchClientType> searchClientTypeProvider,
      Provider<SettingClientType> settingClientTypeProvider,
      Provider<ThreadClientType> threadClientTypeProvider, Provider<AuthClientType> authClientTypeProvider,
      Provider<MentionClientType> mentionClientTypeProvider, Provider<WebClientType> webClientTypeProvider,
      Provider<AccessTokenClientType> accessTokenClientTypeProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ConnectedModule_ProvideConnectedEnvironmentFactory(abuseClientTypeProvider, apiClientTypeProvider, assetClientTypeProvider, diplomaClientTypeProvider, fileClientTypeProvider, centerTypeProvider, opportunityClientTypeProvider, personClientTypeProvider, recommendedContentTypeProvider, searchClientTypeProvider, settingClientTypeProvider, threadClientTypeProvider, authClientTypeProvider, mentionClientTypeProvider, webClientTypeProvider, accessTokenClientTypeProvider, userRepositoryProvider);
  }

  /**
   * Static entry point that builds the environment from values already resolved, without
   * providers. All seventeen parameters have distinct types, so swapping two of them is caught by
   * the compiler.
   */
  public static ConnectedEnvironment provideConnectedEnvironment(AbuseClientType abuseClientType,
      ApiClientType apiClientType, AssetClientType assetClientType,
      DiplomaClientType diplomaClientType, FileClientType fileClientType,
      NotificationCenterType centerType, OpportunityClientType opportunityClientType,
      PersonClientType personClientType, RecommendedContentType recommendedContentType,
      SearchClientType searchClientType, SettingClientType settingClientType,
      ThreadClientType threadClientType, AuthClientType authClientType,
      MentionClientType mentionClientType, WebClientType webClientType,
      AccessTokenClientType accessTokenClientType, UserRepository userRepository) {
    // A null ConnectedEnvironment from the module throws a NullPointerException with this message
    // instead of reaching injection sites.
    return Preconditions.checkNotNull(ConnectedModule.provideConnectedEnvironment(abuseClientType, apiClientType, assetClientType, diplomaClientType, fileClientType, centerType, opportunityClientType, personClientType, recommendedContentType, searchClientType, settingClientType, threadClientType, authClientType, mentionClientType, webClientType, accessTokenClientType, userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
