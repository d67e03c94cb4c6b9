/*
 * Makes WalletOnboardingFragment injectable through dagger.android by placing its subcomponent
 * factory in the class-keyed map of injector factories. At injection time the fragment's class
 * selects this factory, which creates a subcomponent that injects that single fragment.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean_feature.wallet.presentation.onboarding.WalletOnboardingFragment;

@dagger.Module(subcomponents = ViewModule_BindWalletOnboardingFragment.WalletOnboardingFragmentSubcomponent.class)
public abstract class ViewModule_BindWalletOnboardingFragment {
  /**
   * The private constructor keeps the module from being instantiated, since it only declares
   * bindings.
   */
  private ViewModule_BindWalletOnboardingFragment() {}

  @Binds
  @IntoMap
  @ClassKey(WalletOnboardingFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WalletOnboardingFragmentSubcomponent.Factory factory);

  @Subcomponent
  public interface WalletOnboardingFragmentSubcomponent extends AndroidInjector<WalletOnboardingFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WalletOnboardingFragment> {}
  }
}
