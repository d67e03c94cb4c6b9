/*
 * Assembles a HashtagRepositoryContract from five bindings: a HashtagApiContract and four mappers
 * that turn HashtagEntity, HashtagMemberEntity, PrivateChallengeEntity and StoryListEntity into
 * their domain models. The constructor and create only store the providers. get() resolves all
 * five in a fixed order, passes them to DataModule.providesHashtagRepositoryContract and
 * null-checks the result. The mapper providers differ only in their type arguments, so swapping
 * two of them at a call site fails to compile rather than mismatching silently.
 */
package org.solvoto.app.clean.core.di.data;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.data.repository.feature.hashtag.HashtagApiContract;
import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model.HashtagEntity;
import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model.HashtagMemberEntity;
import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model.PrivateChallengeEntity;
import org.solvoto.app.clean.data.source.remote.service.feature.profile.model.StoryListEntity;
import org.solvoto.app.clean.domain.model.feature.hashtag.Hashtag;
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagMember;
import org.solvoto.app.clean.domain.model.feature.hashtag.PrivateChallenge;
import org.solvoto.app.clean.domain.model.feature.profile.StoryList;
import org.solvoto.app.clean.domain.repository.feature.hashtag.HashtagRepositoryContract;
import org.solvoto.app.clean.domain.util.BaseMapper;

public final class DataModule_ProvidesHashtagRepositoryContractFactory implements Factory<HashtagRepositoryContract> {
  private final DataModule module;

  /**
   * Provider of the API contract, the only dependency that is not a mapper and the first argument
   * passed on.
   */
  private final Provider<HashtagApiContract> hashtagApiContractProvider;

  /**
   * Provider of the HashtagEntity-to-Hashtag mapper, which the module receives second.
   */
  private final Provider<BaseMapper<HashtagEntity, Hashtag>> hashtagEntityMapperProvider;

  /**
   * Provider of the member mapper, which the module receives third.
   */
  private final Provider<BaseMapper<HashtagMemberEntity, HashtagMember>> hashtagMemberEntityMapperProvider;

  /**
   * Provider of the PrivateChallengeEntity-to-PrivateChallenge mapper, which the module receives
   * fourth.
   */
  private final Provider<BaseMapper<PrivateChallengeEntity, PrivateChallenge>> privateChallengesEntityMapperProvider;

  /**
   * Provider of the story-list mapper, passed last. It maps a StoryListEntity from the profile
   * model package, not a hashtag type.
   */
  private final Provider<BaseMapper<StoryListEntity, StoryList>> storyListEntityMapperProvider;

  public DataModule_ProvidesHashtagRepositoryContractFactory(DataModule module,
      Provider<HashtagApiContract> hashtagApiContractProvider,
      Provider<BaseMapper<HashtagEntity, Hashtag>> hashtagEntityMapperProvider,
      Provider<BaseMapper<HashtagMemberEntity, HashtagMember>> hashtagMemberEntityMapperProvider,
      Provider<BaseMapper<PrivateChallengeEntity, PrivateChallenge>> privateChallengesEntityMapperProvider,
      Provider<BaseMapper<StoryListEntity, StoryList>> storyListEntityMapperProvider) {
    this.module = module;
    this.hashtagApiContractProvider = hashtagApiContractProvider;
    this.hashtagEntityMapperProvider = hashtagEntityMapperProvider;
    this.hashtagMemberEntityMapperProvider = hashtagMemberEntityMapperProvider;
    this.privateChallengesEntityMapperProvider = privateChallengesEntityMapperProvider;
    this.storyListEntityMapperProvider = storyListEntityMapperProvider;
  }

  @Override
  public HashtagRepositoryContract get() {
    // Resolves the five providers left to right, from the API contract to the story-list mapper,
    // then makes one module call. Each get() repeats all five lookups, since nothing is cached
    // here.
    return providesHashtagRepositoryContract(module, hashtagApiContractProvider.get(),
        hashtagEntityMapperProvider.get(), hashtagMemberEntityMapperProvider.get(),
        privateChallengesEntityMapperProvider.get(), storyListEntityMapperProvider.get());
  }

  public static DataModule_ProvidesHashtagRepositoryContractFactory create(DataModule module,
      Provider<HashtagApiContract> hashtagApiContractProvider,
      Provider<BaseMapper<HashtagEntity, Hashtag>> hashtagEntityMapperProvider,
      Provider<BaseMapper<HashtagMemberEntity, HashtagMember>> hashtagMemberEntityMapperProvider,
      Provider<BaseMapper<PrivateChallengeEntity, PrivateChallenge>> privateChallengesEntityMapperProvider,
      Provider<BaseMapper<StoryListEntity, StoryList>> storyListEntityMapperProvider) {
    // The arguments keep the constructor's order. Because the four mapper providers have distinct
    // generic types, a wrong order does not compile.
    return new DataModule_ProvidesHashtagRepositoryContractFactory(module,
        hashtagApiContractProvider, hashtagEntityMapperProvider, hashtagMemberEntityMapperProvider,
        privateChallengesEntityMapperProvider, storyListEntityMapperProvider);
  }

  public static HashtagRepositoryContract providesHashtagRepositoryContract(DataModule instance,
      HashtagApiContract hashtagApiContract, BaseMapper<HashtagEntity, Hashtag> hashtagEntityMapper,
      BaseMapper<HashtagMemberEntity, HashtagMember> hashtagMemberEntityMapper,
      BaseMapper<PrivateChallengeEntity, PrivateChallenge> privateChallengesEntityMapper,
      BaseMapper<StoryListEntity, StoryList> storyListEntityMapper) {
    // A null from the module method raises a NullPointerException instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.providesHashtagRepositoryContract(hashtagApiContract,
        hashtagEntityMapper, hashtagMemberEntityMapper, privateChallengesEntityMapper,
        storyListEntityMapper));
  }
}
