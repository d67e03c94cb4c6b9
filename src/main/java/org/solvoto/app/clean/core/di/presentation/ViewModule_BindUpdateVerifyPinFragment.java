/*
 * Registers VerifyPinFragment for injection by dagger.android, declaring a subcomponent that
 * injects it and binding that subcomponent's factory into the class-keyed injector-factory map.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.update.VerifyPinFragment;

@dagger.Module(subcomponents = ViewModule_BindUpdateVerifyPinFragment.VerifyPinFragmentSubcomponent.class)
public abstract class ViewModule_BindUpdateVerifyPinFragment {
  private ViewModule_BindUpdateVerifyPinFragment() {}

  @Binds
  @IntoMap
  @ClassKey(VerifyPinFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerifyPinFragmentSubcomponent.Factory builder);

  /**
   * Each injection creates its own subcomponent by passing the fragment instance to the factory's
   * create method.
   */
  @Subcomponent
  public interface VerifyPinFragmentSubcomponent extends AndroidInjector<VerifyPinFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerifyPinFragment> {}
  }
}
