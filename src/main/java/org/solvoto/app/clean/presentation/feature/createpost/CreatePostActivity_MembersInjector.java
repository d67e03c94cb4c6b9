/*
 * Sets the two fields of a CreatePostActivity, the view-model factory and the mention manager,
 * each from its own Provider held since construction. injectMembers reads each Provider once for
 * each call and sets the factory before the mention manager. Each static inject method writes one
 * field and can also be called on its own, without a Provider.
 */
package org.solvoto.app.clean.presentation.feature.createpost;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory;
import org.solvoto.app.clean.presentation.customview.mentions.MentionManager;

public final class CreatePostActivity_MembersInjector implements MembersInjector<CreatePostActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MentionManager> mentionManagerProvider;

  public CreatePostActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MentionManager> mentionManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mentionManagerProvider = mentionManagerProvider;
  }

  public static MembersInjector<CreatePostActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MentionManager> mentionManagerProvider) {
    return new CreatePostActivity_MembersInjector(viewModelFactoryProvider, mentionManagerProvider);
  }

  @Override
  public void injectMembers(CreatePostActivity instance) {
    // Each field's Provider is read separately, so a failing get() on the mention manager still
    // leaves the factory already set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMentionManager(instance, mentionManagerProvider.get());
  }

  public static void injectViewModelFactory(CreatePostActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectMentionManager(CreatePostActivity instance,
      MentionManager mentionManager) {
    // Assigns the field directly; nothing is checked or copied.
    instance.mentionManager = mentionManager;
  }
}
