/*
 * Keys an injector factory on PaymentDetailsFragment in the dagger-android map, so each fragment
 * instance is injected through a subcomponent made for it.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean_feature.wallet.presentation.payment_details.PaymentDetailsFragment;

@dagger.Module(subcomponents = ViewModule_BindPaymentDetailsFragment.PaymentDetailsFragmentSubcomponent.class)
public abstract class ViewModule_BindPaymentDetailsFragment {
  private ViewModule_BindPaymentDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PaymentDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PaymentDetailsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PaymentDetailsFragmentSubcomponent extends AndroidInjector<PaymentDetailsFragment> {
    /**
     * Dagger implements this factory; create receives the fragment instance, and the resulting
     * subcomponent injects that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PaymentDetailsFragment> {}
  }
}
