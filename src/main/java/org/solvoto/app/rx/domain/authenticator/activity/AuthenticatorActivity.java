/*
 * Runs the sign-in and sign-up flow as one activity that swaps scene fragments inside a single
 * container, driven by streams from its AuthenticatorViewModel. onCreate subscribes to each
 * view-model output. Each emission shows a starting scene, pushes or pops a scene, shows a dialog,
 * or launches Google sign-in, Facebook login, onboarding, the main screen, Wi-Fi settings or a
 * URL. The fragment back stack and the integer sceneStack move together, and both are rebuilt on
 * restore together with the view model's person. SMS codes arrive through an SMS Retriever
 * broadcast receiver that is registered when verification starts and on resume while it is
 * pending, unregistered on pause or abort, and each code is passed back to the view model.
 */
package org.solvoto.app.rx.domain.authenticator.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.Collection;

import org.solvoto.app.MainActivity;
import org.solvoto.app.R;
import org.solvoto.app.model.entity.Flag;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.RefreshTokenExpiredException;
import org.solvoto.app.rx.base.activity.RxActivityLifeCycle;
import org.solvoto.app.rx.data.key.GwRequestCode;
import org.solvoto.app.rx.domain.authenticator.activity.signup.SignUpActivity;
import org.solvoto.app.rx.domain.authenticator.fragment.EmailFragment;
import org.solvoto.app.rx.domain.authenticator.fragment.EmailNotificationsFragment;
import org.solvoto.app.rx.domain.authenticator.fragment.LoginFragment;
import org.solvoto.app.rx.domain.authenticator.fragment.PhoneNumberFragment;
import org.solvoto.app.rx.domain.authenticator.fragment.SignUpFragment;
import org.solvoto.app.rx.domain.authenticator.fragment.SmsVerificationFragment;
import org.solvoto.app.rx.domain.authenticator.fragment.WelcomeSceneFragment;
import org.solvoto.app.rx.domain.authenticator.utils.NetworkUiLockable;
import org.solvoto.app.rx.domain.authenticator.viewmodel.AuthenticatorViewModel;
import org.solvoto.app.rx.domain.common.GwSmsBroadcastReceiver;
import org.solvoto.app.rx.domain.onboarding.remote.activities.OnboardingRemoteConfigV2Activity;
import org.solvoto.app.rx.libs.qualifier.RequiresActivityViewModel;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.tools.user.UserUtilsKt;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.fcm.service.GWFirebaseRegisterTokenService;
import org.solvoto.app.tools.http.Utils;
import org.solvoto.app.tools.sharedprefs.SharedPreferencesTokenHelper;
import org.solvoto.app.utils.AlertDialogBuilder;
import org.solvoto.app.utils.CrashlyticsLog;

import timber.log.Timber;

/**
 * Implements NetworkUiLockable so lock and connectivity state can be passed to whichever fragment
 * is current, and GwSmsBroadcastReceiver.Delegate so the SMS receiver can report codes and
 * timeouts here.
 */
@RequiresActivityViewModel(AuthenticatorViewModel.class)
public class AuthenticatorActivity extends RxActivityLifeCycle<AuthenticatorViewModel> implements NetworkUiLockable, GwSmsBroadcastReceiver.Delegate  {

    /**
     * Saving waitingForSms under this key lets a recreated activity register the SMS receiver
     * again in onResume.
     */
    private static final String KEY_WAITING_FOR_SMS = "waiting_for_sms";
    /**
     * Scene ids in the order they were shown, mirroring the fragment back stack, so the last
     * element is the current scene. The show* starters and forwardToScene append to it and
     * rollBackScene removes from it. The starters act only when it is empty, so a starting scene
     * is never stacked on an existing flow.
     */
    private ArrayList<Integer> sceneStack = new ArrayList<>();

    @BindView(R.id.authenticator_main) FrameLayout mainContainer;

