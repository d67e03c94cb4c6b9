/*
 * Declares ChangeVerificationIdFragmentSubcomponent and enters its Factory in the map of
 * AndroidInjector factories under ChangeVerificationIdFragment.class, so that fragment's fields
 * can be injected.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.update.ChangeVerificationIdFragment;

@dagger.Module(subcomponents = ViewModule_BindChangeVerificationIdFragment.ChangeVerificationIdFragmentSubcomponent.class)
public abstract class ViewModule_BindChangeVerificationIdFragment {
  private ViewModule_BindChangeVerificationIdFragment() {}

  /**
   * Contributes one key to a shared map. Other modules of the same component add their own keys,
   * and any repeat of ChangeVerificationIdFragment.class is a Dagger build error.
   */
  @Binds
  @IntoMap
  @ClassKey(ChangeVerificationIdFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChangeVerificationIdFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ChangeVerificationIdFragmentSubcomponent extends AndroidInjector<ChangeVerificationIdFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChangeVerificationIdFragment> {}
  }
}
