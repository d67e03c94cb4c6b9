/*
 * Makes VerificationDialog injectable through dagger.android: the nested subcomponent injects it,
 * and its factory is stored under the dialog's class in the injector-factory map.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.verification.VerificationDialog;

@dagger.Module(subcomponents = ViewModule_BindVerificationDialog.VerificationDialogSubcomponent.class)
public abstract class ViewModule_BindVerificationDialog {
  private ViewModule_BindVerificationDialog() {}

  /**
   * Its key differs from those of VerificationActivity and VerificationFragment, so each class
   * resolves to its own subcomponent factory.
   */
  @Binds
  @IntoMap
  @ClassKey(VerificationDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VerificationDialogSubcomponent.Factory builder);

  @Subcomponent
  public interface VerificationDialogSubcomponent extends AndroidInjector<VerificationDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VerificationDialog> {}
  }
}