    /**
     * Fragment last shown, or found after a pop; error, SMS and lock routing compare against it by
     * identity.
     */
    private Fragment currentFragment;
    /**
     * Each scene fragment is created on first request by its getter and then reused, so the
     * identity checks against currentFragment keep working across visits.
     */
    private WelcomeSceneFragment welcomeSceneFragment;
    private SignUpFragment signUpFragment;
    private PhoneNumberFragment phoneNumberFragment;
    private SmsVerificationFragment smsVerificationFragment;
    private EmailFragment emailFragment;
    private LoginFragment loginFragment;

    /**
     * Last value of the combined connectivity stream; setInterfaceLocked forwards lock requests
     * only while it is true.
     */
    private boolean isNetworkConnected = true;
    /**
     * Emits true once a starting scene is in place; combineLatest emits nothing until this and the
     * network output have both emitted, so fragments get no connectivity state before one exists.
     */
    private BehaviorSubject<Boolean> onDefaultFragmentSet = BehaviorSubject.create();

    /**
     * True between phone verification starting and being aborted, and kept across recreation, so
     * onResume knows to listen for SMS again.
     */
    private Boolean waitingForSms = false;
    /**
     * Null whenever no receiver is registered by this activity; the null checks in the SMS helpers
     * depend on that.
     */
    private GwSmsBroadcastReceiver smsBroadcastReceiver;
    /**
     * Window background from before the splash was first shown, so it can be put back when the
     * splash ends.
     */
    private Drawable previousBackground = null;


    /**
     * Built by setupGoogleConnect at the end of onCreate; startGoogleConnect uses it.
     */
    private GoogleSignInClient googleSignInClient;
    private EmailNotificationsFragment emailNotificationsFragment;

    // Intent creation methods

    public static Intent getIntentToStartFromWelcome(final Context context) {
        // The boolean extra marks the welcome scene as the start, and FLAG_ACTIVITY_SINGLE_TOP
        // reuses an instance already on top instead of stacking a new one.
        final Intent intent = new Intent(context, AuthenticatorActivity.class)
               .putExtra("starts_with_welcome_screen", true)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }

    /**
     * Same pattern as the welcome factory, with the email-notifications extra.
     */
    public static Intent getIntentToStartFromEmailNotifs(final Context context) {
        final Intent intent = new Intent(context, AuthenticatorActivity.class)
                .putExtra("starts_with_notifications_screen", true)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }


    /**
     * Unlike the other factories, this one adds no FLAG_ACTIVITY_SINGLE_TOP.
     */
    public static Intent getIntentToStartFromEmail(final Context context) {
        return new Intent(context, AuthenticatorActivity.class)
                .putExtra("starts_with_email_screen", true);
    }

