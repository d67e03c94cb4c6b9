/*
 * Puts an injector factory for RepostUserListActivity into the class-keyed map, so the dispatching
 * injector builds a subcomponent per instance and injects it.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.share.RepostUserListActivity;

@dagger.Module(subcomponents = ViewModule_BindRepostUserListActivity.RepostUserListActivitySubcomponent.class)
public abstract class ViewModule_BindRepostUserListActivity {
  private ViewModule_BindRepostUserListActivity() {}

  /**
   * Binding another factory under this class key in the same component would fail at compile time
   * as a duplicate map key.
   */
  @Binds
  @IntoMap
  @ClassKey(RepostUserListActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RepostUserListActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface RepostUserListActivitySubcomponent extends AndroidInjector<RepostUserListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RepostUserListActivity> {}
  }
}
