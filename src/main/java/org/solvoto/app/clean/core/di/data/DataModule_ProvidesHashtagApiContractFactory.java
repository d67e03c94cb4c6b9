/*
 * Supplies a HashtagApiContract by passing the HashtagService from its provider to
 * DataModule.providesHashtagApiContract.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.repository.feature.hashtag.HashtagApiContract;
import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.HashtagService;

public final class DataModule_ProvidesHashtagApiContractFactory implements Factory<HashtagApiContract> {
  private final DataModule module;

  private final Provider<HashtagService> hashtagServiceProvider;

  public DataModule_ProvidesHashtagApiContractFactory(DataModule module,
      Provider<HashtagService> hashtagServiceProvider) {
    this.module = module;
    this.hashtagServiceProvider = hashtagServiceProvider;
  }

  @Override
  public HashtagApiContract get() {
    // Each call resolves a HashtagService and runs the module method again. No instance is kept
    // here, so single-instance behaviour must come from the enclosing component.
    return providesHashtagApiContract(module, hashtagServiceProvider.get());
  }

  public static DataModule_ProvidesHashtagApiContractFactory create(DataModule module,
      Provider<HashtagService> hashtagServiceProvider) {
    return new DataModule_ProvidesHashtagApiContractFactory(module, hashtagServiceProvider);
  }

  public static HashtagApiContract providesHashtagApiContract(DataModule instance,
      HashtagService hashtagService) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesHashtagApiContract(hashtagService));
  }
}
