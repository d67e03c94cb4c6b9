/*
 * Turns a MentionService into a MentionApiContract through DataModule. get() fetches the service
 * from its provider at call time and passes it to the static helper. The helper calls the module
 * and checks the result for null, so a module returning null stops the injection with an
 * exception.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.repository.feature.mention.MentionApiContract;
import org.solvoto.app.clean.data.source.remote.service.feature.mention.MentionService;

public final class DataModule_ProvidesMentionApiContractFactory implements Factory<MentionApiContract> {
  private final DataModule module;

  /**
   * Resolved only when get() runs; the factory holds no service of its own.
   */
  private final Provider<MentionService> mentionServiceProvider;

  public DataModule_ProvidesMentionApiContractFactory(DataModule module,
      Provider<MentionService> mentionServiceProvider) {
    this.module = module;
    this.mentionServiceProvider = mentionServiceProvider;
  }

  @Override
  public MentionApiContract get() {
    // Every call asks the provider and the module anew, so repeated calls may yield distinct
    // objects unless the bindings behind them share one.
    return providesMentionApiContract(module, mentionServiceProvider.get());
  }

  public static DataModule_ProvidesMentionApiContractFactory create(DataModule module,
      Provider<MentionService> mentionServiceProvider) {
    return new DataModule_ProvidesMentionApiContractFactory(module, mentionServiceProvider);
  }

  public static MentionApiContract providesMentionApiContract(DataModule instance,
      MentionService mentionService) {
    // Turns a null from providesMentionApiContract into NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMentionApiContract(mentionService));
  }
}
