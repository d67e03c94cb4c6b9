/*
 * Lets dagger-android inject LocationBottomSheetDialogFragment by mapping its class to a factory
 * for a dedicated subcomponent, looked up when an instance asks to be injected.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.location.LocationBottomSheetDialogFragment;

@dagger.Module(subcomponents = ViewModule_BindLocationBottomSheetDialogFragment.LocationBottomSheetDialogFragmentSubcomponent.class)
public abstract class ViewModule_BindLocationBottomSheetDialogFragment {
  private ViewModule_BindLocationBottomSheetDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LocationBottomSheetDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LocationBottomSheetDialogFragmentSubcomponent.Factory builder);

  /**
   * The subcomponent declares no modules of its own, so every dependency the dialog fragment
   * injects must come from the parent component's graph; a missing binding fails at compile time.
   */
  @Subcomponent
  public interface LocationBottomSheetDialogFragmentSubcomponent extends AndroidInjector<LocationBottomSheetDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationBottomSheetDialogFragment> {}
  }
}
