/*
 * Supplies WalletViewModel by resolving twelve dependencies and passing them to
 * ViewModelModule.providesWalletViewModel. They are the wallet, exchange-rate,
 * pending-transaction, completed-transaction and single-transaction lookups, payment-detail update
 * and verification, withdrawal, a user flag, messaging, the discovery feed and a SegmentManager.
 * The constructor and create only store providers. On each call get() resolves every one of them
 * in field order and hands them positionally to the static helper, which calls the module method
 * and rejects a null result. Adding or reordering a dependency means changing the fields,
 * constructor, create, get and helper together.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.chat.SendMessageToUserUseCase;
import org.solvoto.app.clean.domain.usecase.feature.discovery.GetDiscoverFeedUseCase;
import org.solvoto.app.clean.domain.usecase.feature.user.UserFlagUseCase;
import org.solvoto.app.clean_feature.wallet.domain.usecase.GetCompletedTransactionsUseCase;
import org.solvoto.app.clean_feature.wallet.domain.usecase.GetExchangeRatesUseCase;
import org.solvoto.app.clean_feature.wallet.domain.usecase.GetPendingTransactionsUseCase;
import org.solvoto.app.clean_feature.wallet.domain.usecase.GetTransactionByIdUseCase;
import org.solvoto.app.clean_feature.wallet.domain.usecase.GetUserWalletUseCase;
import org.solvoto.app.clean_feature.wallet.domain.usecase.UpdatePaymentDetailsUseCase;
import org.solvoto.app.clean_feature.wallet.domain.usecase.VerifyPaymentDetailsUseCase;
import org.solvoto.app.clean_feature.wallet.domain.usecase.WithdrawUseCase;
import org.solvoto.app.clean_feature.wallet.presentation.WalletViewModel;
import org.solvoto.app.rx.metrics.segment.SegmentManager;

/**
 * Keeps only the module and the twelve providers. It caches no view model and no resolved use
 * case, so each get() may build new dependencies if their bindings are unscoped.
 */
public final class ViewModelModule_ProvidesWalletViewModelFactory implements Factory<WalletViewModel> {
  private final ViewModelModule module;

  /**
   * The field order matches both the order in which get() resolves the dependencies and the order
   * in which the module method receives them, starting with the wallet use case.
   */
  private final Provider<GetUserWalletUseCase> getUserWalletUseCaseProvider;

  private final Provider<GetExchangeRatesUseCase> getExchangeRatesUseCaseProvider;

  private final Provider<GetPendingTransactionsUseCase> getPendingTransactionsUseCaseProvider;

  private final Provider<GetCompletedTransactionsUseCase> getCompletedTransactionsUseCaseProvider;

  private final Provider<UpdatePaymentDetailsUseCase> updatePaymentDetailsUseCaseProvider;

  /**
   * Holds a UserFlagUseCase despite the set prefix in its name. It is the sixth dependency passed
   * to the module method.
   */
  private final Provider<UserFlagUseCase> setUserFlagUseCaseProvider;

  private final Provider<VerifyPaymentDetailsUseCase> verifyPaymentDetailsUseCaseProvider;

  private final Provider<WithdrawUseCase> withdrawUseCaseProvider;

  /**
   * The only field whose name lacks the UseCase suffix. It still carries a
   * SendMessageToUserUseCase and is ninth in the argument order.
   */
  private final Provider<SendMessageToUserUseCase> sendMessageToUserProvider;

  private final Provider<GetDiscoverFeedUseCase> getDiscoverFeedUseCaseProvider;

  private final Provider<GetTransactionByIdUseCase> getTransactionByIdUseCaseProvider;

  /**
   * Resolved last in get(), after every use case.
   */
  private final Provider<SegmentManager> segmentManagerProvider;

  /**
   * Only assigns fields; no provider is called here. That keeps creating the factory cheap and
   * defers any failure to the first get().
   */
  public ViewModelModule_ProvidesWalletViewModelFactory(ViewModelModule module,
      Provider<GetUserWalletUseCase> getUserWalletUseCaseProvider,
      Provider<GetExchangeRatesUseCase> getExchangeRatesUseCaseProvider,
      Provider<GetPendingTransactionsUseCase> getPendingTransactionsUseCaseProvider,
      Provider<GetCompletedTransactionsUseCase> getCompletedTransactionsUseCaseProvider,
      Provider<UpdatePaymentDetailsUseCase> updatePaymentDetailsUseCaseProvider,
      Provider<UserFlagUseCase> setUserFlagUseCaseProvider,
      Provider<VerifyPaymentDetailsUseCase> verifyPaymentDetailsUseCaseProvider,
      Provider<WithdrawUseCase> withdrawUseCaseProvider,
      Provider<SendMessageToUserUseCase> sendMessageToUserProvider,
      Provider<GetDiscoverFeedUseCase> getDiscoverFeedUseCaseProvider,
      Provider<GetTransactionByIdUseCase> getTransactionByIdUseCaseProvider,
      Provider<SegmentManager> segmentManagerProvider) {
    this.module = module;
    this.getUserWalletUseCaseProvider = getUserWalletUseCaseProvider;
    this.getExchangeRatesUseCaseProvider = getExchangeRatesUseCaseProvider;
    this.getPendingTransactionsUseCaseProvider = getPendingTransactionsUseCaseProvider;
    this.getCompletedTransactionsUseCaseProvider = getCompletedTransactionsUseCaseProvider;
    this.updatePaymentDetailsUseCaseProvider = updatePaymentDetailsUseCaseProvider;
    this.setUserFlagUseCaseProvider = setUserFlagUseCaseProvider;
    this.verifyPaymentDetailsUseCaseProvider = verifyPaymentDetailsUseCaseProvider;
    this.withdrawUseCaseProvider = withdrawUseCaseProvider;
    this.sendMessageToUserProvider = sendMessageToUserProvider;
    this.getDiscoverFeedUseCaseProvider = getDiscoverFeedUseCaseProvider;
    this.getTransactionByIdUseCaseProvider = getTransactionByIdUseCaseProvider;
    this.segmentManagerProvider = segmentManagerProvider;
  }

