/*
 * Registers how to inject an EditProfileMainFragment by binding its subcomponent factory into the
 * class-keyed AndroidInjector.Factory map used by dagger.android.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean_feature.profile_edit.presentation.EditProfileMainFragment;

/**
 * Abstract with a private constructor, so Dagger reads its annotations but never instantiates it;
 * the subcomponents attribute is what makes the subcomponent part of the parent graph.
 */
@dagger.Module(subcomponents = ViewModule_BindEditProfileMainFragment.EditProfileMainFragmentSubcomponent.class)
public abstract class ViewModule_BindEditProfileMainFragment {
  private ViewModule_BindEditProfileMainFragment() {}

  @Binds
  @IntoMap
  @ClassKey(EditProfileMainFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditProfileMainFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditProfileMainFragmentSubcomponent extends AndroidInjector<EditProfileMainFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditProfileMainFragment> {}
  }
}
