/*
 * Lets CurrenciesBottomFragment receive injected fields through dagger.android. It declares
 * CurrenciesBottomFragmentSubcomponent and binds its Factory into the map of injector factories
 * under CurrenciesBottomFragment.class.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean_feature.wallet.presentation.currency_selector.CurrenciesBottomFragment;

@dagger.Module(subcomponents = ViewModule_BindCurrenciesBottomFragment.CurrenciesBottomFragmentSubcomponent.class)
public abstract class ViewModule_BindCurrenciesBottomFragment {
  private ViewModule_BindCurrenciesBottomFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CurrenciesBottomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CurrenciesBottomFragmentSubcomponent.Factory builder);

  /**
   * Holds no modules and no methods: member injection of CurrenciesBottomFragment is all this
   * subcomponent does, and it draws on parent bindings.
   */
  @Subcomponent
  public interface CurrenciesBottomFragmentSubcomponent extends AndroidInjector<CurrenciesBottomFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CurrenciesBottomFragment> {}
  }
}
