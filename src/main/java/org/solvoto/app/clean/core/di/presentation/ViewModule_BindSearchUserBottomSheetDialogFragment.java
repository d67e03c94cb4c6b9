/*
 * Despite the class name, this registers InternalShareBottomFragment: its class keys a factory for
 * a subcomponent that injects each instance of that fragment.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.share.InternalShareBottomFragment;

@dagger.Module(subcomponents = ViewModule_BindSearchUserBottomSheetDialogFragment.InternalShareBottomFragmentSubcomponent.class)
public abstract class ViewModule_BindSearchUserBottomSheetDialogFragment {
  private ViewModule_BindSearchUserBottomSheetDialogFragment() {}

  /**
   * Lookup uses the exact runtime class InternalShareBottomFragment, so neither this module's name
   * nor subclasses match the entry.
   */
  @Binds
  @IntoMap
  @ClassKey(InternalShareBottomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InternalShareBottomFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface InternalShareBottomFragmentSubcomponent extends AndroidInjector<InternalShareBottomFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InternalShareBottomFragment> {}
  }
}
