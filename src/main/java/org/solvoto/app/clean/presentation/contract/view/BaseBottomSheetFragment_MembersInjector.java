/*
 * Sets the injectable fields of a BaseBottomSheetFragment that already exists. The constructor
 * stores three Providers, and injectMembers reads one value from each and writes it through the
 * static inject method of the same name. Those static methods also allow a single field to be set
 * alone, and VM and DB just pass the fragment's view model and binding types through.
 */
package org.solvoto.app.clean.presentation.contract.view;

import androidx.databinding.ViewDataBinding;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.navigation.ScreenFlowHandlerContract;
import org.solvoto.app.clean.presentation.contract.viewmodel.BaseViewModel;
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;
import org.solvoto.app.rx.tools.ErrorHandling.ErrorCodeToMessageMapper;

public final class BaseBottomSheetFragment_MembersInjector<VM extends BaseViewModel, DB extends ViewDataBinding> implements MembersInjector<BaseBottomSheetFragment<VM, DB>> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ScreenFlowHandlerContract> screenFlowHandlerProvider;

  private final Provider<ErrorCodeToMessageMapper> errorMapperProvider;

  public BaseBottomSheetFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ScreenFlowHandlerContract> screenFlowHandlerProvider,
      Provider<ErrorCodeToMessageMapper> errorMapperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenFlowHandlerProvider = screenFlowHandlerProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  public static <VM extends BaseViewModel, DB extends ViewDataBinding> MembersInjector<BaseBottomSheetFragment<VM, DB>> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ScreenFlowHandlerContract> screenFlowHandlerProvider,
      Provider<ErrorCodeToMessageMapper> errorMapperProvider) {
    // As a static generic method, create lets VM and DB be inferred where it is called; otherwise
    // it only wraps the constructor.
    return new BaseBottomSheetFragment_MembersInjector<VM, DB>(viewModelFactoryProvider, screenFlowHandlerProvider, errorMapperProvider);
  }

  @Override
  public void injectMembers(BaseBottomSheetFragment<VM, DB> instance) {
    // The view model factory is set first, then the screen flow handler, then the error mapper.
    // Each Provider.get runs once per injection, so a repeat call can overwrite the fields with
    // different instances.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectScreenFlowHandler(instance, screenFlowHandlerProvider.get());
    injectErrorMapper(instance, errorMapperProvider.get());
  }

  public static <VM extends BaseViewModel, DB extends ViewDataBinding> void injectViewModelFactory(
      BaseBottomSheetFragment<VM, DB> instance, ViewModelFactory viewModelFactory) {
    // This is a plain field write, so the field must not be private; it has to be reachable from
    // this package.
    instance.viewModelFactory = viewModelFactory;
  }

  public static <VM extends BaseViewModel, DB extends ViewDataBinding> void injectScreenFlowHandler(
      BaseBottomSheetFragment<VM, DB> instance, ScreenFlowHandlerContract screenFlowHandler) {
    instance.screenFlowHandler = screenFlowHandler;
  }

  /**
   * Marks this injection point as taking the ErrorCodeToMessageMapper bound under that name. The
   * method does not check this, so the matching provider must be the one passed in.
   */
  @Named("ErrorMapper")
  public static <VM extends BaseViewModel, DB extends ViewDataBinding> void injectErrorMapper(
      BaseBottomSheetFragment<VM, DB> instance, ErrorCodeToMessageMapper errorMapper) {
    instance.errorMapper = errorMapper;
  }
}
