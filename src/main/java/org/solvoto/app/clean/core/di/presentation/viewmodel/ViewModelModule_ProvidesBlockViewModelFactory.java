/*
 * Builds a BlockViewModel from three dependencies: a use case for the blocked list, an unblock use
 * case and a display mapper, each read from its own provider at call time. get() resolves all
 * three and passes them, with the stored module, to the static providesBlockViewModel. That method
 * delegates to the module and rejects a null result. create is a static shortcut for the
 * constructor, so wiring code can hold the factory as a Provider.
 */
package org.solvoto.app.clean.core.di.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.solvoto.app.clean.domain.usecase.feature.block.GetBlockedUseCase;
import org.solvoto.app.clean.domain.usecase.feature.block.PerformUnblockUseCase;
import org.solvoto.app.clean.presentation.feature.block.mapper.BlockDisplayMapper;
import org.solvoto.app.clean.presentation.feature.block.viewmodel.BlockViewModel;

public final class ViewModelModule_ProvidesBlockViewModelFactory implements Factory<BlockViewModel> {
  private final ViewModelModule module;

  private final Provider<GetBlockedUseCase> getBlockedUseCaseProvider;

  private final Provider<PerformUnblockUseCase> performUnblockUseCaseProvider;

  private final Provider<BlockDisplayMapper> blockDisplayMapperProvider;

  /**
   * The constructor only stores the providers. Nothing is resolved until get() runs, so a
   * dependency that cannot be built fails on first use, not here.
   */
  public ViewModelModule_ProvidesBlockViewModelFactory(ViewModelModule module,
      Provider<GetBlockedUseCase> getBlockedUseCaseProvider,
      Provider<PerformUnblockUseCase> performUnblockUseCaseProvider,
      Provider<BlockDisplayMapper> blockDisplayMapperProvider) {
    this.module = module;
    this.getBlockedUseCaseProvider = getBlockedUseCaseProvider;
    this.performUnblockUseCaseProvider = performUnblockUseCaseProvider;
    this.blockDisplayMapperProvider = blockDisplayMapperProvider;
  }

  @Override
  public BlockViewModel get() {
    // Each call resolves the providers again, so whether view models share use case instances
    // depends on how those providers are scoped.
    return providesBlockViewModel(module, getBlockedUseCaseProvider.get(), performUnblockUseCaseProvider.get(), blockDisplayMapperProvider.get());
  }

  public static ViewModelModule_ProvidesBlockViewModelFactory create(ViewModelModule module,
      Provider<GetBlockedUseCase> getBlockedUseCaseProvider,
      Provider<PerformUnblockUseCase> performUnblockUseCaseProvider,
      Provider<BlockDisplayMapper> blockDisplayMapperProvider) {
    return new ViewModelModule_ProvidesBlockViewModelFactory(module, getBlockedUseCaseProvider, performUnblockUseCaseProvider, blockDisplayMapperProvider);
  }

  public static BlockViewModel providesBlockViewModel(ViewModelModule instance,
      GetBlockedUseCase getBlockedUseCase, PerformUnblockUseCase performUnblockUseCase,
      BlockDisplayMapper blockDisplayMapper) {
    return Preconditions.checkNotNullFromProvides(instance.providesBlockViewModel(getBlockedUseCase, performUnblockUseCase, blockDisplayMapper));
  }
}
