/*
 * Despite the class name, this registers WalletMainFragment: its class keys a factory for a
 * subcomponent that injects each WalletMainFragment instance.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean_feature.wallet.presentation.main.WalletMainFragment;

@dagger.Module(subcomponents = ViewModule_BindPaymentStatusFragment.WalletMainFragmentSubcomponent.class)
public abstract class ViewModule_BindPaymentStatusFragment {
  private ViewModule_BindPaymentStatusFragment() {}

  /**
   * The entry is looked up by the exact runtime class WalletMainFragment, not by this module's
   * name.
   */
  @Binds
  @IntoMap
  @ClassKey(WalletMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WalletMainFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface WalletMainFragmentSubcomponent extends AndroidInjector<WalletMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WalletMainFragment> {}
  }
}
