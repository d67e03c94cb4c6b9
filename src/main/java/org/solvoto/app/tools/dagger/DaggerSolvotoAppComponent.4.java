package org.solvoto.app.tools.dagger;

import dagger.internal.Preconditions;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindProfileFieldSelectorFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindProfileFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindRecommendedChannelsActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindRecoverPasswordActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindRecoverPasswordFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindReelActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindRepostUserListActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSearchActivity;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSetBirthdayFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSetEducationLevelFragment;
import org.solvoto.app.clean.core.di.presentation.ViewModule_BindSetEnglishLevelFragment;
import org.solvoto.app.clean.presentation.contract.view.BaseActivity_MembersInjector;
import org.solvoto.app.clean.presentation.contract.view.BaseFragment_MembersInjector;
import org.solvoto.app.clean.presentation.feature.chat.RecommendedChannelsActivity;
import org.solvoto.app.clean.presentation.feature.chat.RecommendedChannelsActivity_MembersInjector;
import org.solvoto.app.clean.presentation.feature.profile.ui.ProfileFragment;
import org.solvoto.app.clean.presentation.feature.recover_password.RecoverPasswordActivity;
import org.solvoto.app.clean.presentation.feature.recover_password.RecoverPasswordActivity_MembersInjector;
import org.solvoto.app.clean.presentation.feature.reel.ui.ReelActivity;
import org.solvoto.app.clean.presentation.feature.search.SearchActivity;
import org.solvoto.app.clean.presentation.feature.search.SearchActivity_MembersInjector;
import org.solvoto.app.clean.presentation.feature.share.RepostUserListActivity;
import org.solvoto.app.clean.presentation.feature.share.RepostUserListActivity_MembersInjector;
import org.solvoto.app.clean_feature.authentication.presentation.RecoverPasswordFragment;
import org.solvoto.app.clean_feature.authentication.presentation.RecoverPasswordFragment_MembersInjector;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetBirthdayFragment;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetBirthdayFragment_MembersInjector;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetEducationLevelFragment;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetEducationLevelFragment_MembersInjector;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetEnglishLevelFragment;
import org.solvoto.app.clean_feature.authentication.presentation.onboarding.SetEnglishLevelFragment_MembersInjector;
import org.solvoto.app.clean_feature.profile_edit.presentation.field_selector.ProfileFieldSelectorFragment;
import org.solvoto.app.clean_feature.profile_edit.presentation.field_selector.ProfileFieldSelectorFragment_MembersInjector;

/*
 * Dagger-generated component. Holds the subcomponent implementations and factories
 * for the fragments and activities that are injected by the component.
 */
public final class DaggerSolvotoAppComponent {

  /**
   * Subcomponent for SetEnglishLevelFragment. It holds only a reference to the parent component
   * and reads every dependency from it when injecting.
   */
  private static final class SetEnglishLevelFragmentSubcomponentImpl implements ViewModule_BindSetEnglishLevelFragment.SetEnglishLevelFragmentSubcomponent {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    /**
     * The fragment passed in is not stored. inject works on whichever instance it is handed, which
     * need not be the one given to the factory.
     */
    private SetEnglishLevelFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, SetEnglishLevelFragment arg0Param) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(SetEnglishLevelFragment arg0) {
      injectSetEnglishLevelFragment(arg0);
    }

