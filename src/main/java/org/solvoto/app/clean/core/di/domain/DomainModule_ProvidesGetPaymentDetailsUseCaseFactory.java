/*
 * Supplies GetPaymentDetailsUseCase by passing a PaymentRepository to the domain module's provider
 * method. The repository is taken from its provider on each get call. Whether one repository is
 * shared across calls depends on that provider, not on this class.
 */
package org.solvoto.app.clean.core.di.domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.repository.feature.payment.PaymentRepository;
import org.solvoto.app.clean.domain.usecase.feature.payments.GetPaymentDetailsUseCase;

public final class DomainModule_ProvidesGetPaymentDetailsUseCaseFactory implements Factory<GetPaymentDetailsUseCase> {
  private final DomainModule module;

  private final Provider<PaymentRepository> repositoryProvider;

  public DomainModule_ProvidesGetPaymentDetailsUseCaseFactory(DomainModule module,
      Provider<PaymentRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPaymentDetailsUseCase get() {
    return providesGetPaymentDetailsUseCase(module, repositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It only stores the module and provider and
   * resolves nothing yet.
   */
  public static DomainModule_ProvidesGetPaymentDetailsUseCaseFactory create(DomainModule module,
      Provider<PaymentRepository> repositoryProvider) {
    return new DomainModule_ProvidesGetPaymentDetailsUseCaseFactory(module, repositoryProvider);
  }

  public static GetPaymentDetailsUseCase providesGetPaymentDetailsUseCase(DomainModule instance,
      PaymentRepository repository) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesGetPaymentDetailsUseCase(repository));
  }
}
