/*
 * Produces a MentionRepositoryContract by passing a MentionApiContract to DataModule. The API
 * contract arrives as a Provider, so it is not resolved until get() runs. The static helper then
 * invokes the module and enforces a non-null result.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.repository.feature.mention.MentionApiContract;
import org.solvoto.app.clean.domain.repository.feature.mention.MentionRepositoryContract;

public final class DataModule_ProvidesMentionRepositoryContractFactory implements Factory<MentionRepositoryContract> {
  private final DataModule module;

  /**
   * Queried once per get() call; nothing from it is stored.
   */
  private final Provider<MentionApiContract> mentionApiProvider;

  public DataModule_ProvidesMentionRepositoryContractFactory(DataModule module,
      Provider<MentionApiContract> mentionApiProvider) {
    this.module = module;
    this.mentionApiProvider = mentionApiProvider;
  }

  @Override
  public MentionRepositoryContract get() {
    // Resolution of the API contract and the module call happen together here, in that order.
    return providesMentionRepositoryContract(module, mentionApiProvider.get());
  }

  public static DataModule_ProvidesMentionRepositoryContractFactory create(DataModule module,
      Provider<MentionApiContract> mentionApiProvider) {
    return new DataModule_ProvidesMentionRepositoryContractFactory(module, mentionApiProvider);
  }

  public static MentionRepositoryContract providesMentionRepositoryContract(DataModule instance,
      MentionApiContract mentionApi) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesMentionRepositoryContract(mentionApi));
  }
}
