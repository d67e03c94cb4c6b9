/*
 * Supplies a SharedPrefInviter that DataModule builds from a Context. get() resolves the context
 * when called and passes it to the static helper, which invokes the module and fails with
 * NullPointerException if the result is null.
 */
package org.solvoto.app.clean.core.di.data;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.tools.sharedprefs.SharedPrefInviter;

public final class DataModule_ProvidesSharedPrefInviterFactory implements Factory<SharedPrefInviter> {
  private final DataModule module;

  /**
   * Context source, queried once per get().
   */
  private final Provider<Context> contextProvider;

  public DataModule_ProvidesSharedPrefInviterFactory(DataModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefInviter get() {
    // Nothing is cached, so each call yields the module's result for that call.
    return providesSharedPrefInviter(module, contextProvider.get());
  }

  public static DataModule_ProvidesSharedPrefInviterFactory create(DataModule module,
      Provider<Context> contextProvider) {
    return new DataModule_ProvidesSharedPrefInviterFactory(module, contextProvider);
  }

  public static SharedPrefInviter providesSharedPrefInviter(DataModule instance, Context context) {
    // A null inviter is rejected rather than injected.
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPrefInviter(context));
  }
}
