/*
 * Maps SearchActivity to the factory for its subcomponent, which dagger-android looks up by class
 * to inject each activity instance.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.search.SearchActivity;

@dagger.Module(subcomponents = ViewModule_BindSearchActivity.SearchActivitySubcomponent.class)
public abstract class ViewModule_BindSearchActivity {
  private ViewModule_BindSearchActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SearchActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SearchActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
    /**
     * Dagger implements this factory; create takes the activity instance, and the resulting
     * subcomponent injects it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchActivity> {}
  }
}
