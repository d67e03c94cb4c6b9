/*
 * Lets WalletRequiredActionsFragment receive injection by mapping its class to the factory of the
 * nested subcomponent. The injector looks up the fragment's class in that map, so the key must
 * name this exact fragment type.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean_feature.wallet.presentation.required_actions.WalletRequiredActionsFragment;

@dagger.Module(subcomponents = ViewModule_BindWalletRequiredActionsFragment.WalletRequiredActionsFragmentSubcomponent.class)
public abstract class ViewModule_BindWalletRequiredActionsFragment {
  private ViewModule_BindWalletRequiredActionsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WalletRequiredActionsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WalletRequiredActionsFragmentSubcomponent.Factory factory);

  /**
   * The subcomponent declares no modules, so it sees only the bindings of its parent.
   */
  @Subcomponent
  public interface WalletRequiredActionsFragmentSubcomponent extends AndroidInjector<WalletRequiredActionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WalletRequiredActionsFragment> {}
  }
}
