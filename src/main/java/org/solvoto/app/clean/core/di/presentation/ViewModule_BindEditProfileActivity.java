/*
 * Registers how to inject an EditProfileActivity: its subcomponent factory goes into the
 * class-keyed injector map that dagger.android looks up when the activity asks to be injected.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean_feature.profile_edit.presentation.EditProfileActivity;

@dagger.Module(subcomponents = ViewModule_BindEditProfileActivity.EditProfileActivitySubcomponent.class)
public abstract class ViewModule_BindEditProfileActivity {
  private ViewModule_BindEditProfileActivity() {}

  @Binds
  @IntoMap
  @ClassKey(EditProfileActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditProfileActivitySubcomponent.Factory builder);

  /**
   * Each injection creates a fresh subcomponent through Factory.create, which is given the
   * activity instance whose members it fills.
   */
  @Subcomponent
  public interface EditProfileActivitySubcomponent extends AndroidInjector<EditProfileActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditProfileActivity> {}
  }
}
