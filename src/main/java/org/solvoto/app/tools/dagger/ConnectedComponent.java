/*
 * Declares a Dagger subcomponent that fills the injected members of the listed activities and
 * exposes bindings from ConnectedModule and its parent graph through getter-style provision
 * methods. Dagger generates the implementation at compile time, and an instance can only be
 * obtained through a parent component, since a subcomponent cannot be built on its own. Bindings
 * marked with ConnectedScope live as long as one component instance, so every activity injected by
 * that instance shares them. An activity must pass itself to inject before it reads its injected
 * fields.
 */
package org.solvoto.app.tools.dagger;

import dagger.Subcomponent;

import org.solvoto.app.clean_feature.profile_edit.presentation.EditProfileActivity;
import org.solvoto.app.rx.base.arch.ViewModelFactory;
import org.solvoto.app.rx.domain.grade.activity.AddSubGradeActivity;
import org.solvoto.app.rx.domain.grade.activity.DiplomaListActivity;
import org.solvoto.app.rx.domain.grade.activity.GradeListActivity;
import org.solvoto.app.rx.domain.grade.activity.GradeNumericActivity;
import org.solvoto.app.rx.domain.grade.activity.SubjectListActivity;
import org.solvoto.app.rx.domain.me.activities.AddResumeItemActivity;
import org.solvoto.app.rx.domain.messenger.channel.activities.ChannelSettingActivity;
import org.solvoto.app.rx.domain.profile.data.UserRepository;
import org.solvoto.app.rx.domain.resumeBuilder.activities.ResumeBuilderActivity;
import org.solvoto.app.rx.domain.setting.activities.ChangePasswordActivity;
import org.solvoto.app.rx.domain.setting.activities.DeleteAccountActivity;
import org.solvoto.app.rx.domain.setting.activities.NeedHelpActivity;
import org.solvoto.app.rx.domain.setting.activities.PrivacySettingActivity;
import org.solvoto.app.rx.http.service.AbuseService;
import org.solvoto.app.rx.http.service.ApiRxService;
import org.solvoto.app.rx.http.service.DiplomaRxService;
import org.solvoto.app.rx.http.service.FileRxService;
import org.solvoto.app.rx.http.service.LocationRxService;
import org.solvoto.app.rx.http.service.MeRxService;
import org.solvoto.app.rx.http.service.NotificationCenterRxService;
import org.solvoto.app.rx.http.service.OnboardingRxService;
import org.solvoto.app.rx.http.service.OpportunitiesRxService;
import org.solvoto.app.rx.http.service.PersonService;
import org.solvoto.app.rx.http.service.ProfileBaseRxService;
import org.solvoto.app.rx.http.service.RecommendedContentService;
import org.solvoto.app.rx.http.service.SettingRxService;
import org.solvoto.app.rx.http.service.ThreadHttpRxService;
import org.solvoto.app.rx.http.service.UploadRxService;
import org.solvoto.app.rx.tools.FollowGatewayHelper;
import org.solvoto.app.rx.tools.realtime.RxLonosManager;
import org.solvoto.app.rx.ws.RxPhoenixManager;
import org.solvoto.app.rx.ws.abuse.AbuseGatewayRxClient;
import org.solvoto.app.rx.ws.experience.ExperienceGatewayRxClient;
import org.solvoto.app.rx.ws.follow.FollowGatewayRxClient;
import org.solvoto.app.rx.ws.messenger.ChannelRxClient;
import org.solvoto.app.rx.ws.messenger.UserChannelRxClient;
import org.solvoto.app.rx.ws.punos.PunosGatewayRxClient;
import org.solvoto.app.tools.dagger.scope.ConnectedScope;
import org.solvoto.app.tools.http.retrofit.SolvotoConnectedService;

/**
 * ConnectedModule supplies this graph's own bindings, and anything else must come from the parent;
 * a requested type with no binding in either fails the build rather than failing at runtime.
 */
@Subcomponent(modules = {ConnectedModule.class})
@ConnectedScope
public interface ConnectedComponent {

    // Members injection is matched on the declared parameter type, so a subclass passed here only
    // gets the injected members visible through EditProfileActivity, not its own.
    void inject(EditProfileActivity target);

    void inject(AddSubGradeActivity target);

    void inject(DiplomaListActivity target);

    void inject(GradeListActivity target);

    void inject(GradeNumericActivity target);

    void inject(SubjectListActivity target);

    void inject(AddResumeItemActivity target);

    void inject(ChannelSettingActivity target);

    void inject(ResumeBuilderActivity target);

    void inject(DeleteAccountActivity target);

    void inject(NeedHelpActivity target);

    void inject(PrivacySettingActivity target);

    void inject(ChangePasswordActivity target);

    // The settings EditProfileActivity shares its simple name with the imported profile_edit one.
    void inject(org.solvoto.app.rx.domain.setting.activities.editProfile.EditProfileActivity target);

    // Each provision method returns an instance from the graph: one shared instance per component
    // for bindings scoped to ConnectedScope, and possibly a new one on each call for unscoped
    // bindings.
    UserRepository provideUserRepository();

    SolvotoConnectedService provideSolvotoConnectedService();

    ConnectedEnvironment provideConnectedEnvironment();

    FollowGatewayRxClient provideFollowGatewayRxClient();

    FollowGatewayHelper provideFollowGatewayHelper();

    AbuseGatewayRxClient provideAbuseGatewayRxClient();

    ChannelRxClient provideChannelRxClient();

    UserChannelRxClient provideUserChannelRxClient();

    PunosGatewayRxClient providePunosGatewayRxClient();

    ExperienceGatewayRxClient provideExperienceGatewayRxClient();

    RxLonosManager provideRxLonosManager();

    AbuseService provideAbuseService();

    FileRxService provideFileRxService();

    ApiRxService provideApiRxService();

    ThreadHttpRxService provideThreadHttpRxService();

    MeRxService provideMeRxService();

    OnboardingRxService provideOnboardingRxService();

    // Dagger resolves provision methods by return type alone, so a name that differs from the
    // type, like this one, has no effect on which binding is returned.
    ProfileBaseRxService provideProfileRxBaseService();

    // With no qualifier present, exactly one binding of DiplomaRxService may exist in the graph; a
    // second unqualified binding is a duplicate-binding build error.
    DiplomaRxService provideGradeRxService();

    LocationRxService provideLocationService();

    SettingRxService provideSettingRxService();

    UploadRxService provideUploadRxService();

    PersonService providePersonService();

    RecommendedContentService provideRecommendedService();

    NotificationCenterRxService provideNotificationCenterRxService();

    // The method name and the return type differ here too; renaming the method would not change
    // which OpportunitiesRxService binding is returned.
    OpportunitiesRxService provideJobsRxService();

    RxPhoenixManager provideRxPhoenixManager();

    // Exposing the factory here lets code that is not member-injected obtain the same graph-backed
    // instance that injected activities receive.
    ViewModelFactory provideViewModelFactory();
}
