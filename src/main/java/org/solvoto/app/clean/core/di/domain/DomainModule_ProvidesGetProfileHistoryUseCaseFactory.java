/*
 * Assembles GetProfileHistoryUseCase objects for Dagger from ten repository contracts and two
 * RxJava Schedulers, each taken from its own provider. The constructor and create only store the
 * module and the twelve providers, so building the factory resolves nothing. Each get pulls all
 * twelve dependencies and passes them to the static method, which calls DomainModule and rejects a
 * null result. No use case is cached here, so repeated calls build a new use case each time. The
 * same parameter order runs through the fields, constructor, create, get and the static method,
 * and the order of the two schedulers relies on that alone.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.hashtag.HashtagRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.profile.BlockRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.profile.ChannelRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.profile.EducationRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.profile.InfluencerRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.profile.PersonRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.profile.StatsRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.profile.StoryRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.profile.WorkRepositoryContract;
import org.solvoto.app.clean.domain.repository.feature.skill.SkillRepositoryContract;
import org.solvoto.app.clean.domain.usecase.feature.profile.GetProfileHistoryUseCase;

public final class DomainModule_ProvidesGetProfileHistoryUseCaseFactory implements Factory<GetProfileHistoryUseCase> {
  private final DomainModule module;

  /**
   * The ten repository providers keep one fixed order from person to hashtag. Each repository has
   * a distinct type, so misplacing one of them in a call fails to compile instead of wiring the
   * wrong repository.
   */
  private final Provider<PersonRepositoryContract> personRepositoryContractProvider;

  private final Provider<InfluencerRepositoryContract> influencerRepositoryContractProvider;

  private final Provider<StatsRepositoryContract> statsRepositoryContractProvider;

  private final Provider<EducationRepositoryContract> educationRepositoryContractProvider;

  private final Provider<WorkRepositoryContract> workRepositoryContractProvider;

  private final Provider<BlockRepositoryContract> blockRepositoryContractProvider;

  private final Provider<SkillRepositoryContract> skillRepositoryContractProvider;

  private final Provider<StoryRepositoryContract> storyRepositoryContractProvider;

  private final Provider<ChannelRepositoryContract> channelRepositoryContractProvider;

  private final Provider<HashtagRepositoryContract> hashtagRepositoryContractProvider;

  /**
   * The two scheduler providers share one type, so unlike the repositories, swapping observe and
   * subscribe would compile and silently change which scheduler the use case receives.
   */
  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  /**
   * Stores the module and the twelve providers without calling any of them, so no repository or
   * scheduler is created until get runs.
   */
  public DomainModule_ProvidesGetProfileHistoryUseCaseFactory(DomainModule module,
      Provider<PersonRepositoryContract> personRepositoryContractProvider,
      Provider<InfluencerRepositoryContract> influencerRepositoryContractProvider,
      Provider<StatsRepositoryContract> statsRepositoryContractProvider,
      Provider<EducationRepositoryContract> educationRepositoryContractProvider,
      Provider<WorkRepositoryContract> workRepositoryContractProvider,
      Provider<BlockRepositoryContract> blockRepositoryContractProvider,
      Provider<SkillRepositoryContract> skillRepositoryContractProvider,
      Provider<StoryRepositoryContract> storyRepositoryContractProvider,
      Provider<ChannelRepositoryContract> channelRepositoryContractProvider,
      Provider<HashtagRepositoryContract> hashtagRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    this.module = module;
    this.personRepositoryContractProvider = personRepositoryContractProvider;
    this.influencerRepositoryContractProvider = influencerRepositoryContractProvider;
    this.statsRepositoryContractProvider = statsRepositoryContractProvider;
    this.educationRepositoryContractProvider = educationRepositoryContractProvider;
    this.workRepositoryContractProvider = workRepositoryContractProvider;
    this.blockRepositoryContractProvider = blockRepositoryContractProvider;
    this.skillRepositoryContractProvider = skillRepositoryContractProvider;
    this.storyRepositoryContractProvider = storyRepositoryContractProvider;
    this.channelRepositoryContractProvider = channelRepositoryContractProvider;
    this.hashtagRepositoryContractProvider = hashtagRepositoryContractProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
  }

  @Override
  public GetProfileHistoryUseCase get() {
    // All twelve providers are queried on each call, in argument order from the person repository
    // to the subscribe scheduler. If one throws, the ones after it are not asked and no use case
    // is built. For example, a failure in the block repository provider leaves the skill, story,
    // channel, hashtag and both scheduler providers uncalled.
    return providesGetProfileHistoryUseCase(module, personRepositoryContractProvider.get(),
        influencerRepositoryContractProvider.get(), statsRepositoryContractProvider.get(),
        educationRepositoryContractProvider.get(), workRepositoryContractProvider.get(),
        blockRepositoryContractProvider.get(), skillRepositoryContractProvider.get(),
        storyRepositoryContractProvider.get(), channelRepositoryContractProvider.get(),
        hashtagRepositoryContractProvider.get(), observeSchedulerProvider.get(),
        subscribeSchedulerProvider.get());
  }

  /**
   * Static entry point taking the same thirteen arguments as the constructor in the same order, so
   * that callers can wire the factory without calling the constructor directly.
   */
  public static DomainModule_ProvidesGetProfileHistoryUseCaseFactory create(DomainModule module,
      Provider<PersonRepositoryContract> personRepositoryContractProvider,
      Provider<InfluencerRepositoryContract> influencerRepositoryContractProvider,
      Provider<StatsRepositoryContract> statsRepositoryContractProvider,
      Provider<EducationRepositoryContract> educationRepositoryContractProvider,
      Provider<WorkRepositoryContract> workRepositoryContractProvider,
      Provider<BlockRepositoryContract> blockRepositoryContractProvider,
      Provider<SkillRepositoryContract> skillRepositoryContractProvider,
      Provider<StoryRepositoryContract> storyRepositoryContractProvider,
      Provider<ChannelRepositoryContract> channelRepositoryContractProvider,
      Provider<HashtagRepositoryContract> hashtagRepositoryContractProvider,
      Provider<Scheduler> observeSchedulerProvider,
      Provider<Scheduler> subscribeSchedulerProvider) {
    return new DomainModule_ProvidesGetProfileHistoryUseCaseFactory(module,
        personRepositoryContractProvider, influencerRepositoryContractProvider,
        statsRepositoryContractProvider, educationRepositoryContractProvider,
        workRepositoryContractProvider, blockRepositoryContractProvider,
        skillRepositoryContractProvider, storyRepositoryContractProvider,
        channelRepositoryContractProvider, hashtagRepositoryContractProvider,
        observeSchedulerProvider, subscribeSchedulerProvider);
  }

  /**
   * Takes already resolved dependencies, so code that already holds the instances can build the
   * use case without any providers. It forwards them to the module in unchanged order.
   */
  public static GetProfileHistoryUseCase providesGetProfileHistoryUseCase(DomainModule instance,
      PersonRepositoryContract personRepositoryContract,
      InfluencerRepositoryContract influencerRepositoryContract,
      StatsRepositoryContract statsRepositoryContract,
      EducationRepositoryContract educationRepositoryContract,
      WorkRepositoryContract workRepositoryContract,
      BlockRepositoryContract blockRepositoryContract,
      SkillRepositoryContract skillRepositoryContract,
      StoryRepositoryContract storyRepositoryContract,
      ChannelRepositoryContract channelRepositoryContract,
      HashtagRepositoryContract hashtagRepositoryContract, Scheduler observeScheduler,
      Scheduler subscribeScheduler) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException, so
    // neither get nor this method ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesGetProfileHistoryUseCase(personRepositoryContract,
        influencerRepositoryContract, statsRepositoryContract, educationRepositoryContract,
        workRepositoryContract, blockRepositoryContract, skillRepositoryContract,
        storyRepositoryContract, channelRepositoryContract, hashtagRepositoryContract,
        observeScheduler, subscribeScheduler));
  }
}
