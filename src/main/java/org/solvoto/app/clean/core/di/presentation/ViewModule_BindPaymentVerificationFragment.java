/*
 * Adds PaymentVerificationFragment to the class-keyed map of injector factories, so the
 * dispatching injector can create a subcomponent per instance and inject it.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean_feature.wallet.presentation.verification.PaymentVerificationFragment;

@dagger.Module(subcomponents = ViewModule_BindPaymentVerificationFragment.PaymentVerificationFragmentSubcomponent.class)
public abstract class ViewModule_BindPaymentVerificationFragment {
  private ViewModule_BindPaymentVerificationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentVerificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentVerificationFragmentSubcomponent.Factory builder);

  /**
   * No modules are declared here, so all dependencies the fragment injects must be bound in the
   * parent component, or compilation fails.
   */
  @Subcomponent
  public interface PaymentVerificationFragmentSubcomponent extends AndroidInjector<PaymentVerificationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentVerificationFragment> {}
  }
}
