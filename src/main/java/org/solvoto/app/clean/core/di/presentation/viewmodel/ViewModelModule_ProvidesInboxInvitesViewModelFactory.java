/*
 * Supplies an InboxInvitesViewModel to the Dagger graph by wiring eight Provider handles into one
 * call on ViewModelModule. The constructor, or the static create, only stores the module and the
 * providers. Each get() then resolves every provider in the order the module method declares its
 * parameters. It passes the results to the static providesInboxInvitesViewModel, which calls the
 * module and rejects a null result. The factory keeps no reference to any view model it returns,
 * so its only state is the injected handles.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.chat.AcceptChannelInviteUseCase;
import org.solvoto.app.clean.domain.usecase.feature.chat.AcceptThreadInviteUseCase;
import org.solvoto.app.clean.domain.usecase.feature.chat.DeclineChannelInviteUseCase;
import org.solvoto.app.clean.domain.usecase.feature.chat.GetChannelsInvitesCountUseCase;
import org.solvoto.app.clean.domain.usecase.feature.chat.GetInboxInvitesUseCase;
import org.solvoto.app.clean.domain.usecase.feature.chat.GetThreadsInvitesCountUseCase;
import org.solvoto.app.clean.domain.usecase.feature.chat.LeaveThreadUseCase;
import org.solvoto.app.clean.presentation.feature.chat.viewmodel.InboxInvitesViewModel;
import org.solvoto.app.rx.metrics.segment.SegmentManager;

public final class ViewModelModule_ProvidesInboxInvitesViewModelFactory implements Factory<InboxInvitesViewModel> {
  /**
   * The module whose providesInboxInvitesViewModel builds the view model; every get() on this
   * factory goes through this one instance.
   */
  private final ViewModelModule module;

  private final Provider<GetChannelsInvitesCountUseCase> getChannelsInvitesCountUseCaseProvider;

  private final Provider<GetThreadsInvitesCountUseCase> getThreadsInvitesCountUseCaseProvider;

  private final Provider<GetInboxInvitesUseCase> getInboxInvitesUseCaseProvider;

  private final Provider<AcceptChannelInviteUseCase> acceptChannelInviteUseCaseProvider;

  private final Provider<DeclineChannelInviteUseCase> declineChannelInviteUseCaseProvider;

  private final Provider<AcceptThreadInviteUseCase> acceptThreadInviteUseCaseProvider;

  private final Provider<LeaveThreadUseCase> leaveThreadUseCaseProvider;

  private final Provider<SegmentManager> segmentManagerProvider;

  public ViewModelModule_ProvidesInboxInvitesViewModelFactory(ViewModelModule module,
      Provider<GetChannelsInvitesCountUseCase> getChannelsInvitesCountUseCaseProvider,
      Provider<GetThreadsInvitesCountUseCase> getThreadsInvitesCountUseCaseProvider,
      Provider<GetInboxInvitesUseCase> getInboxInvitesUseCaseProvider,
      Provider<AcceptChannelInviteUseCase> acceptChannelInviteUseCaseProvider,
      Provider<DeclineChannelInviteUseCase> declineChannelInviteUseCaseProvider,
      Provider<AcceptThreadInviteUseCase> acceptThreadInviteUseCaseProvider,
      Provider<LeaveThreadUseCase> leaveThreadUseCaseProvider,
      Provider<SegmentManager> segmentManagerProvider) {
    // Only stores the handles and resolves nothing yet. A missing binding or a null provider
    // therefore shows up on the first get(), as a NullPointerException for a null provider, rather
    // than at construction.
    this.module = module;
    this.getChannelsInvitesCountUseCaseProvider = getChannelsInvitesCountUseCaseProvider;
    this.getThreadsInvitesCountUseCaseProvider = getThreadsInvitesCountUseCaseProvider;
    this.getInboxInvitesUseCaseProvider = getInboxInvitesUseCaseProvider;
    this.acceptChannelInviteUseCaseProvider = acceptChannelInviteUseCaseProvider;
    this.declineChannelInviteUseCaseProvider = declineChannelInviteUseCaseProvider;
    this.acceptThreadInviteUseCaseProvider = acceptThreadInviteUseCaseProvider;
    this.leaveThreadUseCaseProvider = leaveThreadUseCaseProvider;
    this.segmentManagerProvider = segmentManagerProvider;
  }

  @Override
  public InboxInvitesViewModel get() {
    // Every call asks each provider again, left to right. Whether two view models share a use case
    // instance therefore depends on how those providers are bound, not on this factory. The
    // argument order must match the module method's parameter list.
    return providesInboxInvitesViewModel(module, getChannelsInvitesCountUseCaseProvider.get(),
        getThreadsInvitesCountUseCaseProvider.get(), getInboxInvitesUseCaseProvider.get(),
        acceptChannelInviteUseCaseProvider.get(), declineChannelInviteUseCaseProvider.get(),
        acceptThreadInviteUseCaseProvider.get(), leaveThreadUseCaseProvider.get(),
        segmentManagerProvider.get());
  }

  /**
   * Gives the same result as the constructor and checks none of its arguments. It serves as a
   * static entry point, so callers can build the factory without naming the constructor.
   */
  public static ViewModelModule_ProvidesInboxInvitesViewModelFactory create(ViewModelModule module,
      Provider<GetChannelsInvitesCountUseCase> getChannelsInvitesCountUseCaseProvider,
      Provider<GetThreadsInvitesCountUseCase> getThreadsInvitesCountUseCaseProvider,
      Provider<GetInboxInvitesUseCase> getInboxInvitesUseCaseProvider,
      Provider<AcceptChannelInviteUseCase> acceptChannelInviteUseCaseProvider,
      Provider<DeclineChannelInviteUseCase> declineChannelInviteUseCaseProvider,
      Provider<AcceptThreadInviteUseCase> acceptThreadInviteUseCaseProvider,
      Provider<LeaveThreadUseCase> leaveThreadUseCaseProvider,
      Provider<SegmentManager> segmentManagerProvider) {
    return new ViewModelModule_ProvidesInboxInvitesViewModelFactory(module,
        getChannelsInvitesCountUseCaseProvider, getThreadsInvitesCountUseCaseProvider,
        getInboxInvitesUseCaseProvider, acceptChannelInviteUseCaseProvider,
        declineChannelInviteUseCaseProvider, acceptThreadInviteUseCaseProvider,
        leaveThreadUseCaseProvider, segmentManagerProvider);
  }

  /**
   * Can be used directly when the caller already holds resolved instances, skipping the Provider
   * lookups that get() performs.
   */
  public static InboxInvitesViewModel providesInboxInvitesViewModel(ViewModelModule instance,
      GetChannelsInvitesCountUseCase getChannelsInvitesCountUseCase,
      GetThreadsInvitesCountUseCase getThreadsInvitesCountUseCase,
      GetInboxInvitesUseCase getInboxInvitesUseCase,
      AcceptChannelInviteUseCase acceptChannelInviteUseCase,
      DeclineChannelInviteUseCase declineChannelInviteUseCase,
      AcceptThreadInviteUseCase acceptThreadInviteUseCase, LeaveThreadUseCase leaveThreadUseCase,
      SegmentManager segmentManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never hands out null. A non-null result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.providesInboxInvitesViewModel(getChannelsInvitesCountUseCase,
        getThreadsInvitesCountUseCase, getInboxInvitesUseCase, acceptChannelInviteUseCase,
        declineChannelInviteUseCase, acceptThreadInviteUseCase, leaveThreadUseCase,
        segmentManager));
  }
}
