/*
 * Builds ShareViewModel objects from five use cases: direct repost, quote repost, recent
 * conversations, share-compatible apps, and saving the reel experience. get resolves the five
 * stored providers and hands the instances, with the module, to the static providesShareViewModel,
 * which calls the module's method and refuses null. The constructor and create only keep
 * references, so building the factory resolves nothing.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.chat.GetRecentConversationsUseCase;
import org.solvoto.app.clean.domain.usecase.feature.reel.SaveReelExperienceUseCase;
import org.solvoto.app.clean.domain.usecase.feature.share.DirectRepostUseCase;
import org.solvoto.app.clean.domain.usecase.feature.share.GetShareCompatibleApps;
import org.solvoto.app.clean.domain.usecase.feature.share.QuoteRepostUseCase;
import org.solvoto.app.clean.presentation.feature.share.viewmodel.ShareViewModel;

public final class ViewModelModule_ProvidesShareViewModelFactory implements Factory<ShareViewModel> {
  private final ViewModelModule module;

  private final Provider<DirectRepostUseCase> directRepostUseCaseProvider;

  private final Provider<QuoteRepostUseCase> quoteRepostUseCaseProvider;

  /**
   * Named for chat suggestions but typed as a GetRecentConversationsUseCase provider. The same
   * object is passed to the module's third parameter under that name.
   */
  private final Provider<GetRecentConversationsUseCase> getChatSuggestionsUseCaseProvider;

  private final Provider<GetShareCompatibleApps> getShareCompatibleAppsProvider;

  private final Provider<SaveReelExperienceUseCase> saveReelExperienceUseCaseProvider;

  public ViewModelModule_ProvidesShareViewModelFactory(ViewModelModule module,
      Provider<DirectRepostUseCase> directRepostUseCaseProvider,
      Provider<QuoteRepostUseCase> quoteRepostUseCaseProvider,
      Provider<GetRecentConversationsUseCase> getChatSuggestionsUseCaseProvider,
      Provider<GetShareCompatibleApps> getShareCompatibleAppsProvider,
      Provider<SaveReelExperienceUseCase> saveReelExperienceUseCaseProvider) {
    this.module = module;
    this.directRepostUseCaseProvider = directRepostUseCaseProvider;
    this.quoteRepostUseCaseProvider = quoteRepostUseCaseProvider;
    this.getChatSuggestionsUseCaseProvider = getChatSuggestionsUseCaseProvider;
    this.getShareCompatibleAppsProvider = getShareCompatibleAppsProvider;
    this.saveReelExperienceUseCaseProvider = saveReelExperienceUseCaseProvider;
  }

  @Override
  public ShareViewModel get() {
    // The five providers are queried in argument order, from direct repost first to
    // reel-experience saving last. Each get call queries all five again and calls the module once.
    return providesShareViewModel(module, directRepostUseCaseProvider.get(),
        quoteRepostUseCaseProvider.get(), getChatSuggestionsUseCaseProvider.get(),
        getShareCompatibleAppsProvider.get(), saveReelExperienceUseCaseProvider.get());
  }

  public static ViewModelModule_ProvidesShareViewModelFactory create(ViewModelModule module,
      Provider<DirectRepostUseCase> directRepostUseCaseProvider,
      Provider<QuoteRepostUseCase> quoteRepostUseCaseProvider,
      Provider<GetRecentConversationsUseCase> getChatSuggestionsUseCaseProvider,
      Provider<GetShareCompatibleApps> getShareCompatibleAppsProvider,
      Provider<SaveReelExperienceUseCase> saveReelExperienceUseCaseProvider) {
    return new ViewModelModule_ProvidesShareViewModelFactory(module, directRepostUseCaseProvider,
        quoteRepostUseCaseProvider, getChatSuggestionsUseCaseProvider,
        getShareCompatibleAppsProvider, saveReelExperienceUseCaseProvider);
  }

  /**
   * Lets callers who have the five use cases already resolved build the view model without going
   * through providers.
   */
  public static ShareViewModel providesShareViewModel(ViewModelModule instance,
      DirectRepostUseCase directRepostUseCase, QuoteRepostUseCase quoteRepostUseCase,
      GetRecentConversationsUseCase getChatSuggestionsUseCase,
      GetShareCompatibleApps getShareCompatibleApps,
      SaveReelExperienceUseCase saveReelExperienceUseCase) {
    // Throws NullPointerException if the module returns null, which keeps null out of injection
    // sites.
    return Preconditions.checkNotNullFromProvides(instance.providesShareViewModel(directRepostUseCase,
        quoteRepostUseCase, getChatSuggestionsUseCase, getShareCompatibleApps,
        saveReelExperienceUseCase));
  }
}
