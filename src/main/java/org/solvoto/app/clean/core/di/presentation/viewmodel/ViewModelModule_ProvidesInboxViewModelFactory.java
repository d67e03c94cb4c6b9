/*
 * Builds an InboxViewModel for the Dagger graph from eight dependencies: inbox data, unread and
 * invite counts, an invites preview, a user flag and a SegmentManager. The factory stores a
 * Provider for each dependency and the module at construction time. On each get() it pulls a fresh
 * value from every provider and forwards them to the static providesInboxViewModel. That method
 * delegates to ViewModelModule and refuses a null result. Two of the count use case types also
 * appear in the inbox invites factory, and whether both receive the same instances is decided by
 * their bindings.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.chat.GetChannelsInvitesCountUseCase;
import org.solvoto.app.clean.domain.usecase.feature.chat.GetChannelsUnreadCountUseCase;
import org.solvoto.app.clean.domain.usecase.feature.chat.GetInboxInvitesPreviewUseCase;
import org.solvoto.app.clean.domain.usecase.feature.chat.GetInboxUseCase;
import org.solvoto.app.clean.domain.usecase.feature.chat.GetThreadsInvitesCountUseCase;
import org.solvoto.app.clean.domain.usecase.feature.chat.GetThreadsUnreadCountUseCase;
import org.solvoto.app.clean.domain.usecase.feature.user.GetUserFlagUseCase;
import org.solvoto.app.clean.presentation.feature.chat.viewmodel.InboxViewModel;
import org.solvoto.app.rx.metrics.segment.SegmentManager;

public final class ViewModelModule_ProvidesInboxViewModelFactory implements Factory<InboxViewModel> {
  /**
   * The shared module instance; every view model this factory yields comes from its
   * providesInboxViewModel method.
   */
  private final ViewModelModule module;

  private final Provider<GetInboxUseCase> getInboxUseCaseProvider;

  private final Provider<GetThreadsUnreadCountUseCase> getThreadsUnreadCountUseCaseProvider;

  private final Provider<GetChannelsUnreadCountUseCase> getChannelsUnreadCountUseCaseProvider;

  private final Provider<GetChannelsInvitesCountUseCase> getChannelsInvitesCountUseCaseProvider;

  private final Provider<GetThreadsInvitesCountUseCase> getThreadsInvitesCountUseCaseProvider;

  private final Provider<GetInboxInvitesPreviewUseCase> getInboxInvitesPreviewUseCaseProvider;

  private final Provider<GetUserFlagUseCase> getUserFlagUseCaseProvider;

  private final Provider<SegmentManager> segmentManagerProvider;

  public ViewModelModule_ProvidesInboxViewModelFactory(ViewModelModule module,
      Provider<GetInboxUseCase> getInboxUseCaseProvider,
      Provider<GetThreadsUnreadCountUseCase> getThreadsUnreadCountUseCaseProvider,
      Provider<GetChannelsUnreadCountUseCase> getChannelsUnreadCountUseCaseProvider,
      Provider<GetChannelsInvitesCountUseCase> getChannelsInvitesCountUseCaseProvider,
      Provider<GetThreadsInvitesCountUseCase> getThreadsInvitesCountUseCaseProvider,
      Provider<GetInboxInvitesPreviewUseCase> getInboxInvitesPreviewUseCaseProvider,
      Provider<GetUserFlagUseCase> getUserFlagUseCaseProvider,
      Provider<SegmentManager> segmentManagerProvider) {
    // Assignment only: no provider is called here, so construction cannot fail because of a
    // dependency. A null handle only fails later, when get() dereferences it.
    this.module = module;
    this.getInboxUseCaseProvider = getInboxUseCaseProvider;
    this.getThreadsUnreadCountUseCaseProvider = getThreadsUnreadCountUseCaseProvider;
    this.getChannelsUnreadCountUseCaseProvider = getChannelsUnreadCountUseCaseProvider;
    this.getChannelsInvitesCountUseCaseProvider = getChannelsInvitesCountUseCaseProvider;
    this.getThreadsInvitesCountUseCaseProvider = getThreadsInvitesCountUseCaseProvider;
    this.getInboxInvitesPreviewUseCaseProvider = getInboxInvitesPreviewUseCaseProvider;
    this.getUserFlagUseCaseProvider = getUserFlagUseCaseProvider;
    this.segmentManagerProvider = segmentManagerProvider;
  }

  @Override
  public InboxViewModel get() {
    // Resolves all eight providers on every call, in the same order as the module method's
    // parameters. A provider that throws aborts the whole call before the module is reached.
    // Nothing is cached, so repeated calls hit the module each time.
    return providesInboxViewModel(module, getInboxUseCaseProvider.get(),
        getThreadsUnreadCountUseCaseProvider.get(), getChannelsUnreadCountUseCaseProvider.get(),
        getChannelsInvitesCountUseCaseProvider.get(), getThreadsInvitesCountUseCaseProvider.get(),
        getInboxInvitesPreviewUseCaseProvider.get(), getUserFlagUseCaseProvider.get(),
        segmentManagerProvider.get());
  }

  /**
   * A thin static wrapper over the constructor. Arguments pass through in the same order and
   * without checks.
   */
  public static ViewModelModule_ProvidesInboxViewModelFactory create(ViewModelModule module,
      Provider<GetInboxUseCase> getInboxUseCaseProvider,
      Provider<GetThreadsUnreadCountUseCase> getThreadsUnreadCountUseCaseProvider,
      Provider<GetChannelsUnreadCountUseCase> getChannelsUnreadCountUseCaseProvider,
      Provider<GetChannelsInvitesCountUseCase> getChannelsInvitesCountUseCaseProvider,
      Provider<GetThreadsInvitesCountUseCase> getThreadsInvitesCountUseCaseProvider,
      Provider<GetInboxInvitesPreviewUseCase> getInboxInvitesPreviewUseCaseProvider,
      Provider<GetUserFlagUseCase> getUserFlagUseCaseProvider,
      Provider<SegmentManager> segmentManagerProvider) {
    return new ViewModelModule_ProvidesInboxViewModelFactory(module, getInboxUseCaseProvider,
        getThreadsUnreadCountUseCaseProvider, getChannelsUnreadCountUseCaseProvider,
        getChannelsInvitesCountUseCaseProvider, getThreadsInvitesCountUseCaseProvider,
        getInboxInvitesPreviewUseCaseProvider, getUserFlagUseCaseProvider, segmentManagerProvider);
  }

  /**
   * Lets callers that already hold the eight instances build the view model without going through
   * Provider objects.
   */
  public static InboxViewModel providesInboxViewModel(ViewModelModule instance,
      GetInboxUseCase getInboxUseCase, GetThreadsUnreadCountUseCase getThreadsUnreadCountUseCase,
      GetChannelsUnreadCountUseCase getChannelsUnreadCountUseCase,
      GetChannelsInvitesCountUseCase getChannelsInvitesCountUseCase,
      GetThreadsInvitesCountUseCase getThreadsInvitesCountUseCase,
      GetInboxInvitesPreviewUseCase getInboxInvitesPreviewUseCase,
      GetUserFlagUseCase getUserFlagUseCase, SegmentManager segmentManager) {
    // If the module method returns null, checkNotNullFromProvides raises a NullPointerException
    // here, so every caller of get() can rely on a non-null InboxViewModel.
    return Preconditions.checkNotNullFromProvides(instance.providesInboxViewModel(getInboxUseCase,
        getThreadsUnreadCountUseCase, getChannelsUnreadCountUseCase, getChannelsInvitesCountUseCase,
        getThreadsInvitesCountUseCase, getInboxInvitesPreviewUseCase, getUserFlagUseCase,
        segmentManager));
  }
}
