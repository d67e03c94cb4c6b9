/*
 * Lets dagger.android inject an EditRepostBottomFragment: a subcomponent injects its members, and
 * that subcomponent's factory is put into the class-keyed map of injector factories that
 * dispatching injection reads.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.share.EditRepostBottomFragment;

@dagger.Module(subcomponents = ViewModule_BindShareEditRepostBottomFragment.EditRepostBottomFragmentSubcomponent.class)
public abstract class ViewModule_BindShareEditRepostBottomFragment {
  private ViewModule_BindShareEditRepostBottomFragment() {}

  /**
   * If another module puts the same class key into this map, the Dagger build fails with a
   * duplicate key.
   */
  @Binds
  @IntoMap
  @ClassKey(EditRepostBottomFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditRepostBottomFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface EditRepostBottomFragmentSubcomponent extends AndroidInjector<EditRepostBottomFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditRepostBottomFragment> {}
  }
}
