/*
 * Registers WalletReceiptFragment with dagger.android. The abstract binding puts the nested
 * subcomponent's factory into the injector-factory map under WalletReceiptFragment.class, and the
 * subcomponent it creates fills the injected members of one receipt fragment.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean_feature.wallet.presentation.receipt.WalletReceiptFragment;

@dagger.Module(subcomponents = ViewModule_BindWalletReceiptFragment.WalletReceiptFragmentSubcomponent.class)
public abstract class ViewModule_BindWalletReceiptFragment {
  private ViewModule_BindWalletReceiptFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WalletReceiptFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WalletReceiptFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface WalletReceiptFragmentSubcomponent extends AndroidInjector<WalletReceiptFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WalletReceiptFragment> {}
  }
}
