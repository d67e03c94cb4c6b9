/*
 * Adds CreatePostActivity to the dagger.android injector map. The entry is keyed by
 * CreatePostActivity.class and served by the CreatePostActivitySubcomponent that this module
 * declares.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.createpost.CreatePostActivity;

@dagger.Module(subcomponents = ViewModule_BindCreatePost2Activity.CreatePostActivitySubcomponent.class)
public abstract class ViewModule_BindCreatePost2Activity {
  private ViewModule_BindCreatePost2Activity() {}

  @Binds
  @IntoMap
  @ClassKey(CreatePostActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(CreatePostActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CreatePostActivitySubcomponent extends AndroidInjector<CreatePostActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CreatePostActivity> {}
  }
}