    /**
     * Only the view model factory is set here. This fragment gets neither the screen flow handler
     * nor the error mapper.
     */
    private SetEnglishLevelFragment injectSetEnglishLevelFragment(SetEnglishLevelFragment instance) {
      // The provider is queried on every injection. Whether separate fragments share one factory
      // instance depends on how the parent binds it, not on this class.
      SetEnglishLevelFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Each create call builds a new subcomponent. The factory keeps only the parent reference, so
   * one factory can serve any number of fragments.
   */
  private static final class SetEnglishLevelFragmentSubcomponentFactory implements ViewModule_BindSetEnglishLevelFragment.SetEnglishLevelFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SetEnglishLevelFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSetEnglishLevelFragment.SetEnglishLevelFragmentSubcomponent create(SetEnglishLevelFragment arg0) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built,
      // so create never returns a subcomponent for a null argument.
      Preconditions.checkNotNull(arg0);
      return new SetEnglishLevelFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  /**
   * Same shape as the English-level subcomponent. Only the view model factory is injected, and the
   * fragment given at construction is not kept.
   */
  private static final class SetEducationLevelFragmentSubcomponentImpl implements ViewModule_BindSetEducationLevelFragment.SetEducationLevelFragmentSubcomponent {
    private final SetEducationLevelFragmentSubcomponentImpl setEducationLevelFragmentSubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SetEducationLevelFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, SetEducationLevelFragment arg0Param) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(SetEducationLevelFragment arg0) {
      injectSetEducationLevelFragment(arg0);
    }

    /**
     * The view model factory is the only member set on this fragment.
     */
    private SetEducationLevelFragment injectSetEducationLevelFragment(SetEducationLevelFragment instance) {
      SetEducationLevelFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null fragment, then returns a new subcomponent on every call.
   */
  private static final class SetEducationLevelFragmentSubcomponentFactory implements ViewModule_BindSetEducationLevelFragment.SetEducationLevelFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SetEducationLevelFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSetEducationLevelFragment.SetEducationLevelFragmentSubcomponent create(SetEducationLevelFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SetEducationLevelFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for SetBirthdayFragment. It injects only the view model factory, and the
   * constructor keeps no reference to the fragment.
   */
  private static final class SetBirthdayFragmentSubcomponentImpl implements ViewModule_BindSetBirthdayFragment.SetBirthdayFragmentSubcomponent {
    private final SetBirthdayFragmentSubcomponentImpl setBirthdayFragmentSubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SetBirthdayFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, SetBirthdayFragment arg0Param) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(SetBirthdayFragment arg0) {
      injectSetBirthdayFragment(arg0);
    }

    private SetBirthdayFragment injectSetBirthdayFragment(SetBirthdayFragment instance) {
      SetBirthdayFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null fragment, then returns a new subcomponent on every call.
   */
  private static final class SetBirthdayFragmentSubcomponentFactory implements ViewModule_BindSetBirthdayFragment.SetBirthdayFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SetBirthdayFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSetBirthdayFragment.SetBirthdayFragmentSubcomponent create(SetBirthdayFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new SetBirthdayFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for SearchActivity. It goes through the activity's own injector and sets only the
   * view model factory, with none of the base-class members.
   */
  private static final class SearchActivitySubcomponentImpl implements ViewModule_BindSearchActivity.SearchActivitySubcomponent {
    private final SearchActivitySubcomponentImpl searchActivitySubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SearchActivitySubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, SearchActivity arg0Param) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(SearchActivity arg0) {
      injectSearchActivity(arg0);
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
      SearchActivity_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null activity, then returns a new subcomponent on every call.
   */
  private static final class SearchActivitySubcomponentFactory implements ViewModule_BindSearchActivity.SearchActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private SearchActivitySubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindSearchActivity.SearchActivitySubcomponent create(SearchActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new SearchActivitySubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for RepostUserListActivity. Only the view model factory is injected, and the
   * activity passed at construction is not kept.
   */
  private static final class RepostUserListActivitySubcomponentImpl implements ViewModule_BindRepostUserListActivity.RepostUserListActivitySubcomponent {
    private final RepostUserListActivitySubcomponentImpl repostUserListActivitySubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private RepostUserListActivitySubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, RepostUserListActivity arg0Param) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(RepostUserListActivity arg0) {
      injectRepostUserListActivity(arg0);
    }

    private RepostUserListActivity injectRepostUserListActivity(RepostUserListActivity instance) {
      RepostUserListActivity_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null activity, then returns a new subcomponent on every call.
   */
  private static final class RepostUserListActivitySubcomponentFactory implements ViewModule_BindRepostUserListActivity.RepostUserListActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private RepostUserListActivitySubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindRepostUserListActivity.RepostUserListActivitySubcomponent create(RepostUserListActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RepostUserListActivitySubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  /**
   * Unlike most subcomponents in this component, this one fills the three members declared on the
   * activity base class. It does not call an injector specific to ReelActivity.
   */
  private static final class ReelActivitySubcomponentImpl implements ViewModule_BindReelActivity.ReelActivitySubcomponent {
    private final ReelActivitySubcomponentImpl reelActivitySubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private ReelActivitySubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, ReelActivity arg0Param) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(ReelActivity arg0) {
      injectReelActivity(arg0);
    }

    /**
     * The view model factory, screen flow handler and error mapper all come from providers on the
     * parent. The instance is returned, but inject ignores the return value.
     */
    private ReelActivity injectReelActivity(ReelActivity instance) {
      BaseActivity_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      BaseActivity_MembersInjector.injectScreenFlowHandler(instance, solvotoAppComponentImpl.providesScreenFlowHandlerContractProvider.get());
      BaseActivity_MembersInjector.injectErrorMapper(instance, solvotoAppComponentImpl.providesErrorCodeToMessageMapperProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null activity, then returns a new subcomponent on every call.
   */
  private static final class ReelActivitySubcomponentFactory implements ViewModule_BindReelActivity.ReelActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private ReelActivitySubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindReelActivity.ReelActivitySubcomponent create(ReelActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ReelActivitySubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for RecoverPasswordFragment. Only the view model factory is injected, through the
   * fragment's own injector.
   */
  private static final class RecoverPasswordFragmentSubcomponentImpl implements ViewModule_BindRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent {
    private final RecoverPasswordFragmentSubcomponentImpl recoverPasswordFragmentSubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private RecoverPasswordFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, RecoverPasswordFragment arg0Param) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(RecoverPasswordFragment arg0) {
      injectRecoverPasswordFragment(arg0);
    }

    private RecoverPasswordFragment injectRecoverPasswordFragment(RecoverPasswordFragment instance) {
      RecoverPasswordFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null fragment, then returns a new subcomponent on every call.
   */
  private static final class RecoverPasswordFragmentSubcomponentFactory implements ViewModule_BindRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private RecoverPasswordFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindRecoverPasswordFragment.RecoverPasswordFragmentSubcomponent create(RecoverPasswordFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new RecoverPasswordFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for RecoverPasswordActivity. Only the view model factory is injected. The screen
   * flow handler and error mapper that the reel activity receives are not set here.
   */
  private static final class RecoverPasswordActivitySubcomponentImpl implements ViewModule_BindRecoverPasswordActivity.RecoverPasswordActivitySubcomponent {
    private final RecoverPasswordActivitySubcomponentImpl recoverPasswordActivitySubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private RecoverPasswordActivitySubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, RecoverPasswordActivity arg0Param) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(RecoverPasswordActivity arg0) {
      injectRecoverPasswordActivity(arg0);
    }

    private RecoverPasswordActivity injectRecoverPasswordActivity(RecoverPasswordActivity instance) {
      RecoverPasswordActivity_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null activity, then returns a new subcomponent on every call.
   */
  private static final class RecoverPasswordActivitySubcomponentFactory implements ViewModule_BindRecoverPasswordActivity.RecoverPasswordActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private RecoverPasswordActivitySubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindRecoverPasswordActivity.RecoverPasswordActivitySubcomponent create(RecoverPasswordActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RecoverPasswordActivitySubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for RecommendedChannelsActivity. Only the view model factory is injected, and the
   * activity passed at construction is not kept.
   */
  private static final class RecommendedChannelsActivitySubcomponentImpl implements ViewModule_BindRecommendedChannelsActivity.RecommendedChannelsActivitySubcomponent {
    private final RecommendedChannelsActivitySubcomponentImpl recommendedChannelsActivitySubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private RecommendedChannelsActivitySubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, RecommendedChannelsActivity arg0Param) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(RecommendedChannelsActivity arg0) {
      injectRecommendedChannelsActivity(arg0);
    }

    private RecommendedChannelsActivity injectRecommendedChannelsActivity(RecommendedChannelsActivity instance) {
      RecommendedChannelsActivity_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null activity, then returns a new subcomponent on every call.
   */
  private static final class RecommendedChannelsActivitySubcomponentFactory implements ViewModule_BindRecommendedChannelsActivity.RecommendedChannelsActivitySubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private RecommendedChannelsActivitySubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindRecommendedChannelsActivity.RecommendedChannelsActivitySubcomponent create(RecommendedChannelsActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new RecommendedChannelsActivitySubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  /**
   * Like the reel activity, this fragment is filled through the fragment base-class injector with
   * three members, not through an injector of its own.
   */
  private static final class ProfileFragmentSubcomponentImpl implements ViewModule_BindProfileFragment.ProfileFragmentSubcomponent {
    private final ProfileFragmentSubcomponentImpl profileFragmentSubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private ProfileFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, ProfileFragment arg0Param) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(ProfileFragment arg0) {
      injectProfileFragment(arg0);
    }

    /**
     * Removing any of these three calls leaves that base-class member unset by this component. The
     * other fragments here receive only the view model factory.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      BaseFragment_MembersInjector.injectScreenFlowHandler(instance, solvotoAppComponentImpl.providesScreenFlowHandlerContractProvider.get());
      BaseFragment_MembersInjector.injectErrorMapper(instance, solvotoAppComponentImpl.providesErrorCodeToMessageMapperProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null fragment, then returns a new subcomponent on every call.
   */
  private static final class ProfileFragmentSubcomponentFactory implements ViewModule_BindProfileFragment.ProfileFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private ProfileFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindProfileFragment.ProfileFragmentSubcomponent create(ProfileFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfileFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }

  /**
   * Subcomponent for ProfileFieldSelectorFragment. Only the view model factory is injected,
   * through the fragment's own injector rather than the base-class one.
   */
  private static final class ProfileFieldSelectorFragmentSubcomponentImpl implements ViewModule_BindProfileFieldSelectorFragment.ProfileFieldSelectorFragmentSubcomponent {
    private final ProfileFieldSelectorFragmentSubcomponentImpl profileFieldSelectorFragmentSubcomponentImpl = this;

    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private ProfileFieldSelectorFragmentSubcomponentImpl(SolvotoAppComponentImpl solvotoAppComponentImpl, ProfileFieldSelectorFragment arg0Param) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public void inject(ProfileFieldSelectorFragment arg0) {
      injectProfileFieldSelectorFragment(arg0);
    }

    private ProfileFieldSelectorFragment injectProfileFieldSelectorFragment(ProfileFieldSelectorFragment instance) {
      ProfileFieldSelectorFragment_MembersInjector.injectViewModelFactory(instance, solvotoAppComponentImpl.viewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null fragment, then returns a new subcomponent on every call.
   */
  private static final class ProfileFieldSelectorFragmentSubcomponentFactory implements ViewModule_BindProfileFieldSelectorFragment.ProfileFieldSelectorFragmentSubcomponent.Factory {
    private final SolvotoAppComponentImpl solvotoAppComponentImpl;

    private ProfileFieldSelectorFragmentSubcomponentFactory(SolvotoAppComponentImpl solvotoAppComponentImpl) {
      this.solvotoAppComponentImpl = solvotoAppComponentImpl;
    }

    @Override
    public ViewModule_BindProfileFieldSelectorFragment.ProfileFieldSelectorFragmentSubcomponent create(ProfileFieldSelectorFragment arg0) {
      Preconditions.checkNotNull(arg0);
      return new ProfileFieldSelectorFragmentSubcomponentImpl(solvotoAppComponentImpl, arg0);
    }
  }
}
