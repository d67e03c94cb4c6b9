/*
 * Registers an injector factory for InboxFragment in the dagger-android class-keyed map, so a
 * dispatching injector can create a per-instance subcomponent that fills the fragment's injected
 * members.
 */
package org.solvoto.app.clean.core.di.presentation;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import org.solvoto.app.clean.presentation.feature.chat.InboxFragment;

@dagger.Module(subcomponents = ViewModule_BindInboxFragment.InboxFragmentSubcomponent.class)
public abstract class ViewModule_BindInboxFragment {
  private ViewModule_BindInboxFragment() {}

  /**
   * The map key is the exact runtime class, so a subclass of InboxFragment would need its own
   * entry.
   */
  @Binds
  @IntoMap
  @ClassKey(InboxFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(InboxFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface InboxFragmentSubcomponent extends AndroidInjector<InboxFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InboxFragment> {}
  }
}
