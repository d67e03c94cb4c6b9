/*
 * Dagger factory for AppEnvironment. It holds one Provider for each of the six dependencies. On
 * every get() it asks each provider for a value and passes the values to the static
 * ApplicationModule.provideAppEnvironment. The result is checked for null, so a module method
 * returning null fails here rather than later. The factory keeps no instance of its own and calls
 * the module method again on each get().
 */
package org.solvoto.app.tools.dagger;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.metrics.segment.SegmentManager;
import org.solvoto.app.rx.room.database.Database;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.rx.tools.ErrorHandling.ErrorCodeToMessageMapper;

public final class ApplicationModule_ProvideAppEnvironmentFactory implements Factory<AppEnvironment> {
  private final Provider<CurrentUser> currentUserProvider;

  private final Provider<ErrorCodeToMessageMapper> errorCodeToMessageMapperProvider;

  private final Provider<SegmentManager> segmentManagerProvider;

  private final Provider<Database> roomProvider;

  private final Provider<SharedPreferences> mSharedPreferencesUserProvider;

  private final Provider<Store> storeProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public ApplicationModule_ProvideAppEnvironmentFactory(Provider<CurrentUser> currentUserProvider,
      Provider<ErrorCodeToMessageMapper> errorCodeToMessageMapperProvider,
      Provider<SegmentManager> segmentManagerProvider, Provider<Database> roomProvider,
      Provider<SharedPreferences> mSharedPreferencesUserProvider, Provider<Store> storeProvider) {
    this.currentUserProvider = currentUserProvider;
    this.errorCodeToMessageMapperProvider = errorCodeToMessageMapperProvider;
    this.segmentManagerProvider = segmentManagerProvider;
    this.roomProvider = roomProvider;
    this.mSharedPreferencesUserProvider = mSharedPreferencesUserProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public AppEnvironment get() {
    // The providers are read in the module method's parameter order, which differs from
    // AppEnvironment's property order.
    return provideAppEnvironment(currentUserProvider.get(), errorCodeToMessageMapperProvider.get(),
        segmentManagerProvider.get(), roomProvider.get(), mSharedPreferencesUserProvider.get(),
        storeProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static ApplicationModule_ProvideAppEnvironmentFactory create(Provider<CurrentUser> currentUserProvider,
      Provider<ErrorCodeToMessageMapper> errorCodeToMessageMapperProvider,
      Provider<SegmentManager> segmentManagerProvider, Provider<Database> roomProvider,
      Provider<SharedPreferences> mSharedPreferencesUserProvider, Provider<Store> storeProvider) {
    return new ApplicationModule_ProvideAppEnvironmentFactory(currentUserProvider,
        errorCodeToMessageMapperProvider, segmentManagerProvider, roomProvider,
        mSharedPreferencesUserProvider, storeProvider);
  }

  /**
   * Static, so a caller that already holds the six values can build an AppEnvironment without
   * providers.
   */
  public static AppEnvironment provideAppEnvironment(CurrentUser currentUser,
      ErrorCodeToMessageMapper errorCodeToMessageMapper, SegmentManager segmentManager,
      Database room, SharedPreferences mSharedPreferencesUser, Store store) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideAppEnvironment(currentUser,
        errorCodeToMessageMapper, segmentManager, room, mSharedPreferencesUser, store));
  }
}
