/*
 * Opens the DeprecatedDatabase through ApplicationModule.provideDeprecatedDatabase, feeding it the
 * Context taken from contextProvider. The Context is resolved inside get(), at request time, and
 * each get() calls the module method again; whether that yields a new database object is up to the
 * module.
 */
package org.solvoto.app.tools.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.room.database.DeprecatedDatabase;

public final class ApplicationModule_ProvideDeprecatedDatabaseFactory implements Factory<DeprecatedDatabase> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideDeprecatedDatabaseFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeprecatedDatabase get() {
    return provideDeprecatedDatabase(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideDeprecatedDatabaseFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideDeprecatedDatabaseFactory(module, contextProvider);
  }

  public static DeprecatedDatabase provideDeprecatedDatabase(ApplicationModule instance,
      Context context) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeprecatedDatabase(context));
  }
}
