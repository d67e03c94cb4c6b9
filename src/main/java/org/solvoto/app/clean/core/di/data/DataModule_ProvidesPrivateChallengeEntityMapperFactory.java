/*
 * Supplies a BaseMapper parameterized with PrivateChallengeEntity and PrivateChallenge, obtained
 * from DataModule with no dependencies. Dagger keys the binding on the full generic type, so an
 * injection site must ask for exactly these type arguments in this order.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model.PrivateChallengeEntity;
import org.solvoto.app.clean.domain.model.feature.hashtag.PrivateChallenge;
import org.solvoto.app.clean.domain.util.BaseMapper;

public final class DataModule_ProvidesPrivateChallengeEntityMapperFactory implements Factory<BaseMapper<PrivateChallengeEntity, PrivateChallenge>> {
  /**
   * Only state; the module builds the mapper anew or not as its own code decides.
   */
  private final DataModule module;

  public DataModule_ProvidesPrivateChallengeEntityMapperFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public BaseMapper<PrivateChallengeEntity, PrivateChallenge> get() {
    return providesPrivateChallengeEntityMapper(module);
  }

  public static DataModule_ProvidesPrivateChallengeEntityMapperFactory create(DataModule module) {
    return new DataModule_ProvidesPrivateChallengeEntityMapperFactory(module);
  }

  public static BaseMapper<PrivateChallengeEntity, PrivateChallenge> providesPrivateChallengeEntityMapper(DataModule instance) {
    // A null mapper from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesPrivateChallengeEntityMapper());
  }
}
