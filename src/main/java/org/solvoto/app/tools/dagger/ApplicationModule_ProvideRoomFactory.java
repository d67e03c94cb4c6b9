/*
 * Supplies the Database from ApplicationModule.provideRoom, passing it the Context resolved from
 * contextProvider when get() runs. This class holds only the module and the provider and keeps no
 * database reference of its own.
 */
package org.solvoto.app.tools.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.rx.room.database.Database;

public final class ApplicationModule_ProvideRoomFactory implements Factory<Database> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideRoomFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Database get() {
    return provideRoom(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideRoomFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideRoomFactory(module, contextProvider);
  }

  public static Database provideRoom(ApplicationModule instance, Context context) {
    // A null database from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRoom(context));
  }
}
