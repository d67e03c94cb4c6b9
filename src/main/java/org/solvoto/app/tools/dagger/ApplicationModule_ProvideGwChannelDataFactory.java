/*
 * Supplies GwChannelData by delegating get() to ApplicationModule.provideGwChannelData, which
 * needs no inputs. The module reference fixed at construction is the only state.
 */
package org.solvoto.app.tools.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.model.entity.channels.GwChannelData;

public final class ApplicationModule_ProvideGwChannelDataFactory implements Factory<GwChannelData> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideGwChannelDataFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public GwChannelData get() {
    return provideGwChannelData(module);
  }

  public static ApplicationModule_ProvideGwChannelDataFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGwChannelDataFactory(module);
  }

  public static GwChannelData provideGwChannelData(ApplicationModule instance) {
    // checkNotNullFromProvides returns the value unchanged when it is non-null and throws
    // NullPointerException otherwise.
    return Preconditions.checkNotNullFromProvides(instance.provideGwChannelData());
  }
}
