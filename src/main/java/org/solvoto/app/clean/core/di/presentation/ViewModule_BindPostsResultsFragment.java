/*
 * Registers PostsResultsFragment with dagger-android by mapping its class to a factory for a
 * dedicated subcomponent that injects each instance.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.search.fragments.PostsResultsFragment;

/**
 * Listing the subcomponent makes it a child of the component that installs this module, giving it
 * access to that component's bindings.
 */
@dagger.Module(subcomponents = ViewModule_BindPostsResultsFragment.PostsResultsFragmentSubcomponent.class)
public abstract class ViewModule_BindPostsResultsFragment {
  private ViewModule_BindPostsResultsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(PostsResultsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PostsResultsFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface PostsResultsFragmentSubcomponent extends AndroidInjector<PostsResultsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PostsResultsFragment> {}
  }
}
