/*
 * Declares the root graph: Dagger builds its implementation from the listed modules, fills the
 * application's fields through inject, and exposes selected bindings as no-argument provision
 * methods for code that holds the component. connectedComponent opens a child graph on a
 * ConnectedModule instance. A binding asked for here but missing from every listed module stops
 * the build rather than failing at run time.
 */
package org.solvoto.app.tools.dagger;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;

import javax.inject.Singleton;

import org.solvoto.app.SolvotoApp;
import org.solvoto.app.clean.core.di.data.DataModule;
import org.solvoto.app.clean.core.di.data.NetworkModule;
import org.solvoto.app.clean.core.di.data.ServiceModule;
import org.solvoto.app.clean.core.di.domain.DomainModule;
import org.solvoto.app.clean.core.di.presentation.HelperModule;
import org.solvoto.app.clean.core.di.presentation.ViewModule;
import org.solvoto.app.clean.core.di.presentation.viewmodel.ViewModelModule;
import org.solvoto.app.clean.domain.usecase.feature.createpost.ClearSavedExperienceUseCase;
import org.solvoto.app.clean.domain.usecase.feature.deeplink.DeeplinkUseCases;
import org.solvoto.app.clean.domain.usecase.feature.education.GetOwnEducationUseCase;
import org.solvoto.app.clean.domain.usecase.feature.experience.ExperienceViewedUseCase;
import org.solvoto.app.clean.domain.usecase.feature.main.ShowProfileTabBadgeUseCase;
import org.solvoto.app.clean.domain.usecase.feature.mention.RemoveMentionUseCase;
import org.solvoto.app.clean.domain.usecase.feature.reel.RetrieveExperienceUseCase;
import org.solvoto.app.clean.domain.usecase.feature.reel.SaveSelectedReelTypeUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetCategoryDisplayUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillCategoryBySkillUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillCategoryUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillDetailsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillDisplayUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillTreeUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetUserSkillInfoUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.RemoveSkillUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.SearchSkillsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.stats.GetStatsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.work.GetOwnWorkUseCase;
import org.solvoto.app.clean.presentation.customview.mentions.MentionManager;
import org.solvoto.app.model.entity.channels.GwChannelData;
import org.solvoto.app.rx.http.service.AccessTokenRxService;
import org.solvoto.app.rx.http.service.AuthenticationRxService;
import org.solvoto.app.rx.metrics.segment.SegmentManager;
import org.solvoto.app.rx.room.database.Database;
import org.solvoto.app.rx.room.database.DeprecatedDatabase;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.tools.ErrorHandling.ErrorCodeToMessageMapper;
import org.solvoto.app.rx.tools.exo.CacheDataSourceFactory;
import org.solvoto.app.tools.http.NetworkConnectivityManager;
import org.solvoto.app.tools.http.retrofit.CsrfToken;
import org.solvoto.app.tools.http.retrofit.InterceptorToken;

/**
 * The app-wide component: the application singletons, the clean-architecture modules and the
 * screen injectors of ViewModule. Code outside the graph reads it through Injector.
 */
@Singleton
@Component(modules = {
    AndroidSupportInjectionModule.class,
    ApplicationModule.class,
    DataModule.class,
    ServiceModule.class,
    NetworkModule.class,
    DomainModule.class,
    ViewModelModule.class,
    HelperModule.class,
    ViewModule.class
})
public interface SolvotoAppComponent {

  // Fills the @Inject fields and methods of the application object; those members stay unset until
  // this call has run.
  void inject(SolvotoApp app);

  // Returns the Context binding that the modules declare; any object in the graph that asks for a
  // Context receives that same binding.
  Context appContext();

  // This and each provision method below return whatever binding the listed modules declare for
  // the return type; the method name plays no part in the lookup.
  AppEnvironment provideAppEnvironment();

  AuthenticationRxService provideAuthenticationRxService();

  AccessTokenRxService provideAccessTokenRxService();

  SegmentManager provideSegmentManager();

  NetworkConnectivityManager provideNetworkConnectivityManager();

  InterceptorToken provideInterceptorToken();

  CurrentToken provideCurrentToken();

  // The holder's getCsrfHeader yields an empty string until setCsrfToken has stored a value, so
  // readers must accept an empty header.
  CsrfToken provideCsrfToken();

  GwChannelData provideGwChannelData();

  CurrentUser provideCurrentUser();

  Store provideStore();

  Gson provideGson();

  CacheDataSourceFactory provideExoPlayerCacheFactory();

  // Still bound and usable, but marked @Deprecated, so every caller gets a deprecation warning.
  @Deprecated
  SharedPreferences provideUserSharedPreferences();

  ErrorCodeToMessageMapper provideErrorCodeToMessageMapper();

  // Database and DeprecatedDatabase are separate types with separate bindings; one cannot stand in
  // for the other.
  Database provideRoom();

  DeprecatedDatabase provideDeprecatedDatabase();

  // The use-case accessors from here on let code that holds the component fetch domain logic
  // without being injected itself.
  GetSkillUseCase provideGetSkillUseCase();

  RemoveSkillUseCase provideRemoveSkillUseCase();

  GetSkillDisplayUseCase provideGetSkillDisplayUseCase();

  GetSkillCategoryUseCase provideGetSkillCategoryUseCase();

  GetSkillTreeUseCase provideGetSkillTreeUseCase();

  GetSkillDetailsUseCase provideGetSkillDetailsUseCase();

  GetSkillCategoryBySkillUseCase provideGetSkillCategoryBySkillUseCase();

  GetCategoryDisplayUseCase provideGetCategoryDisplayUseCase();

  GetOwnWorkUseCase provideGetOwnWorkUseCase();

  GetOwnEducationUseCase provideGetOwnEducationUseCase();

  RemoveMentionUseCase provideRemoveMentionUseCase();

  ClearSavedExperienceUseCase provideClearSavedExperienceUseCase();

  RetrieveExperienceUseCase provideRetrieveExperienceUseCase();

  ShowProfileTabBadgeUseCase provideShowProfileTabBadgeUseCase();

  GetStatsUseCase provideGetStatsUseCase();

  SaveSelectedReelTypeUseCase provideSaveSelectedReelTypeUseCase();

  // The type handed out is SearchSkillsUseCase, even though the method name reads differently; the
  // binding is matched by type.
  SearchSkillsUseCase provideGetSkillSearchUseCase();

  DeeplinkUseCases provideDeeplinkUseCases();

  MentionManager provideMentionManager();

  GetUserSkillInfoUseCase provideGetUserSkillInfoUseCase();

  ExperienceViewedUseCase provideExperienceViewedUseCase();

  /**
   * Creates the child component for ConnectedModule, which can use every binding of this one.
   */
  ConnectedComponent connectedComponent(ConnectedModule connectedModule);
}
