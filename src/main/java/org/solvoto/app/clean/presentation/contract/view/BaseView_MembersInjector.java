/*
 * Fills the two injectable fields of a BaseView, the view model factory and the screen flow
 * handler. injectMembers reads each stored Provider once and assigns the value through the static
 * method of the same name, which can also be called alone. Unlike the screen base classes, no
 * error mapper is injected and there are no type parameters.
 */
package org.solvoto.app.clean.presentation.contract.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.navigation.ScreenFlowHandlerContract;
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;

public final class BaseView_MembersInjector implements MembersInjector<BaseView> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ScreenFlowHandlerContract> screenFlowHandlerProvider;

  public BaseView_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ScreenFlowHandlerContract> screenFlowHandlerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenFlowHandlerProvider = screenFlowHandlerProvider;
  }

  public static MembersInjector<BaseView> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ScreenFlowHandlerContract> screenFlowHandlerProvider) {
    return new BaseView_MembersInjector(viewModelFactoryProvider, screenFlowHandlerProvider);
  }

  @Override
  public void injectMembers(BaseView instance) {
    // The factory is assigned before the handler; a second call queries both Providers again and
    // may replace the values.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectScreenFlowHandler(instance, screenFlowHandlerProvider.get());
  }

  public static void injectViewModelFactory(BaseView instance, ViewModelFactory viewModelFactory) {
    // The direct assignment needs this field to be reachable from this package, so it cannot be
    // private.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectScreenFlowHandler(BaseView instance,
      ScreenFlowHandlerContract screenFlowHandler) {
    instance.screenFlowHandler = screenFlowHandler;
  }
}
