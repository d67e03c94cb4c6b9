/*
 * Registers CreateChannelBottomSheetFragment for dagger.android injection. The module lists
 * CreateChannelBottomSheetFragmentSubcomponent as a child and binds its Factory into the
 * class-keyed map of AndroidInjector factories.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.rx.domain.messenger.channel.fragments.CreateChannelBottomSheetFragment;

@dagger.Module(subcomponents = ViewModule_BindCreateChannelBottomSheetFragment.CreateChannelBottomSheetFragmentSubcomponent.class)
public abstract class ViewModule_BindCreateChannelBottomSheetFragment {
  private ViewModule_BindCreateChannelBottomSheetFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CreateChannelBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreateChannelBottomSheetFragmentSubcomponent.Factory builder);

  /**
   * AndroidInjector.Factory.create binds the fragment instance, so code inside this subcomponent
   * can inject the CreateChannelBottomSheetFragment itself.
   */
  @Subcomponent
  public interface CreateChannelBottomSheetFragmentSubcomponent extends AndroidInjector<CreateChannelBottomSheetFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreateChannelBottomSheetFragment> {}
  }
}
