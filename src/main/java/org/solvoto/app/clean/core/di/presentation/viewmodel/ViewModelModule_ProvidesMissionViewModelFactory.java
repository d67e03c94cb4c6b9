/*
 * Assembles a MissionViewModel for the Dagger graph from seven use cases plus a
 * HashtagDisplayMapper. The factory captures the module and eight providers when it is created.
 * Each get() asks every provider for a value and calls the static providesMissionViewModel. That
 * method delegates to ViewModelModule and throws if the module returns null. No view model is
 * remembered between calls, so each request goes to the module again.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.HasChannelUseCase;
import org.solvoto.app.clean.domain.usecase.feature.follow.SwitchFollowInterestUseCase;
import org.solvoto.app.clean.domain.usecase.feature.hashtag.GetHashtagStoriesUseCase;
import org.solvoto.app.clean.domain.usecase.feature.interest.GetInterestsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.reel.RetrieveExperienceUseCase;
import org.solvoto.app.clean.domain.usecase.feature.reel.SaveSelectedReelTypeUseCase;
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillTreeUseCase;
import org.solvoto.app.clean.presentation.feature.hashtag.mapper.HashtagDisplayMapper;
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.MissionViewModel;

public final class ViewModelModule_ProvidesMissionViewModelFactory implements Factory<MissionViewModel> {
  /**
   * The module instance that actually constructs MissionViewModel; the same object serves every
   * get().
   */
  private final ViewModelModule module;

  private final Provider<GetSkillTreeUseCase> getSkillTreeUseCaseProvider;

  private final Provider<GetHashtagStoriesUseCase> getHashtagStoriesUseCaseProvider;

  private final Provider<GetInterestsUseCase> getInterestsUseCaseProvider;

  private final Provider<SwitchFollowInterestUseCase> switchFollowInterestUseCaseProvider;

  private final Provider<SaveSelectedReelTypeUseCase> saveSelectedReelTypeUseCaseProvider;

  private final Provider<RetrieveExperienceUseCase> retrieveExperienceUseCaseProvider;

  private final Provider<HasChannelUseCase> hasChannelUseCaseProvider;

  /**
   * The only dependency that is not a use case. It is resolved like the others and passed last,
   * matching the module method's final parameter.
   */
  private final Provider<HashtagDisplayMapper> hashtagDisplayMapperProvider;

  public ViewModelModule_ProvidesMissionViewModelFactory(ViewModelModule module,
      Provider<GetSkillTreeUseCase> getSkillTreeUseCaseProvider,
      Provider<GetHashtagStoriesUseCase> getHashtagStoriesUseCaseProvider,
      Provider<GetInterestsUseCase> getInterestsUseCaseProvider,
      Provider<SwitchFollowInterestUseCase> switchFollowInterestUseCaseProvider,
      Provider<SaveSelectedReelTypeUseCase> saveSelectedReelTypeUseCaseProvider,
      Provider<RetrieveExperienceUseCase> retrieveExperienceUseCaseProvider,
      Provider<HasChannelUseCase> hasChannelUseCaseProvider,
      Provider<HashtagDisplayMapper> hashtagDisplayMapperProvider) {
    // Plain field assignment; providers are not invoked until get(), so construction succeeds even
    // if a binding would fail later.
    this.module = module;
    this.getSkillTreeUseCaseProvider = getSkillTreeUseCaseProvider;
    this.getHashtagStoriesUseCaseProvider = getHashtagStoriesUseCaseProvider;
    this.getInterestsUseCaseProvider = getInterestsUseCaseProvider;
    this.switchFollowInterestUseCaseProvider = switchFollowInterestUseCaseProvider;
    this.saveSelectedReelTypeUseCaseProvider = saveSelectedReelTypeUseCaseProvider;
    this.retrieveExperienceUseCaseProvider = retrieveExperienceUseCaseProvider;
    this.hasChannelUseCaseProvider = hasChannelUseCaseProvider;
    this.hashtagDisplayMapperProvider = hashtagDisplayMapperProvider;
  }

  @Override
  public MissionViewModel get() {
    // Resolves the eight providers left to right on every call. A provider that throws stops the
    // call before the module method runs. The argument order must stay aligned with the module's
    // parameter order.
    return providesMissionViewModel(module, getSkillTreeUseCaseProvider.get(),
        getHashtagStoriesUseCaseProvider.get(), getInterestsUseCaseProvider.get(),
        switchFollowInterestUseCaseProvider.get(), saveSelectedReelTypeUseCaseProvider.get(),
        retrieveExperienceUseCaseProvider.get(), hasChannelUseCaseProvider.get(),
        hashtagDisplayMapperProvider.get());
  }

  public static ViewModelModule_ProvidesMissionViewModelFactory create(ViewModelModule module,
      Provider<GetSkillTreeUseCase> getSkillTreeUseCaseProvider,
      Provider<GetHashtagStoriesUseCase> getHashtagStoriesUseCaseProvider,
      Provider<GetInterestsUseCase> getInterestsUseCaseProvider,
      Provider<SwitchFollowInterestUseCase> switchFollowInterestUseCaseProvider,
      Provider<SaveSelectedReelTypeUseCase> saveSelectedReelTypeUseCaseProvider,
      Provider<RetrieveExperienceUseCase> retrieveExperienceUseCaseProvider,
      Provider<HasChannelUseCase> hasChannelUseCaseProvider,
      Provider<HashtagDisplayMapper> hashtagDisplayMapperProvider) {
    // Forwards to the constructor unchanged. It offers a static way to obtain the factory and
    // validates nothing.
    return new ViewModelModule_ProvidesMissionViewModelFactory(module, getSkillTreeUseCaseProvider,
        getHashtagStoriesUseCaseProvider, getInterestsUseCaseProvider,
        switchFollowInterestUseCaseProvider, saveSelectedReelTypeUseCaseProvider,
        retrieveExperienceUseCaseProvider, hasChannelUseCaseProvider, hashtagDisplayMapperProvider);
  }

  /**
   * Accepts already-resolved dependencies, so a caller can build the view model without Provider
   * indirection. It still applies the same null check.
   */
  public static MissionViewModel providesMissionViewModel(ViewModelModule instance,
      GetSkillTreeUseCase getSkillTreeUseCase, GetHashtagStoriesUseCase getHashtagStoriesUseCase,
      GetInterestsUseCase getInterestsUseCase,
      SwitchFollowInterestUseCase switchFollowInterestUseCase,
      SaveSelectedReelTypeUseCase saveSelectedReelTypeUseCase,
      RetrieveExperienceUseCase retrieveExperienceUseCase, HasChannelUseCase hasChannelUseCase,
      HashtagDisplayMapper hashtagDisplayMapper) {
    // checkNotNullFromProvides converts a null return from the module into a NullPointerException,
    // so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesMissionViewModel(getSkillTreeUseCase,
        getHashtagStoriesUseCase, getInterestsUseCase, switchFollowInterestUseCase,
        saveSelectedReelTypeUseCase, retrieveExperienceUseCase, hasChannelUseCase,
        hashtagDisplayMapper));
  }
}
