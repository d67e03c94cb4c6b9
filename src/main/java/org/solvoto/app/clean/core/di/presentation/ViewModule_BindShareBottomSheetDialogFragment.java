/*
 * Despite the class name, this registers ShareBottomFragment: its class keys a factory for a
 * subcomponent that injects each instance of that fragment.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.share.ShareBottomFragment;

@dagger.Module(subcomponents = ViewModule_BindShareBottomSheetDialogFragment.ShareBottomFragmentSubcomponent.class)
public abstract class ViewModule_BindShareBottomSheetDialogFragment {
  private ViewModule_BindShareBottomSheetDialogFragment() {}

  /**
   * Lookup is by the exact runtime class ShareBottomFragment, so neither this module's name nor
   * any subclass matches the entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ShareBottomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ShareBottomFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ShareBottomFragmentSubcomponent extends AndroidInjector<ShareBottomFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShareBottomFragment> {}
  }
}
