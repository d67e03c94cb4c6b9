/*
 * Despite the class name, this registers WalletActivity: a factory keyed on that class builds the
 * subcomponent that injects each activity instance.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean_feature.wallet.presentation.WalletActivity;

@dagger.Module(subcomponents = ViewModule_BindPaymentsActivity.WalletActivitySubcomponent.class)
public abstract class ViewModule_BindPaymentsActivity {
  private ViewModule_BindPaymentsActivity() {}

  /**
   * The dispatching injector matches on the exact runtime class, so only WalletActivity itself
   * uses this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(WalletActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WalletActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface WalletActivitySubcomponent extends AndroidInjector<WalletActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WalletActivity> {}
  }
}
