/*
 * Lets VerificationFragment be injected by dagger.android, declaring its subcomponent and binding
 * the subcomponent's factory into the map keyed by fragment class.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.verification.VerificationFragment;

@dagger.Module(subcomponents = ViewModule_BindVerificationFragment.VerificationFragmentSubcomponent.class)
public abstract class ViewModule_BindVerificationFragment {
  private ViewModule_BindVerificationFragment() {}

  /**
   * If no component installs this module, the key is absent and injecting this fragment finds no
   * factory.
   */
  @Binds
  @IntoMap
  @ClassKey(VerificationFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerificationFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface VerificationFragmentSubcomponent extends AndroidInjector<VerificationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerificationFragment> {}
  }
}