    public static Intent getIntentToStartFromPhone(final Context context) {
        return new Intent(context, AuthenticatorActivity.class)
                .putExtra("starts_with_phone_screen", true)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    public static Intent getIntentToStartFromSmsVerification(final Context context) {
        return new Intent(context, AuthenticatorActivity.class)
                .putExtra("starts_with_verification_screen", true)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    /**
     * All view-model subscriptions are made here and bound to the lifecycle; the saved
     * waitingForSms is read afterwards, and onRestoreInstanceState later rebuilds the scenes once
     * these subscriptions exist.
     */
    @Override
    protected void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_authenticator);
        ButterKnife.bind(this);

        // Unlike the other outputs, this one uses subscribeOn rather than observeOn, so
        // showWelcomeScene runs on whichever thread the output emits on.
        viewModel.outputs.showWelcomeScene()
                .subscribeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe((ignored) -> showWelcomeScene());

        viewModel.outputs.showEmailScreen()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ignored) -> showEmailScreen());

        viewModel.outputs.showEmailNotifsScreen()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ignored) -> showEmailNotifsScreen());

        viewModel.outputs.showPhoneScreen()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ignored) -> showPhoneScreen());

        viewModel.outputs.showVerificationScreenForFB()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ignored) -> showVerificationScreenForFB());

        viewModel.outputs.startGoogleConnect()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::startGoogleConnect);

        viewModel.outputs.showVerificationScreenForPhoneSignup()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ignored) -> showVerificationScreenForPhoneSignup());

        viewModel.outputs.setInterfaceLocked()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setInterfaceLocked);

        // The only output with an error handler: an error on this stream goes to handleErrors.
        viewModel.outputs.rollBackScene()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ignored) -> rollBackScene(),  this::handleErrors);

        // The emitted int is a scene id that getFragmentForScene turns into a fragment.
        viewModel.outputs.forwardToScene()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::forwardToScene);

        viewModel.outputs.showEmailVerificationDialog()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showEmailVerificationDialog);

        viewModel.outputs.showLinkResentDialog()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showLinkResentDialog);

        viewModel.outputs.startOnboardingActivity()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ignored) -> startOnboardingActivity());

        viewModel.outputs.startMainActivity()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ignored) -> startMainActivity());

        viewModel.outputs.startFcmRegistrationService()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ignored) -> startFcmRegistrationService());

        viewModel.outputs.showFacebookLogin()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showFacebookLogin);

        viewModel.outputs.showLoginErrorAlert()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ignored) -> showLoginErrorAlert());

        viewModel.outputs.openUrl()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::openUrl);

        viewModel.outputs.showSocialSignupEmailMissingError()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showSocialSignupEmailMissingError);

        // The view model emits received SMS text here, which reaches the verification fragment
        // only while it is current.
        viewModel.outputs.smsOTPReceived()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::displaySmsReceived);

        viewModel.outputs.showInvalidVerificationCodeError()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::displayInvalidVerificationCodeError);

        viewModel.outputs.showCodeExpiredError()
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::displayCodeExpiredError);

        // network connectivity handling
        Observable.combineLatest(viewModel.outputs.networkConnected(),
                onDefaultFragmentSet,
                (isNetworkUp, fragmentSet) -> isNetworkUp && fragmentSet)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isNetworkUp -> {
                    isNetworkConnected = isNetworkUp;
                    // setNetworkAvailable negates its argument again, so the current fragment gets
                    // isNetworkConnected itself: true while connected, false otherwise.
                    setNetworkAvailable(!isNetworkConnected);
                });

        // close the activity if needed
        viewModel.outputs.finishAuthenticator()
                .compose(Transformers.observeForUI())
                .compose(bindToLifecycle())
                .subscribe((ignored) -> finish());

        // Goes through the overridden showError, so on the SMS verification scene messages show
        // inline.
        viewModel.errorMessages()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showError);
        // Each generic-error signal is turned into the generic error string before display.
        viewModel.showGenericError()
                .map(ignored -> getString(R.string.error_generic))
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::showError);
        viewModel.genericErrors()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::genericErrors);

        // Start and abort toggle waitingForSms and register or remove the SMS receiver.
        viewModel.outputs.phoneVerificationStarted()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::handlePhoneVerificationStarted);

        viewModel.outputs.phoneVerificationAborted()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe(this::handlePhoneVerificationAborted);

        viewModel.outputs.showSplash()
                .compose(bindToLifecycle())
                .compose(Transformers.observeForUI())
                .subscribe((this::showSplash));

        if(savedInstanceState != null) {
            // onResume runs after this and registers the receiver again if a code was still
            // awaited.
            waitingForSms = savedInstanceState.getBoolean(KEY_WAITING_FOR_SMS);
        }
        setupGoogleConnect();

    }

    /**
     * True puts the splash layer list behind the window and draws a transparent status bar over
     * the layout; false restores the saved background, or plain white if none was saved, and turns
     * translucent status back on.
     */
    private void showSplash(Boolean showSplash) {

        if(showSplash) {
            // Captured only once, so a second true emission does not save the splash drawable as
            // the background to restore.
            if(previousBackground == null) {
                previousBackground = getWindow().getDecorView().getBackground();
            }
            getWindow().setBackgroundDrawableResource(R.drawable.layer_list_splash);

            // setStatusBarColor has effect only with translucent status cleared and
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Both branches of the SDK check set the same layout flag.
            if(Build.VERSION.SDK_INT >= 23) {
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            } else {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            // Null when the splash was never shown or the decor view had no background.
            if(previousBackground != null) {
                getWindow().setBackgroundDrawable(previousBackground);
            } else {
                getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.white)));
            }

            // Passing the same value as flag and mask turns on FLAG_TRANSLUCENT_STATUS and leaves
            // other window flags alone.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS , WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }
    }

    /**
     * Asks Google sign-in for an ID token for the configured server client id and for the email
     * address.
     */
    private void setupGoogleConnect() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    private void startGoogleConnect(Boolean ignored) {
        // The result comes back through onActivityResult under RQ_GOOGLE_CONNECT.
        Intent signInIntent = googleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, GwRequestCode.RQ_GOOGLE_CONNECT);
    }

    private void handlePhoneVerificationAborted(Boolean ignored) {

        // Clearing the flag first keeps onResume from registering the receiver again.
        waitingForSms = false;
        stopListeningForSms();
    }

    private void handlePhoneVerificationStarted(Boolean ignored) {

        waitingForSms = true;
        Timber.d("handlePhoneVerificationStarted called startListeningForSms");
        startListeningForSms();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopListeningForSms();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // notificationCenterHeadsUpService is inherited; it is switched off whenever this activity
        // resumes, if present.
        if (notificationCenterHeadsUpService != null) {
            notificationCenterHeadsUpService.setEnabled(false);
        }
        if(waitingForSms) {
            startListeningForSms();
        }
    }

    /**
     * While the SMS verification fragment is current, the message is shown inline there instead of
     * through the base class.
     */
    @Override
    public void showError(String message) {
        if (smsVerificationFragment != null && currentFragment == smsVerificationFragment) {
            smsVerificationFragment.displayError(message);
            return;
        }
        super.showError(message);
    }

    /**
     * On the SMS verification scene the throwable is not passed on; only the generic string is
     * shown inline.
     */
    @Override
    public void genericErrors(Throwable e) {
        if (smsVerificationFragment != null && currentFragment == smsVerificationFragment) {
            smsVerificationFragment.displayError(getString(R.string.error_generic));
            return;
        }
        super.genericErrors(e);
    }

    private void showEmailVerificationDialog(Boolean shown) {
        // Not cancelable, so only OK closes it, and that tells the view model the dialog is gone.
        new AlertDialogBuilder(this)
                .setMessage(getString(R.string.lbl_email_verification_pending))
                .setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                    viewModel.inputs.onEmailDialogDismissed();
                })
                .setCancelable(false)
                .show();
    }

    private void showLinkResentDialog(Boolean shown) {
        // Not cancelable; OK only closes the dialog.
        new AlertDialogBuilder(this)
                .setMessage(getString(R.string.lbl_sms_verification_resent))
                .setPositiveButton(R.string.ok, (dialogInterface, i) -> {
                })
                .setCancelable(false)
                .show();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code goes to the Facebook handler, which must ignore codes it does not
        // own.
        if(requestCode == GwRequestCode.RQ_GOOGLE_CONNECT) {
            viewModel.inputs.onGoogleConnectActivityResult(resultCode, data);
        } else {
            viewModel.inputs.onFacebookLoginActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Welcome handles back itself; SMS verification and notifications ignore back; every other
     * scene rolls back one step.
     */
    @Override
    public void onBackPressed() {

        // the entry point fragment handles back presses itself
        if (currentFragment == getWelcomeSceneFragment()) {
            ((WelcomeSceneFragment)currentFragment).onBackPressed();
        } else {
            // deactivate rollback in some critical cases (SMS verification and notifications screens)
            if(currentFragment != smsVerificationFragment && currentFragment != getEmailNotificationsFragment()) {
                // rollBackScene finishes the activity when the entry it pops was the last one.
                rollBackScene();
            }

        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The scene ids, the view model's person as a Parcelable and the SMS flag are the only
        // state saved here.
        super.onSaveInstanceState(outState);
        outState.putIntegerArrayList("scene_stack", sceneStack);
        outState.putParcelable("person", viewModel.getPerson());
        outState.putBoolean(KEY_WAITING_FOR_SMS, waitingForSms);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Runs after onCreate, so the subscriptions exist when the scenes are added again.
        super.onRestoreInstanceState(savedInstanceState);
        // The saved list replaces the current one, and each id is shown again in order through
        // restoreSceneStack.
        sceneStack = savedInstanceState.getIntegerArrayList("scene_stack");
        restoreSceneStack();
        // The person is handed back to the view model as saved.
        UserAbstract person = savedInstanceState.getParcelable("person");
        viewModel.setPerson(person);
    }

    // NetworkUiLockable methods

    @Override
    public void setInterfaceLocked(final boolean shouldLock) {
        // Lock requests are dropped while the last combined connectivity value is false or the
        // current fragment does not support locking.
        if(currentFragment instanceof NetworkUiLockable && isNetworkConnected) {
            ((NetworkUiLockable)currentFragment).setInterfaceLocked(shouldLock);
        }
    }

    @Override
    public void setNetworkAvailable(boolean networkAvailable) {
        // The argument is negated before it reaches the fragment; see the trace in onCreate.
        if(currentFragment instanceof NetworkUiLockable) {
            ((NetworkUiLockable)currentFragment).setNetworkAvailable(!networkAvailable);
        }
    }

    // getters

    public WelcomeSceneFragment getWelcomeSceneFragment() {
        // Creates the fragment with the shared view model on first call and returns the same
        // instance afterwards; onBackPressed compares currentFragment with it by identity.
        if (welcomeSceneFragment == null) {
            welcomeSceneFragment = WelcomeSceneFragment.newInstance(viewModel);
        }
        return welcomeSceneFragment;
    }

    public SignUpFragment getSignUpFragment() {
        if(signUpFragment == null) {
            signUpFragment = SignUpFragment.newInstance(viewModel);
        }
        return signUpFragment;
    }

    public PhoneNumberFragment getPhoneNumberFragment() {
        if(phoneNumberFragment == null) {
            phoneNumberFragment = PhoneNumberFragment.newInstance(viewModel);
        }
        return phoneNumberFragment;
    }

    public SmsVerificationFragment getSmsVerificationFragment() {
        if(smsVerificationFragment == null) {
            smsVerificationFragment = SmsVerificationFragment.newInstance(viewModel);
        }
        return smsVerificationFragment;
    }

    public EmailFragment getEmailFragment() {
        if(emailFragment == null) {
            emailFragment = EmailFragment.newInstance(viewModel);
        }
        return emailFragment;
    }

    /**
     * onBackPressed calls this getter, so a back press on any scene but welcome creates the
     * fragment even if that scene was never shown.
     */
    private EmailNotificationsFragment getEmailNotificationsFragment() {

        if(emailNotificationsFragment == null) {
            emailNotificationsFragment = EmailNotificationsFragment.newInstance(viewModel);
        }

        return emailNotificationsFragment;
    }

    public LoginFragment getLoginFragment() {
        if(loginFragment == null) {
            loginFragment = LoginFragment.newInstance(viewModel);
        }
        return loginFragment;
    }

    // rolling forward/backward

    private void restoreSceneStack() {
       // Shows each saved scene through showFragment in the saved order, leaving currentFragment
       // at the last one. Every saved id must map to a fragment in getFragmentForScene, since
       // showFragment reads the fragment's class.
       if(sceneStack != null) {
           for(int i : sceneStack) {
               Fragment fragment = getFragmentForScene(i);
               showFragment(fragment);
           }
       }
    }

    private void showFragment(Fragment fragment) {
        // The simple class name is both the fragment tag and the back-stack entry name, which
        // rollBackScene uses to find the fragment again.
        final String tag = fragment.getClass().getSimpleName();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Adds the fragment on top of any existing ones instead of replacing them, with no
        // animation; callers append to sceneStack themselves.
        ft.add(R.id.authenticator_main, fragment, tag);
        ft.addToBackStack(tag);
        // Allows the commit even after state has been saved, at the cost of losing it if the
        // activity is then recreated.
        ft.commitAllowingStateLoss();
        currentFragment = fragment;
    }

    private void showWelcomeScene() {

        // Ignored when a scene is already shown, so repeated emissions or restored state do not
        // add a second welcome scene.
        if (sceneStack.isEmpty()) {
            showFragment((getWelcomeSceneFragment()));
            sceneStack.add(AuthenticatorViewModel.SCENE_WELCOME);
            onDefaultFragmentSet.onNext(true);
        }
    }

    private void showEmailScreen() {

        if (sceneStack.isEmpty()) {
            showFragment((getEmailFragment()));
            sceneStack.add(AuthenticatorViewModel.SCENE_EMAIL);
            onDefaultFragmentSet.onNext(true);
        }
    }

    private void showEmailNotifsScreen() {

        // Does nothing when a scene is already shown, like the other starters.
        if (sceneStack.isEmpty()) {

            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();

            // The current user's flags decide between the onboarding activity and the
            // notifications fragment.
            Person p = getCurrentUser().getPerson();
            if (p.hasFlag("onboarding_step")) {

                // Takes the first flag whose key matches ignoring case and casts its value to
                // String; for example a value of "a_2" starts onboarding and "a_1" shows the
                // notifications scene.
                String onboardingStepValue = ((String) ListUtil.findFirst(p.getFlags(), (Flag f) -> f.getKey().equalsIgnoreCase("onboarding_step")).getValue());
                // verify if it ends with _2
                if (onboardingStepValue.endsWith("_2")) {

                    // start onboarding
                    startOnboardingActivity();
                } else {
                    // show email notif scene
                    showFragment((getEmailNotificationsFragment()));
                    sceneStack.add(AuthenticatorViewModel.SCENE_NOTIFICATIONS);
                    onDefaultFragmentSet.onNext(true);

                }
            } else {

                // Without the flag, a remote config value of "2" starts onboarding; "1" or any
                // other value does nothing here.
                switch (remoteConfig.getString("onboarding_version")) {

                    case "2":
                        startOnboardingActivity();
                        break;
                    case "1":
                    default:
                        break;
                }


                // Reached for every remote config value, so the notifications fragment is added
                // even after onboarding was started.
                showFragment((getEmailNotificationsFragment()));
                sceneStack.add(AuthenticatorViewModel.SCENE_NOTIFICATIONS);
                onDefaultFragmentSet.onNext(true);
            }
        }
    }

    private void showPhoneScreen() {

        if (sceneStack.isEmpty()) {
            showFragment((getPhoneNumberFragment()));
            sceneStack.add(AuthenticatorViewModel.SCENE_PHONE);
            onDefaultFragmentSet.onNext(true);
        }
    }

    private void showVerificationScreenForFB() {

        // With an empty stack this leaves sceneStack as phone then verify; showPhoneScreen already
        // emits onDefaultFragmentSet, so it is emitted twice.
        if(sceneStack.isEmpty()) {
            showPhoneScreen();
            forwardToScene(AuthenticatorViewModel.SCENE_VERIFY);
            onDefaultFragmentSet.onNext(true);
        }
    }

    private void showVerificationScreenForPhoneSignup() {

        // Has no empty check of its own; the welcome scene is added only if nothing is shown, and
        // SignUpActivity is then started on top either way.
        showWelcomeScene();
        Intent i = new Intent(this, SignUpActivity.class);
        startActivity(i);
    }

    private void showSignupScreen() {

        // Same pattern as the other starters, for the sign-up scene.
        if (sceneStack.isEmpty()) {
            showFragment((getSignUpFragment()));
            sceneStack.add(AuthenticatorViewModel.SCENE_SIGN_UP);
            onDefaultFragmentSet.onNext(true);
        }
    }

    /**
     * Pops one back-stack entry; if entries remain, the fragment of the new top entry becomes
     * current and the last scene id is dropped, otherwise the activity finishes with sceneStack
     * unchanged. For example with welcome then email shown, the pop leaves one entry, the welcome
     * fragment becomes current and sceneStack holds only the welcome id. With an empty back stack
     * nothing happens.
     */
    private void rollBackScene() {
        Timber.d("Inside rollbackScene");
        if(getSupportFragmentManager().getBackStackEntryCount() > 0) {
            // popBackStackImmediate runs the pop now, so the count read next already reflects it.
            getSupportFragmentManager().popBackStackImmediate();
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                int entry = getSupportFragmentManager().getBackStackEntryCount() - 1;
                String tagName = getSupportFragmentManager().getBackStackEntryAt(entry).getName();
                currentFragment = getSupportFragmentManager().findFragmentByTag(tagName);
                sceneStack.remove(sceneStack.size() - 1);
            } else {
                finish();
            }

        }

    }

    private void forwardToScene(int scene) {

        // the email notifications scene always hands over to onboarding
        if(scene == AuthenticatorViewModel.SCENE_NOTIFICATIONS) {

            FirebaseRemoteConfig.getInstance();

            // Both branches of the flag check start the onboarding activity.
            Person p = getCurrentUser().getPerson();
            if (p.hasFlag("onboarding_step")) {
                startOnboardingActivity();
            } else {
                startOnboardingActivity();
            }
        }

        // Execution continues after onboarding is started, so for the notifications scene the
        // fragment is still pushed below.
        Fragment nextFragment = getFragmentForScene(scene);

        // Unknown scene ids give null, and then neither the fragments nor sceneStack change.
        if(nextFragment != null) {
            final String tag = nextFragment.getClass().getSimpleName();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Enter, exit, pop-enter and pop-exit animations, so a pop slides the screens back the
            // other way.
            ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right);
            // Unlike showFragment this replaces the container's fragments, and the back-stack
            // entry lets a pop bring the previous ones back.
            ft.replace(R.id.authenticator_main, nextFragment, tag);
            ft.addToBackStack(tag);
            ft.commitAllowingStateLoss();
            currentFragment = nextFragment;
            sceneStack.add(scene);
        }
    }

    @Nullable
    private Fragment getFragmentForScene(int scene) {

        Fragment f = null;
        switch (scene) {
            case AuthenticatorViewModel.SCENE_WELCOME:
                f = getWelcomeSceneFragment();
                break;
            case AuthenticatorViewModel.SCENE_SIGN_UP:
                f = getSignUpFragment();
                break;
            case AuthenticatorViewModel.SCENE_LOGIN: {
                f = getLoginFragment();
                break;
            }
            case AuthenticatorViewModel.SCENE_VERIFY: {
                f = getSmsVerificationFragment();
                break;
            }
            case AuthenticatorViewModel.SCENE_PHONE: {
                f = getPhoneNumberFragment();
                break;
            }
            case AuthenticatorViewModel.SCENE_EMAIL: {
                f = getEmailFragment();
                break;
            }
            case AuthenticatorViewModel.SCENE_NOTIFICATIONS: {
                f = getEmailNotificationsFragment();
                break;
            }
        }
        return f;
    }

    private void startOnboardingActivity() {
        final Intent intent = new Intent(this, OnboardingRemoteConfigV2Activity.class);
        // NEW_TASK with CLEAR_TASK clears the existing task, this activity included, before
        // onboarding starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void startMainActivity() {
        Intent i = new Intent(this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Same task clearing as onboarding, with an explicit finish of this activity as well.
        startActivity(i);
        finish();
    }

    private void startFcmRegistrationService() {
        // Starts the FCM token registration service.
        startService(new Intent(this, GWFirebaseRegisterTokenService.class));
    }

    private void showFacebookLogin(Collection<String> requestedPermissions) {
        // Resets the stored Facebook sign-up flag to false before login; the login result reaches
        // the view model through the non-Google branch of onActivityResult.
        SharedPreferencesTokenHelper.setIsFacebookSignUp(this, false);
        LoginManager.getInstance().logInWithReadPermissions(this, requestedPermissions);
    }

    /**
     * Not cancelable: Wi-Fi settings opens the system settings and tells the view model, and retry
     * reloads the current user.
     */
    private void showLoginErrorAlert() {
        new AlertDialogBuilder(this)
                .setTitle(R.string.error_loading_data)
                .setMessage(R.string.error_generic_check_internet)
                .setNeutralButton(R.string.wifi_settings, (dialogInterface, i) -> {
                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    viewModel.inputs.onWifiSettingsActivityShown();
                })
                .setNegativeButton(R.string.retry, (dialogInterface, i) -> {
                    // Loads the user on the io scheduler and handles the result on the main
                    // thread, bound to the lifecycle.
                    UserUtilsKt
                            .reloadCurrentUserFromBE()
                            .compose(bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    (person) -> viewModel.inputs.onCurrentUserReloaded(),
                                    (Throwable e) ->  {
                                        // An expired refresh token disconnects the user; any other
                                        // error is only logged and the dialog is already closed.
                                        if(e instanceof RefreshTokenExpiredException) {
                                            Utils.disconnect(this);
                                        } else {
                                            CrashlyticsLog.log(e);
                                        }
                                    }
                            );
                })
                .setCancelable(false)
                .show();
    }

    private void openUrl(String url) {
        // Opens the URL with whatever app handles ACTION_VIEW for it.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void showSocialSignupEmailMissingError(Boolean error) {
        // Not cancelable; Continue tells the view model the missing-email dialog was dismissed.
        new AlertDialogBuilder(this)
                .setTitle(R.string.email_required)
                .setMessage(getString(R.string.err_fb_email_required))
                .setPositiveButton(R.string.lbl_continue, (dialogInterface, i) -> viewModel.inputs.onFbSignupFailedDialogDismissed())
                .setCancelable(false)
                .show();
    }

    private void displaySmsReceived(String sms) {
        // Codes that arrive while another scene is current are dropped.
        if (smsVerificationFragment != null && currentFragment == smsVerificationFragment) {
            smsVerificationFragment.displaySmsReceived(sms);
            return;
        }
    }

    private void displayInvalidVerificationCodeError(Boolean error) {
        // Dropped unless the SMS verification fragment is current.
        if (smsVerificationFragment != null && currentFragment == smsVerificationFragment) {
            smsVerificationFragment.displayInvalidVerificationCodeError();
            return;
        }
    }

    private void displayCodeExpiredError(Boolean error) {
        // Dropped unless the SMS verification fragment is current.
        if (smsVerificationFragment != null && currentFragment == smsVerificationFragment) {
            smsVerificationFragment.displayCodeExpiredError();
            return;
        }
    }

    // sms receiver listeners

    @Override
    public void onSmsReceived(String sms) {
        // Forwards the raw SMS text to the view model, which emits it back through smsOTPReceived
        // for display.
        if(viewModel != null) {
            viewModel.inputs.onSmsVerificationReceived(sms);
        }
    }

    @Override
    public void onTimeoutOccurred() {
        // Goes through showError, so it appears inline when the verification scene is current.
        showError(getString(R.string.error_generic));
    }

    // utils
    private void stopListeningForSms() {

        // May be called when nothing is registered; the null check skips unregistering and the
        // field ends null either way.
        if(smsBroadcastReceiver != null) {
            unregisterReceiver(smsBroadcastReceiver);
        }
        smsBroadcastReceiver = null;
    }

    private void startListeningForSms() {

        // Any existing receiver is removed first, so this activity never has two registered at
        // once.
        if(smsBroadcastReceiver != null) {
            stopListeningForSms();
        }
        smsBroadcastReceiver = new GwSmsBroadcastReceiver(this);
        // Listens for the SMS Retriever broadcast that carries the received message.
        IntentFilter intentFilter = new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);
        registerReceiver(smsBroadcastReceiver, intentFilter);
    }
}
