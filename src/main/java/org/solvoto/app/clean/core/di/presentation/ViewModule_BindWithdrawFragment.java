/*
 * Enables member injection for WithdrawFragment by contributing its subcomponent factory to the
 * class-keyed injector map. A WithdrawFragment asking for injection is matched by class to this
 * factory, which builds a one-off injector for it.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean_feature.wallet.presentation.withdraw.WithdrawFragment;

@dagger.Module(subcomponents = ViewModule_BindWithdrawFragment.WithdrawFragmentSubcomponent.class)
public abstract class ViewModule_BindWithdrawFragment {
  /**
   * The module is never instantiated and holds declarations only.
   */
  private ViewModule_BindWithdrawFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WithdrawFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WithdrawFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface WithdrawFragmentSubcomponent extends AndroidInjector<WithdrawFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WithdrawFragment> {}
  }
}
