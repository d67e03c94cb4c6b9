/*
 * Registers ThumbnailChooserActivity with dagger.android: its subcomponent performs member
 * injection, and the subcomponent factory is bound into the class-keyed map that dispatching
 * injection searches.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.camera.ThumbnailChooserActivity;

@dagger.Module(subcomponents = ViewModule_BindThumbnailChooserActivity.ThumbnailChooserActivitySubcomponent.class)
public abstract class ViewModule_BindThumbnailChooserActivity {
  private ViewModule_BindThumbnailChooserActivity() {}

  /**
   * Lookup goes by the activity's exact runtime class, so an activity extending this one needs an
   * entry of its own.
   */
  @Binds
  @IntoMap
  @ClassKey(ThumbnailChooserActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ThumbnailChooserActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ThumbnailChooserActivitySubcomponent extends AndroidInjector<ThumbnailChooserActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ThumbnailChooserActivity> {}
  }
}