  @Override
  public WalletViewModel get() {
    // Twelve provider lookups happen before the module method runs. If one throws, the later ones
    // are not asked and no view model is created. Argument positions must match the module
    // signature; for example, the sixth value is the UserFlagUseCase and the twelfth is the
    // SegmentManager.
    return providesWalletViewModel(module, getUserWalletUseCaseProvider.get(),
        getExchangeRatesUseCaseProvider.get(), getPendingTransactionsUseCaseProvider.get(),
        getCompletedTransactionsUseCaseProvider.get(), updatePaymentDetailsUseCaseProvider.get(),
        setUserFlagUseCaseProvider.get(), verifyPaymentDetailsUseCaseProvider.get(),
        withdrawUseCaseProvider.get(), sendMessageToUserProvider.get(),
        getDiscoverFeedUseCaseProvider.get(), getTransactionByIdUseCaseProvider.get(),
        segmentManagerProvider.get());
  }

  /**
   * Static mirror of the constructor with the identical twelve-provider list; callers that build
   * the factory statically go through here.
   */
  public static ViewModelModule_ProvidesWalletViewModelFactory create(ViewModelModule module,
      Provider<GetUserWalletUseCase> getUserWalletUseCaseProvider,
      Provider<GetExchangeRatesUseCase> getExchangeRatesUseCaseProvider,
      Provider<GetPendingTransactionsUseCase> getPendingTransactionsUseCaseProvider,
      Provider<GetCompletedTransactionsUseCase> getCompletedTransactionsUseCaseProvider,
      Provider<UpdatePaymentDetailsUseCase> updatePaymentDetailsUseCaseProvider,
      Provider<UserFlagUseCase> setUserFlagUseCaseProvider,
      Provider<VerifyPaymentDetailsUseCase> verifyPaymentDetailsUseCaseProvider,
      Provider<WithdrawUseCase> withdrawUseCaseProvider,
      Provider<SendMessageToUserUseCase> sendMessageToUserProvider,
      Provider<GetDiscoverFeedUseCase> getDiscoverFeedUseCaseProvider,
      Provider<GetTransactionByIdUseCase> getTransactionByIdUseCaseProvider,
      Provider<SegmentManager> segmentManagerProvider) {
    return new ViewModelModule_ProvidesWalletViewModelFactory(module, getUserWalletUseCaseProvider,
        getExchangeRatesUseCaseProvider, getPendingTransactionsUseCaseProvider,
        getCompletedTransactionsUseCaseProvider, updatePaymentDetailsUseCaseProvider,
        setUserFlagUseCaseProvider, verifyPaymentDetailsUseCaseProvider, withdrawUseCaseProvider,
        sendMessageToUserProvider, getDiscoverFeedUseCaseProvider,
        getTransactionByIdUseCaseProvider, segmentManagerProvider);
  }

  /**
   * Takes dependencies that are already resolved, so it can be called without any Provider. get()
   * is simply this method fed with fresh provider values.
   */
  public static WalletViewModel providesWalletViewModel(ViewModelModule instance,
      GetUserWalletUseCase getUserWalletUseCase, GetExchangeRatesUseCase getExchangeRatesUseCase,
      GetPendingTransactionsUseCase getPendingTransactionsUseCase,
      GetCompletedTransactionsUseCase getCompletedTransactionsUseCase,
      UpdatePaymentDetailsUseCase updatePaymentDetailsUseCase, UserFlagUseCase setUserFlagUseCase,
      VerifyPaymentDetailsUseCase verifyPaymentDetailsUseCase, WithdrawUseCase withdrawUseCase,
      SendMessageToUserUseCase sendMessageToUser, GetDiscoverFeedUseCase getDiscoverFeedUseCase,
      GetTransactionByIdUseCase getTransactionByIdUseCase, SegmentManager segmentManager) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null. A faulty
    // provides method therefore fails when the view model is requested, not later at its first
    // use.
    return Preconditions.checkNotNullFromProvides(instance.providesWalletViewModel(getUserWalletUseCase,
        getExchangeRatesUseCase, getPendingTransactionsUseCase, getCompletedTransactionsUseCase,
        updatePaymentDetailsUseCase, setUserFlagUseCase, verifyPaymentDetailsUseCase,
        withdrawUseCase, sendMessageToUser, getDiscoverFeedUseCase, getTransactionByIdUseCase,
        segmentManager));
  }
}
