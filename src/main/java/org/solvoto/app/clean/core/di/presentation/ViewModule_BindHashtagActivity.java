/*
 * Registers how to inject a HashtagActivity by binding its subcomponent factory into the
 * class-keyed map that dagger.android consults.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.hashtag.ui.HashtagActivity;

@dagger.Module(subcomponents = ViewModule_BindHashtagActivity.HashtagActivitySubcomponent.class)
public abstract class ViewModule_BindHashtagActivity {
  private ViewModule_BindHashtagActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HashtagActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HashtagActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HashtagActivitySubcomponent extends AndroidInjector<HashtagActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HashtagActivity> {}
  }
}
