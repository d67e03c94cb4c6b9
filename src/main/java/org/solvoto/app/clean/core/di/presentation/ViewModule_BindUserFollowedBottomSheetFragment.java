/*
 * Lets UserFollowedBottomSheetFragment receive member injection through dagger.android: its
 * subcomponent does the injecting, and the subcomponent factory is bound under the fragment class
 * into the injector-factory map that dispatching injection reads.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.profile.ui.UserFollowedBottomSheetFragment;

@dagger.Module(subcomponents = ViewModule_BindUserFollowedBottomSheetFragment.UserFollowedBottomSheetFragmentSubcomponent.class)
public abstract class ViewModule_BindUserFollowedBottomSheetFragment {
  private ViewModule_BindUserFollowedBottomSheetFragment() {}

  /**
   * Lookup uses the instance's exact class, so this entry does not cover subclasses of the bottom
   * sheet fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(UserFollowedBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserFollowedBottomSheetFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface UserFollowedBottomSheetFragmentSubcomponent extends AndroidInjector<UserFollowedBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserFollowedBottomSheetFragment> {}
  }
}
