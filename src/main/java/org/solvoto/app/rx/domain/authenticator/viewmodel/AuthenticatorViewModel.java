/*
 * Runs the authentication screens: it picks the first scene, drives phone sign-up with SMS code
 * verification, password login and Facebook or Google login, then sends the user to onboarding or
 * the main screen. The activity calls the input methods, and the view model answers only by
 * pushing values into subjects that the activity subscribes to through the output methods. Every
 * login route follows the same path: wait for a token from GwSafetyNetSingle, lock the interface,
 * call a network client, then pass the result to handleLoginResponse. handleLoginResponse
 * validates the tokens and finishAuthentication chooses the next step by scene. Fields such as
 * username, password, tempPhoneNumber, person and loginResponse carry state between these steps.
 * onCreate must run before the Facebook and SMS inputs are used, because it creates the callback
 * manager and wires the streams.
 */
package org.solvoto.app.rx.domain.authenticator.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import java.security.InvalidParameterException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.solvoto.app.R;
import org.solvoto.app.clean_feature.authentication.data.model.LoginResponse;
import org.solvoto.app.exception.GwGatewayApiError;
import org.solvoto.app.exception.log.LoadedProfileNullException;
import org.solvoto.app.exception.log.login.SignUpException;
import org.solvoto.app.model.entity.Flag;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.base.GwApiException;
import org.solvoto.app.rx.base.GwGatewayThrottledException;
import org.solvoto.app.rx.base.GwHttpApiException;
import org.solvoto.app.rx.base.RefreshTokenExpiredException;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.authenticator.activity.AuthenticatorActivity;
import org.solvoto.app.rx.domain.authenticator.activity.signup.SignUpActivity;
import org.solvoto.app.rx.domain.authenticator.inputs.AuthenticatorInputs;
import org.solvoto.app.rx.domain.authenticator.outputs.AuthenticatorOutputs;
import org.solvoto.app.rx.domain.authenticator.utils.AuthenticationConstants;
import org.solvoto.app.rx.domain.common.SmsVerificationUtils;
import org.solvoto.app.rx.domain.onboardingV2.utils.OnboardingOnGoingUtils;
import org.solvoto.app.rx.domain.profile.data.UserRepository;
import org.solvoto.app.rx.http.type.AccessTokenClientType;
import org.solvoto.app.rx.http.type.AuthClientType;
import org.solvoto.app.rx.http.type.SettingClientType;
import org.solvoto.app.rx.http.type.WebClientType;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.metrics.segment.SegmentManager;
import org.solvoto.app.rx.tools.user.UserUtilsKt;
import org.solvoto.app.tools.GwConfig;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.CurrentUser;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.http.Utils;
import org.solvoto.app.tools.http.entity.Attribution;
import org.solvoto.app.tools.sharedprefs.SharedPreferencesOnboardingHelper;
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper;
import org.solvoto.app.utils.CrashlyticsLog;

import timber.log.Timber;

/**
 * Implements both the input and the output interface itself, so the inputs and outputs fields
 * below are just this object seen through each interface.
 */
public class AuthenticatorViewModel
extends RxActivityViewModel<AuthenticatorActivity>
implements AuthenticatorInputs, AuthenticatorOutputs {
  private static final String TAG = AuthenticatorViewModel.class.getSimpleName();
  /**
   * Set only when a login response has no errors; handlePostFacebookSignUpLogin and
   * onCurrentUserReloaded do nothing while it is null.
   */
  private LoginResponse loginResponse;
  /**
   * Created in onCreate; onFacebookLoginActivityResult forwards to it, so that input needs
   * onCreate to have run first.
   */
  private CallbackManager fbCallbackManager;
  /**
   * Either given through setPerson or, when a pending phone sign-up is restored in onCreate, a
   * placeholder Person holding only the phone; getPerson falls back to the current user when this
   * is null.
   */
  private UserAbstract person;
  /**
   * Phone number being verified: restored from shared preferences or set by onPhoneNumberSaved;
   * verifyPhone, the resend-for-update case and getPerson's missing-phone fill all read it.
   */
  private String tempPhoneNumber;

  /*
   * Private subjects
   */

  private PublishSubject<Boolean> showSocialSignupEmailMissingError = PublishSubject.create();
  /**
   * Raw SMS text from onSmsVerificationReceived; onCreate parses it into an action and code pair
   * only while waitingForSms has emitted true.
   */
  private PublishSubject<String> smsVerificationReceived = PublishSubject.create();
  /**
   * A BehaviorSubject, so a screen that subscribes after the SMS was parsed still gets the last
   * code.
   */
  private BehaviorSubject<String> smsOtpReceived = BehaviorSubject.create();
  private PublishSubject<Boolean> showInvalidVerificationCodeError = PublishSubject.create();
  private PublishSubject<Boolean> phoneVerificationStarted = PublishSubject.create();
  private PublishSubject<Boolean> phoneVerificationAborted = PublishSubject.create();
  private PublishSubject<String> userProvidedOTP = PublishSubject.create();
  private PublishSubject<Boolean> showCodeExpiredError = PublishSubject.create();
  /**
   * Starts false; onCreate switches it to true on phoneVerificationStarted and back to false on
   * phoneVerificationAborted.
   */
  private BehaviorSubject<Boolean> waitingForSms = BehaviorSubject.createDefault(false);
  private PublishSubject<Boolean> finishAuthenticator = PublishSubject.create();
  private PublishSubject<Boolean> startGoogleConnect = PublishSubject.create();
  private PublishSubject<Boolean> showGenericError = PublishSubject.create();
  private BehaviorSubject<Boolean> showSplash = BehaviorSubject.create();
  /**
   * Both fields alias this object; callers use them to reach only the input or only the output
   * side.
   */
  public AuthenticatorInputs inputs = this;
  public AuthenticatorOutputs outputs = this;
  private BehaviorSubject<Boolean> showWelcomeScene = BehaviorSubject.create();
  private BehaviorSubject<Boolean> showEmailScreen = BehaviorSubject.create();
  private BehaviorSubject<Boolean> showEmailNotifsScreen = BehaviorSubject.create();
  private BehaviorSubject<Boolean> showPhoneScreen = BehaviorSubject.create();
  private BehaviorSubject<Boolean> showVerificationScreenForFB = BehaviorSubject.create();
  private BehaviorSubject<Boolean> showVerificationScreenForPhoneSignup = BehaviorSubject.create();
  private PublishSubject<Boolean> setInterfaceLocked = PublishSubject.create();
  private PublishSubject<Boolean> rollBackScene = PublishSubject.create();
  private PublishSubject<Integer> forwardToScene = PublishSubject.create();
  private PublishSubject<Boolean> startOnboardingActivity = PublishSubject.create();
  private PublishSubject<Boolean> startMainActivity = PublishSubject.create();
  private PublishSubject<Boolean> startFcmRegistrationService = PublishSubject.create();
  private PublishSubject<Collection<String>> showFacebookLogin = PublishSubject.create();
  private PublishSubject<Boolean> showLoginErrorAlert = PublishSubject.create();
  /**
   * Fed from the constructor's connectivity stream; as a BehaviorSubject it replays the last known
   * state to new subscribers.
   */
  private BehaviorSubject<Boolean> networkConnected = BehaviorSubject.create();
  private PublishSubject<String> openUrl = PublishSubject.create();
  private PublishSubject<Boolean> showEmailVerificationDialog = PublishSubject.create();
  private PublishSubject<Boolean> emailDialogDismissed = PublishSubject.create();
  private PublishSubject<Boolean> showLinkResentDialog = PublishSubject.create();
  /**
   * Starts true and only onLoginWithFacebookButtonClicked sets it to false; the Facebook and
   * Google flows sample it with withLatestFrom to decide between sign-up and login error handling.
   */
  private BehaviorSubject<Boolean> isSignup = BehaviorSubject.createDefault(true);
  private PublishSubject<Boolean> handleFacebookError = PublishSubject.create();


  /*
   * Member variables
   */

  private boolean shouldShowLoginErrorDialogOnResume = false;
  private boolean shouldLoginAfterSmsVerification = false;
  /**
   * Set in onPhoneNumberSaved and read back by the activity through
   * isVerifyScreenAfterPhoneScreen.
   */
  private boolean isVerifyScreenAfterPhoneScreen = false;
  private boolean isEmailScreenBeforePhoneScreen = false;

  /**
   * Latest SMS retriever registration; setUpSmsRetriever reuses it only while it is still pending.
   */
  Task<Void> smsRetrieverTask;
  /**
   * Public credentials and names kept after a sign-up, so onResendButtonClicked can repeat the
   * sign-up to send a new SMS.
   */
  public String username;
  public String password;
  public String firstName;
  public String lastName;
  /**
   * Created lazily on the first setUpSmsRetriever call and kept for later registrations.
   */
  SmsRetrieverClient client;

  /*
   * Constants
   */

  public static final String EXTRA_STARTS_WITH_EMAIL_SCREEN = "starts_with_email_screen";
  /**
   * Boolean intent extras read in onCreate; if several are true, the first match in the order
   * notifications, email, phone, verification decides the first screen.
   */
  public static final String EXTRA_STARTS_WITH_NOTIFICATIONS_SCREEN = "starts_with_notifications_screen";
  public static final String EXTRA_STARTS_WITH_PHONE_SCREEN = "starts_with_phone_screen";
  public static final String EXTRA_STARTS_WITH_VERIFICATION_SCREEN = "starts_with_verification_screen";
  public static final String EXTRA_STARTS_WITH_WELCOME_SCREEN = "starts_with_welcome_screen";
  /**
   * Key of the saved scene stack; when a non-empty stack is restored, onCreate skips choosing a
   * first screen from the intent.
   */
  public static final String STATE_SCENE_STACK_KEY = "scene_stack";
  public static final String PERSON_KEY = "person";
  /**
   * Scene ids sent on forwardToScene; finishAuthentication accepts only WELCOME, LOGIN and VERIFY
   * and throws for the rest.
   */
  public static final int SCENE_WELCOME = 0;
  public static final int SCENE_SIGN_UP = 1;
  public static final int SCENE_LOGIN = 2;
  public static final int SCENE_VERIFY = 3;
  public static final int SCENE_PHONE = 4;
  public static final int SCENE_EMAIL = 5;
  public static final int SCENE_NOTIFICATIONS = 6;

  /**
   * Marks int parameters that hold a SCENE_ constant; it declares no allowed values, so nothing
   * checks the value at compile time.
   */
  public @interface Scene {}

  /**
   * Maps each connectivity update to true only for CONNECTED and drops repeats, so for CONNECTED,
   * CONNECTED, DISCONNECTED networkConnected receives true then false; the subscription ends with
   * the lifecycle.
   */
  public AuthenticatorViewModel(@NonNull AppEnvironment environment, @NonNull ConnectedEnvironment connectedEnvironment) {
    super(environment, connectedEnvironment);

    // Monitor connectivity
    store.outputs().deviceState().deviceConnectivity()
        .compose(bindToLifecycle())
        .map(connectivity -> connectivity.getState().equals(NetworkInfo.State.CONNECTED))
        .distinctUntilChanged()
        .subscribe(networkConnected::onNext);
  }


  /**
   * Streams
   */

  @Override
  protected void onCreate(@NonNull final Context context, final @Nullable Bundle savedInstanceState) {
    // After the base setup, onCreate registers the Facebook callbacks, chooses the first screen
    // unless a scene stack was restored, and wires the action streams. In the SMS stream each
    // parsed pair publishes its code on smsOtpReceived and then goes to the two-argument
    // redirectSmsVerification. Codes typed by the user take the one-argument overload instead.
    super.onCreate(context, savedInstanceState);

    // Setup FacebookSDK Login Manager
    FacebookSdk.sdkInitialize(context.getApplicationContext());
    // The manager must exist before registerCallback, since Facebook results reach the callback
    // only through onActivityResult on this manager.
    fbCallbackManager = CallbackManager.Factory.create();

    final FacebookCallback<LoginResult> callback = new FacebookCallback<LoginResult>() {

      @Override
      public void onSuccess(LoginResult loginResult) {
        final AccessToken accessToken = loginResult.getAccessToken();
        // Success goes straight into the token-then-login chain; the interface is locked there
        // once the GwSafetyNetSingle token arrives.
        submitLogin(accessToken);
      }

      @Override
      public void onCancel() {
        // Unlock here, because a cancel produces no login request that would unlock the interface
        // later.
        setInterfaceLocked.onNext(false);
      }

      @Override
      public void onError(FacebookException error) {
        setInterfaceLocked.onNext(false);
        CrashlyticsLog.log("Facebook Login Error: " + error.getMessage());
        Timber.d(error, "Facebook login error");
        // The paired isSignup value decides below whether this is shown as a missing-email sign-up
        // error or a generic error.
        handleFacebookError.onNext(true);
      }
    };

    LoginManager.getInstance().registerCallback(fbCallbackManager, callback);

    ArrayList<Integer> stack = null;
    if (savedInstanceState != null) {
      stack = savedInstanceState.getIntegerArrayList(STATE_SCENE_STACK_KEY);
    }

    // A null or empty stack means a fresh start, so the first screen comes from the launch intent;
    // otherwise the activity restores its own scenes.
    if (stack == null || stack.isEmpty()) {
      intent().compose(bindToLifecycle())
          .compose(Transformers.observeForUI())
          .subscribe(it -> {
            // determine which screen to show first
            boolean startsWithNotifsScreen = it.getBooleanExtra(EXTRA_STARTS_WITH_NOTIFICATIONS_SCREEN, false);
            boolean startsWithEmailScreen = it.getBooleanExtra(EXTRA_STARTS_WITH_EMAIL_SCREEN, false);
            boolean startsWithPhoneScreen = it.getBooleanExtra(EXTRA_STARTS_WITH_PHONE_SCREEN, false);
            boolean startsWithVerificationScreen = it.getBooleanExtra(EXTRA_STARTS_WITH_VERIFICATION_SCREEN, false);

            if (startsWithNotifsScreen) {
              showEmailNotifsScreen.onNext(true);
              // Each branch that does not resume verification clears pending SMS info, so a later
              // launch will not reopen the verification screen.
              SharedUserPreferencesHelper.clearPendingSmsInfo(context);
            }
            else if (startsWithEmailScreen) {
              showEmailScreen.onNext(true);
              SharedUserPreferencesHelper.clearPendingSmsInfo(context);
            }
            else if (startsWithPhoneScreen) {
              showPhoneScreen.onNext(true);
              SharedUserPreferencesHelper.clearPendingSmsInfo(context);
            }
            else if (startsWithVerificationScreen) {
              // A pending sign-up phone wins over a pending update-phone number; both were saved
              // before the activity left verification.
              String tempUserProvidedPhoneNumberForSignup = SharedUserPreferencesHelper.getPendingSmsSignupInfo(context);
              String tempUserProvidedPhoneNumberForLogin = SharedUserPreferencesHelper.getPendingSmsUpdatePhoneInfo(context);
              // Retrieve pending sms info from shared preferences, then temp variable
              if (!TextUtils.isEmpty(tempUserProvidedPhoneNumberForSignup)) {
                tempPhoneNumber = tempUserProvidedPhoneNumberForSignup;
                username = tempUserProvidedPhoneNumberForSignup;
                if (!TextUtils.isEmpty(tempPhoneNumber)) {
                  // Placeholder person carrying only the phone, so getPerson and
                  // provideTempPhoneNumber return the pending number after a restart.
                  Person fakePerson = new Person();
                  fakePerson.setPhone(tempPhoneNumber);
                  person = fakePerson;
                }
                showVerificationScreenForPhoneSignup.onNext(true);
              } else {
                // The update-phone case sets only tempPhoneNumber; username and person stay unset
                // here.
                tempPhoneNumber = tempUserProvidedPhoneNumberForLogin;
                showVerificationScreenForFB.onNext(true);
              }
              // Register for incoming SMS
              setUpSmsRetriever();
            }
            else {
              // Default start: fetchAttribution shows the splash and then the welcome scene
              // whatever the result.
              fetchAttribution();
              SharedUserPreferencesHelper.clearPendingSmsInfo(context);
            }
          });
    }

    //
    // ACTION STREAMS
    //

    // React to abort operation in progress resulting from email dialog
    emailDialogDismissed
      .compose(this.<Boolean>bindToLifecycle())
      .subscribe(this::handleEmailDialogDismissed);

    // React to error on facebook login attempt.
    // - If the error is specific to a signup (missing email),
    //   show the user some error instructions
    // - Otherwise show a generic error
    handleFacebookError
        .withLatestFrom(isSignup, Pair::create)
        .compose(this.bindToLifecycle())
        .subscribe(pair -> {
          // pair.second is the latest isSignup value at the moment the error arrived.
          if (pair.second) {
            handleSocialEmailMissing();
          } else {
            errorMessages.onNext(context.getString(R.string.error_generic));
          }
        });

    // React to incoming sms if waiting.
    smsVerificationReceived
        .withLatestFrom(waitingForSms.filter(it -> it), (fullSmsText, waiting) -> fullSmsText)
        .map(SmsVerificationUtils::parseActionAndOTP)
        .doOnNext(otpPair -> smsOtpReceived.onNext(otpPair.second))
        .compose(this.bindToLifecycle())
        .subscribe(this::redirectSmsVerification);

    // React to input of OTP in last verification screen (after a resent verification).
    userProvidedOTP
        .compose(this.bindToLifecycle())
        .subscribe(this::redirectSmsVerification);

    // Keeps state of waiting for sms.
    Observable.merge(
        phoneVerificationStarted.map(it -> true),
        phoneVerificationAborted.map(it -> false))
        .compose(this.bindToLifecycle())
        .doOnNext(b -> Timber.d("waiting for sms = " + b))
        .subscribe(waitingForSms::onNext);
  }

  /**
   * Shows the login error alert once after returning from the Wi-Fi settings screen, which
   * onWifiSettingsActivityShown marks.
   */
  @Override
  protected void onResume(final @NonNull AuthenticatorActivity activity) {
    super.onResume(activity);
    if (shouldShowLoginErrorDialogOnResume) {
      showLoginErrorAlert.onNext(true);
      // Reset so the alert is not shown again on the next resume.
      shouldShowLoginErrorDialogOnResume = false;
    }
  }

  /**
   * Typed codes carry no action, so one is chosen: "p" (phone verification) when the current user
   * finished onboarding, otherwise "v" (verify account and log in).
   */
  private void redirectSmsVerification(String otp) {
    if (isUpdatingIdentity()) {
      redirectSmsVerification(new Pair<>("p", otp));
    } else {
      redirectSmsVerification(new Pair<>("v", otp));
    }
  }

  /**
   * Dispatches on the action: "p" verifies tempPhoneNumber with the code, "v" logs in with it, and
   * any other action unlocks the interface and shows the invalid-code error.
   */
  private void redirectSmsVerification(Pair<String, String> typeAndOtpPair) {

    String type = typeAndOtpPair.first;
    String otp = typeAndOtpPair.second;

    if ("p".equals(type)) {
      verifyPhone(otp, tempPhoneNumber);
    }
    else if ("v".equals(type)) {
      verifyAccountThenLogin(otp);
    }
    else {
      setInterfaceLocked.onNext(false);
      showInvalidVerificationCodeError.onNext(true);
    }
  }


  /**
   * Logs in with the code and the stored username, then goes to handleLoginResponse as the VERIFY
   * scene in sign-up mode, so error 40102 there shows the invalid-code error. An empty code shows
   * that error without a network call.
   */
  private void verifyAccountThenLogin(String accountLoginKey) {
    if (!TextUtils.isEmpty(accountLoginKey)) {
      accessTokenClient().loginWithOTP(context, accountLoginKey, username)
          .compose(bindToLifecycle())
          .doOnSubscribe(disposable -> setInterfaceLocked.onNext(true))
          .doOnError(err -> setInterfaceLocked.onNext(false))
          .subscribe(
              response -> handleLoginResponse(response, SCENE_VERIFY, false, true),
              this::handleGenericError
          );
    } else {
      showInvalidVerificationCodeError.onNext(true);
    }
  }


  /**
   * On completion, resets the last-SMS timestamp to 0 and finishes the authenticator. An empty pin
   * makes no call and falls back to fetchAttribution, which leads to the welcome scene.
   */
  private void verifyPhone(String fakeAccountPin, String phoneNumber) {
    if (!TextUtils.isEmpty(fakeAccountPin)) {
      settingRxClient().verifyPhone(fakeAccountPin, phoneNumber)
        .compose(this.bindToLifecycle())
        .doOnComplete(() -> SharedUserPreferencesHelper.setLastVerificationSmsTimestamp(context, 0L))
        .doOnError(err -> setInterfaceLocked.onNext(false))
        .subscribe(
            () -> finishAuthenticator.onNext(true),
            this::handlePhoneVerificationErrors
        );
    } else {
      fetchAttribution();
    }
  }

  /**
   * Only error code 4001710 maps to the invalid-code message; every other error, including a null
   * error body, goes to the shared handleErrors.
   */
  private void handlePhoneVerificationErrors(Throwable error) {
    //If error is security code related
    if (error instanceof GwApiException) {
      GwGatewayApiError errInfo = ((GwHttpApiException) error).getError();
      if (errInfo != null && errInfo.getErrorCode() == 4001710) {
        showInvalidVerificationCodeError.onNext(true);
        return;
      }
    }
    handleErrors(error);
  }


  public void setPerson(UserAbstract person) {
    this.person = person;
  }


  /**
   * The argument is ignored; the dialog's dismissal simply ends the authenticator.
   */
  private void handleEmailDialogDismissed(Boolean it) {
    finishAuthenticator.onNext(true);
  }

  /**
   * True only when the current user's person has signup type "facebook" or "google"; the chained
   * null checks give false when the user or person is missing.
   */
  private boolean isSocialSignup() {
    //avoid unexpected crash
    return Injector.getAppComponent().provideCurrentUser() != null
        && Injector.getAppComponent().provideCurrentUser().getPerson() !=null
        && (
        "facebook".equals(Injector.getAppComponent().provideCurrentUser().getPerson().getSignupType())
        || "google".equals(Injector.getAppComponent().provideCurrentUser().getPerson().getSignupType())
    );
  }

  /**
   * Treats a user with completed onboarding as updating an existing identity rather than
   * registering.
   */
  private boolean isUpdatingIdentity() {
    CurrentUser currentUser = Injector.getAppComponent().provideCurrentUser();
    Person p = currentUser != null ? currentUser.getPerson() : null;
    return p != null && p.isOnboardingCompleted();
  }

  /**
   * Stops waiting for an SMS, removes the pending info so a relaunch will not resume verification,
   * and steps back one scene.
   */
  private void abortPhoneVerification() {
    phoneVerificationAborted.onNext(true);
    SharedUserPreferencesHelper.clearPendingSmsInfo(context); // Invalidate activity command
    rollBackScene.onNext(true);
  }


  /**
   * Request call to service client
   */

  private void submitSignUp(String firstName, String lastName, String username, String password, boolean isResend) {
    // The retriever is registered before the sign-up request, so it is already listening when the
    // request completes.
    setUpSmsRetriever();
    // The interface locks only once a token arrives; the sign-up runs on an io thread, and any
    // error, including one from the token step, ends in handleSignUpError.
    Single.create(new GwSafetyNetSingle(context))
        .doOnSuccess(safetyNetToken -> setInterfaceLocked.onNext(true)) //Lock interface on safetynet flow immediately
        .observeOn(Schedulers.io())
        .flatMapCompletable(safetyNetToken ->
            authenticationRxClient().signup(context, firstName, lastName, username, password, safetyNetToken)
                .doOnComplete(() -> {
                  // Time the verification SMS was requested, stored for the verification screen to
                  // read back.
                  SharedUserPreferencesHelper.setLastVerificationSmsTimestamp(context, new Date().getTime());
                }))
          .compose(bindToLifecycle())
          .subscribeOn(Schedulers.io())
          .subscribe(
              () -> handleSignUpSuccess(firstName, lastName, username, password, isResend),
              this::handleSignUpError
          );
  }

  /**
   * A new registration starts when there is no task or the previous one was canceled or finished;
   * only a still-pending task is reused. Success emits phoneVerificationStarted, which sets
   * waitingForSms to true, and failure emits phoneVerificationAborted.
   */
  private void setUpSmsRetriever() {
    if (client == null) {
      // Start the SMS Listener
      client = SmsRetriever.getClient(context);
    }
    if (smsRetrieverTask == null || smsRetrieverTask.isCanceled() || smsRetrieverTask.isComplete() || smsRetrieverTask.isSuccessful()) {
      smsRetrieverTask = client.startSmsRetriever();

      smsRetrieverTask.addOnSuccessListener(aVoid -> {
        Timber.d("sms receiver registration OK");

        phoneVerificationStarted.onNext(true);
      });

      smsRetrieverTask.addOnFailureListener(e -> {
        Timber.d("sms receiver registration FAILED");
        phoneVerificationAborted.onNext(true);
        CrashlyticsLog.log(e);
      });
    }
  }

  private void handleSignUpSuccess(String firstName, String lastName, String username, String password, boolean isResend) {

    // getPerson may return the current user's person or null, so the names and phone are copied
    // only when one exists.
    if (getPerson() != null) {
      getPerson().setFirstName(firstName);
      getPerson().setLastName(lastName);
      getPerson().setPhone(username);
    }

    // Save new password in scope (for potential resend verification)
    this.password = password;
    this.username = username;

    // Save first name and last name in scope
    this.firstName = firstName;
    this.lastName = lastName;

    // Persist pending signup info in shared preferences (for later retrieval when resuming this activity)
    SharedUserPreferencesHelper.setPendingSmsSignupInfo(context, this.username);

    setInterfaceLocked.onNext(false);
    shouldLoginAfterSmsVerification = true;

    // Sign up will be followed by login right after SMS verification

    // Show next screen
    if (isResend) {
      showLinkResentDialog.onNext(true);
    } else {
      forwardToScene.onNext(SCENE_VERIFY);
    }
  }

  /**
   * Unlocks first; API errors get a mapped message and every other error gets the generic message.
   */
  private void handleSignUpError(Throwable e) {
    setInterfaceLocked.onNext(false);

    if (e instanceof GwApiException) {
      errorMessages.onNext(errorCodeToMessageMapper.getMessageForError(e));
    }
    else if (e instanceof GwGatewayThrottledException) {
      errorMessages.onNext(context.getString(R.string.error_generic));
    } else {
      errorMessages.onNext(context.getString(R.string.error_generic));
    }
  }

  /*
   * Login handlers
   */

  private void submitLogin(AccessToken accessToken) {
    // Facebook login: the result is paired with the latest isSignup and handled as a social login
    // from the WELCOME scene. Network failures skip handleLoginResponse and go to
    // handleGenericError.
    Single.create(new GwSafetyNetSingle(context))
      .doOnSuccess(safetyNetToken -> setInterfaceLocked.onNext(true))//Lock interface on safetynet flow immediately
      .observeOn(Schedulers.io())
      .flatMapObservable(safetyNetToken -> accessTokenClient().loginWithFacebook(context, accessToken, safetyNetToken))
      .compose(bindToLifecycle())
      .observeOn(Schedulers.io())
      .withLatestFrom(isSignup, Pair::create)
      .subscribe(
          pair -> handleLoginResponse(pair.first, SCENE_WELCOME, true, pair.second),
          this::handleGenericError);
  }

  private void submitLogin(GoogleSignInAccount account) {
    Timber.d("google account = " + account);
    Timber.d("id token = " + account.getIdToken());
    // Same chain as the Facebook login, but it sends the Google ID token.
    Single.create(new GwSafetyNetSingle(context))
        .doOnSuccess(safetyNetToken -> setInterfaceLocked.onNext(true))//Lock interface on safetynet flow immediately
        .observeOn(Schedulers.io())
        .flatMapObservable(safetyNetToken -> accessTokenClient().loginWithGoogle(context, account.getIdToken(), safetyNetToken))
        .compose(bindToLifecycle())
        .observeOn(Schedulers.io())
        .withLatestFrom(isSignup, Pair::create)
        .subscribe(
            pair -> handleLoginResponse(pair.first, SCENE_WELCOME, true, pair.second),
            this::handleGenericError
    );
  }

  private void submitLogin(String username, String password, @Scene int scene) {
    // Kept for later steps that read username, such as the code login in verifyAccountThenLogin.
    this.username = username;
    // Handled as a non-social, non-sign-up response, so error 40102 becomes the invalid-password
    // message.
    Single.create(new GwSafetyNetSingle(context))
        .doOnSuccess(safetyNetToken -> setInterfaceLocked.onNext(true)) //Lock interface on safetynet flow immediately
        .observeOn(Schedulers.io())
        .flatMapObservable(safetyNetToken ->  accessTokenClient().login(context, username, password, safetyNetToken))
        .compose(bindToLifecycle())
        .observeOn(Schedulers.io())
        .subscribe(
            response -> handleLoginResponse(response, scene, false, false),
            this::handleGenericError
        );
  }

  private void handleLoginResponse(
      LoginResponse loginResponse,
      @Scene int scene,
      boolean isSocialLogin,
      boolean isSignupFlow
  ) {

    // Pending SMS info is cleared on success and failure alike, since either way the attempt that
    // saved it is over.
    SharedUserPreferencesHelper.clearPendingSmsInfo(context); // Invalidate incomplete process indicator

    if (loginResponse != null && !loginResponse.getHasErrors()) {
      this.loginResponse = loginResponse;

      // Validation emits once; ignoreElement keeps only completion or error.
      // transformAuthValidationErrors may turn some errors into completion, and then
      // finishAuthentication still runs on the main thread.
      UserUtilsKt.validateAuthTokens(context, loginResponse, isSignupFlow).ignoreElement()
        .onErrorResumeNext(this::transformAuthValidationErrors)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            () -> finishAuthentication(scene),
            this::handleAuthValidationErrors
        );
    }
    else {
      setInterfaceLocked.onNext(false);
      Utils.logoutOfGoogleAccount(context); //HANDLE REVOKATION OF TOKENS
      String errorMessage = extractErrorMessage(loginResponse);
      // A null response gives code 0, which goes to the error mapper like any unknown code.
      int errorCode = loginResponse == null ? 0 : loginResponse.getError().getCode();
      // Social logins check 40104 (missing email); phone sign-up maps 40102 to the invalid-code
      // error and phone login maps it to invalid password.
      if (isSocialLogin) {
        handleSocialLoginResponseErrors(errorCode);
      } else {
        if (isSignupFlow) {
          handlePhoneNumberSignupErrors(errorCode);
        } else {
          handlePhoneNumberLoginErrors(errorCode);
        }
      }
      CrashlyticsLog.log(new SignUpException(errorMessage));
    }
  }


  /**
   * Reads the person loaded during token validation; a missing person shows the login error alert
   * instead of routing.
   */
  private void finishAuthentication(@Scene int scene) {
    CurrentUser currentUser = Injector.getAppComponent().provideCurrentUser();
    if (currentUser.getPerson() == null) {
      showLoginErrorAlert.onNext(true);
      CrashlyticsLog.log(new SignUpException("profile or person is null"));
    } else {
      //  INITIATE USER IDENTIFICATION IN SEGMENT
      SegmentManager.identify(context, currentUser.getPerson());

      // WELCOME covers Facebook and Google, LOGIN the password login, and VERIFY the SMS code
      // login.
      switch (scene) {
        case SCENE_WELCOME:
          handlePostFacebookSignUpLogin();
          break;
        case SCENE_LOGIN:
          handlePostLoginWithPhone();
          break;
        case SCENE_VERIFY:
          handlePostSmsVerificationLogin();
          break;
        default:
          throw new InvalidParameterException("Login is coming from a scene that does not support it!");
      }
    }
  }


  /**
   * A missing loaded profile is logged and an interruption shows the alert, but both resume as
   * completion; every other error passes on to handleAuthValidationErrors.
   */
  private Completable transformAuthValidationErrors(Throwable e) {
    if (e instanceof LoadedProfileNullException) {
      CrashlyticsLog.log(e);
      return Completable.complete();
    }
    else if (e instanceof InterruptedException) {
      showLoginErrorAlert.onNext(true);
      return Completable.complete();
    }
    else {
      return Completable.error(e);
    }
  }


  /**
   * An expired refresh token disconnects the session; every other error goes to the base handler.
   */
  private void handleAuthValidationErrors(Throwable err) {
    if(err instanceof RefreshTokenExpiredException) {
      Utils.disconnect(context);
    } else {
      handleErrors(err);
    }
  }


  private void handlePhoneNumberLoginErrors(int errorCode) {
    if(errorCode == 40102) {
      errorMessages.onNext(context.getString(R.string.gw_err_invalid_password));
    } else {
      errorMessages.onNext((errorCodeToMessageMapper.getMessageForErrorCode(errorCode)));
    }
  }


  private void handlePhoneNumberSignupErrors(int errorCode) {
    if(errorCode == 40102) {
      showInvalidVerificationCodeError.onNext(true);
    } else {
      errorMessages.onNext((errorCodeToMessageMapper.getMessageForErrorCode(errorCode)));
    }
  }


  /**
   * Logs, signs out of Google, unlocks the interface and shows the generic error; it is the error
   * path for the token and network steps of every login.
   */
  private void handleGenericError(Throwable err) {
    CrashlyticsLog.log(new SignUpException(err.getMessage()));
    Utils.logoutOfGoogleAccount(context); //HANDLE REVOKATION OF TOKENS
    setInterfaceLocked.onNext(false);
    showGenericError.onNext(true);
  }


  private void handleSocialLoginResponseErrors(int errorCode) {
    if(errorCode == 40104) {
      Timber.d(new Exception(), "code = " + errorCode);
      handleSocialEmailMissing();
    } else {
      errorMessages.onNext(errorCodeToMessageMapper.getMessageForErrorCode(errorCode));
    }
  }


  /**
   * Falls back to the default error's message when the response or its error is null.
   */
  private String extractErrorMessage(LoginResponse loginResponse) {
    return loginResponse != null && loginResponse.getError() != null
        ? loginResponse.getError().getMessage(context)
        : org.solvoto.app.model.error.Error.defaultError().getMessage(context);
  }


  private void handleSocialEmailMissing() {
    showSocialSignupEmailMissingError.onNext(true);
  }


  /*
   * PostLogin activities
   */

  private void handlePostFacebookSignUpLogin() {
    // An empty flag list, or a current flag of "onboarding_email", sends the user to the
    // notifications scene; otherwise the normal completion check decides.
    if (loginResponse != null) {
      Person person = Injector.getAppComponent().provideCurrentUser().getPerson();
      boolean flagListEmpty = person.getFlags().isEmpty();
      boolean flagsContainsEmailFlag = "onboarding_email".equals(OnboardingOnGoingUtils.getCurrentUserFlag(person));
      if (flagListEmpty || flagsContainsEmailFlag) {
        isEmailScreenBeforePhoneScreen = true;
        forwardToScene.onNext(SCENE_NOTIFICATIONS);
      } else {
        handleProcessCompletion();
      }
    }
  }

  /**
   * The SMS-verified sign-up always continues with the phone onboarding step, adjusted in
   * proceedToOnboarding.
   */
  private void handlePostSmsVerificationLogin() {
    proceedToOnboarding("onboarding_phone");
  }

  private void handlePostLoginWithPhone() {
    handleProcessCompletion();
  }


  /**
   * Runs on an io thread, so the FCM, onboarding and main-activity subjects emit from there. A new
   * user with incomplete onboarding goes to onboarding, starting with email for social sign-ups
   * and phone otherwise; everyone else goes to the main activity. Errors are only logged.
   */
  private void handleProcessCompletion() {

    Completable.fromAction(() -> {
      startFcmRegistrationService.onNext(true);

      CurrentUser currentUser = Injector.getAppComponent().provideCurrentUser();
      Date created = currentUser.getPerson().getCreated();
      // Fixed epoch-millisecond cutoff: a creation date strictly after it counts as new, and a
      // null date counts as new too.
      Date fakeDate = new Date(1518626404000L);
      // Users without a creation date count as new
      boolean isNewUser = created == null || created.after(fakeDate);
      boolean isOnboardingCompleted = currentUser.getPerson().isOnboardingCompleted();
      // Stores the server's onboarding state locally before routing.
      SharedPreferencesOnboardingHelper.setOnboardingDone(context, isOnboardingCompleted);

      if (isNewUser && !isOnboardingCompleted) {

        // Update flag through client, then proceed to onboarding
        proceedToOnboarding(isSocialSignup() ? "onboarding_email" : "onboarding_phone");
      }
      else {
        startMainActivity.onNext(true);
      }
    })
            .subscribeOn(Schedulers.io())
            .subscribe(
                    () -> {},
                    CrashlyticsLog::log
            );
  }

  /*
   * Start onboarding through v2
   */
  private void proceedToOnboarding(String firstOnboardingStep) {
    //if we are coming from this specific onboarding we are forwarding to onboarding phone againg we check if already filled in
    if((firstOnboardingStep.equals("onboarding_phone")) || firstOnboardingStep.equals(("onboarding_email"))) {
      // For the phone and email steps, onboarding already in progress opens the onboarding
      // activity without writing a flag. Otherwise the remote config value "onboarding_version"
      // equal to "2" adds a suffix, so "onboarding_phone" becomes "onboarding_phone_2"; other
      // steps such as "onboarding_birthday" are written unchanged.
      if (OnboardingOnGoingUtils.isOngoing(getCurrentUser().getPerson())) {
        startOnboardingActivity.onNext(true);
        return;
      } else {
        // Check onboarding version
        String onboardingVersion = FirebaseRemoteConfig.getInstance().getString("onboarding_version");
        if ((firstOnboardingStep.equals("onboarding_phone") || firstOnboardingStep.equals("onboarding_email")) && onboardingVersion.compareTo("2") == 0) {
          //If the old onboarding step is detected switch to v2 naming convention
          firstOnboardingStep += "_2";
        }
      }
    }
    SharedUserPreferencesHelper.clearPendingSmsInfo(context); // Invalidate incomplete process indicator

    // Saves the chosen step as the "onboarding_step" flag; the interface stays locked during the
    // request, and onboarding starts only after the write succeeds.
    Flag flag = new Flag();
    flag.setKey("onboarding_step");
    flag.setValue(firstOnboardingStep);
    userRepository()
      .putFlag(flag)
      .observeOn(Schedulers.io())
      .doOnSubscribe(disposable -> setInterfaceLocked.onNext(true))
      .doOnComplete(() -> setInterfaceLocked.onNext(false))
      .doOnError(throwable -> setInterfaceLocked.onNext(false))
      .compose(bindToLifecycle())
      .subscribe(
        () -> startOnboardingActivity.onNext(true),
        this::handleErrors
      );
  }

  /**
   * User actions
   */

  private void handleGoogleConnectResult(Intent data) {
    // The Task returned from this call is always completed, no need to attach
    // a listener.
    Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
    try {
      // getResult throws ApiException on failure; that case is only logged and emits nothing, so
      // the interface stays as it was.
      GoogleSignInAccount account = task.getResult(ApiException.class);
      submitLogin(account);
    } catch (ApiException e) {
      // The ApiException status code indicates the detailed failure reason.
      // Please refer to the GoogleSignInStatusCodes class reference for more information.
      Timber.e("signInResult:failed code=" + e.getStatusCode());
    }
  }

  /**
   * Inputs
   */

  @Override
  public void onEmailOptInSaved() {
    // Saving and skipping the email opt-in both continue to the birthday step.
    proceedToOnboarding("onboarding_birthday");
  }

  @Override
  public void onEmailOptInSkipped() {
    proceedToOnboarding("onboarding_birthday");
  }

  @Override
  public void onVerificationCanceled() {
    abortPhoneVerification();
  }

  @Override
  public void onResendButtonClicked() {
    // Stops the current wait first; the retriever is registered again only in the update path or
    // by the repeated sign-up.
    phoneVerificationAborted.onNext(true);

    UserAbstract person = getPerson();
    if(person != null) {
      firstName = person.getFirstName();
      lastName = person.getLastName();
    }

    boolean updatingIdentity = isUpdatingIdentity();
    // Update case: a person exists, the user is updating identity, and a temp phone is set.
    // Register case: not updating, and the stored username, password and both names are non-empty.
    // Anything else aborts back one scene.
    boolean isResendForUpdate    = person != null && updatingIdentity && !TextUtils.isEmpty(tempPhoneNumber);
    boolean isResendForRegister  = updatingIdentity == false
        && !TextUtils.isEmpty(username)
        && !TextUtils.isEmpty(password)
        && !TextUtils.isEmpty(firstName)
        && !TextUtils.isEmpty(lastName);

    // Requests a new SMS for tempPhoneNumber, then re-registers the retriever, unlocks, records
    // the send time and persists the number so a relaunch resumes verification.
    if(isResendForUpdate) {

      //
      // CASE 1 : User is resending an SMS verification to a different phone number
      //

      settingRxClient().updatePhone(tempPhoneNumber)
          .compose(bindToLifecycle())
          .doOnComplete(() -> setUpSmsRetriever())
          .doOnSubscribe(disposable -> setInterfaceLocked.onNext(true))
          .doOnComplete(() -> setInterfaceLocked.onNext(false))
          .doOnComplete(() -> SharedUserPreferencesHelper.setLastVerificationSmsTimestamp(context, new Date().getTime()))
          .doOnComplete(() -> SharedUserPreferencesHelper.setPendingSmsUpdatePhoneInfo(context, tempPhoneNumber))
          .subscribe(() -> showLinkResentDialog.onNext(true), this::handleErrors);
    }
    else if(isResendForRegister) {

      //
      // CASE 2 : User is restarting the registration process
      //

      submitSignUp(firstName, lastName, username, password, true); //Send new SMS
    }
    else {
      //
      // CASE 3 : Something happened with the data of the user, pull them back to the reg phone number
      //

      abortPhoneVerification();
    }
  }


  @Override
  public void onUserProvidedOTP(String otp) {
    // Goes through the same dispatch as parsed SMS codes, with the action chosen by
    // isUpdatingIdentity.
    userProvidedOTP.onNext(otp);
  }

  @Override
  public String provideTempPhoneNumber() {
    // Order: the temp phone, then the person's phone, then an empty string when neither is
    // available.
    if(!TextUtils.isEmpty(tempPhoneNumber)) {
      return tempPhoneNumber;
    } else if (getPerson() != null) {
      return getPerson().getPhone();
    }
    return "";
  }

  @Override
  public boolean isVerifyScreenAfterPhoneScreen() {
    return isVerifyScreenAfterPhoneScreen;
  }

  @Override
  public void onEulaLinkClicked() {
    openUrl.onNext(GwConfig.getEulaUrl());
  }

  @Override
  public void onTncLinkClicked() {
    openUrl.onNext(GwConfig.getTermsAndConditionsUrl());
  }

  @Override
  public void onPpLinkClicked() {
    openUrl.onNext(GwConfig.getPrivacyPolicyUrl());
  }

  @Override
  public void onLoginWithGoogleButtonClicked() {
    startGoogleConnect.onNext(true);
  }

  @Override
  public void onWifiSettingsActivityShown() {
    // Read and reset in onResume to show the login error alert once.
    shouldShowLoginErrorDialogOnResume = true;
  }

  @Override
  public void onCurrentUserReloaded() {
    // Completion runs again only after a successful login stored a response.
    if (loginResponse != null) {
      handleProcessCompletion();
    }
  }


  @Override
  public void onFacebookLoginActivityResult(int requestCode, int resultCode, Intent data) {
    // Lets the Facebook SDK deliver the result to the callback registered in onCreate.
    fbCallbackManager.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onEmailDialogDismissed() {
    emailDialogDismissed.onNext(true);
  }

  @Override
  public void onFbSignupFailedDialogDismissed() {
    forwardToScene.onNext(SCENE_SIGN_UP);
  }

  @Override
  public void onSmsVerificationReceived(String smsContent) {
    smsVerificationReceived.onNext(smsContent);
  }


  @Override
  public void onGoogleConnectActivityResult(int requestCode, Intent data) {
    handleGoogleConnectResult(data);
  }

  @Override
  public void onPhoneNumberSaved(String phoneNumber) {
    // The saved number becomes both the login username and the number to verify before the
    // verification scene shows.
    setUpSmsRetriever();
    isVerifyScreenAfterPhoneScreen = true;
    this.username = phoneNumber;
    this.tempPhoneNumber = phoneNumber;
    forwardToScene.onNext(SCENE_VERIFY);
  }

  @Override
  public void onEmailAndConsentsSaved(boolean isUpdate) {
    // An update first shows the verification dialog, whose dismissal finishes the authenticator; a
    // new entry finishes it at once.
    if (isUpdate) {
      showEmailVerificationDialog.onNext(true);
    } else {
      handleEmailDialogDismissed(false);
    }
  }

  @Override
  public void onScreenCanceled() {
    Timber.d("AuthenticatorViewModel.onScreenCanceled called.");
    finishAuthenticator.onNext(true);
  }

  @Override
  public void onProceedToSignUpWithPhone() {
    // Starts the sign-up screen directly from the stored context rather than through an output
    // stream.
    context.startActivity(new Intent(context, SignUpActivity.class));
  }

  @Override
  public void onProceedToLogin() {
    forwardToScene.onNext(SCENE_LOGIN);
  }

  @Override
  public void onContinueWithFacebookButtonClicked() {
    showFacebookLogin.onNext(AuthenticationConstants.FB_PERMISSIONS);
  }

  @Override
  public void onContinueWithGoogleClicked() {
    startGoogleConnect.onNext(true);
  }


  @Override
  public void onLoginBackButtonClicked() {
    rollBackScene.onNext(true);
  }

  @Override
  public void onLoginWithFacebookButtonClicked() {
    // Besides opening Facebook login, this marks the flow as a login; nothing in this class sets
    // isSignup back to true.
    showFacebookLogin.onNext(AuthenticationConstants.FB_PERMISSIONS);
    isSignup.onNext(false);
  }

  @Override
  public void onLoginSubmitted(String username, String password) {
    submitLogin(username, password, SCENE_LOGIN);
  }


  @Override
  public void onSignUpBackButtonClicked() {
    rollBackScene.onNext(true);
  }

  @Override
  public void onSignUpSubmitted(String firstName, String lastName, String username, String password) {
    submitSignUp(firstName, lastName, username, password, false);
  }

  /**
   * Outputs
   */

  @Override
  public Observable<Boolean> showWelcomeScene() {
    // Each output returns its subject typed as Observable; BehaviorSubjects replay the last value
    // to new subscribers and PublishSubjects deliver only later events.
    return showWelcomeScene;
  }

  @Override
  public Observable<Boolean> showEmailScreen() {
    return showEmailScreen;
  }

  @Override
  public Observable<Boolean> showEmailNotifsScreen() {
    return showEmailNotifsScreen;
  }

  @Override
  public Observable<Boolean> showPhoneScreen() {
    return showPhoneScreen;
  }

  @Override
  public Observable<Boolean> showVerificationScreenForFB() {
    return showVerificationScreenForFB;
  }

  @Override
  public Observable<Boolean> showVerificationScreenForPhoneSignup() {
    return showVerificationScreenForPhoneSignup;
  }

  @Override
  public Observable<Boolean> setInterfaceLocked() {
    return setInterfaceLocked;
  }

  @Override
  public Observable<Boolean> rollBackScene() {
    return rollBackScene;
  }

  @Override
  public Observable<Integer> forwardToScene() {
    return forwardToScene;
  }

  @Override
  public Observable<Boolean> startOnboardingActivity() {
    return startOnboardingActivity;
  }

  @Override
  public Observable<Boolean> startMainActivity() {
    return startMainActivity;
  }

  @Override
  public Observable<Boolean> startFcmRegistrationService() {
    return startFcmRegistrationService;
  }

  @Override
  public Observable<Collection<String>> showFacebookLogin() {
    return showFacebookLogin;
  }

  @Override
  public Observable<Boolean> showLoginErrorAlert() {
    return showLoginErrorAlert;
  }

  @Override
  public Observable<Boolean> networkConnected() {
    return networkConnected;
  }

  @Override
  public Observable<String> openUrl() {
    return openUrl;
  }

  @Override
  public Observable<Boolean> showEmailVerificationDialog() {
    return showEmailVerificationDialog;
  }

  @Override
  public Observable<Boolean> showLinkResentDialog() {
    return showLinkResentDialog;
  }

  @Override
  public Observable<Boolean> showSocialSignupEmailMissingError() {
    return showSocialSignupEmailMissingError;
  }

  @Override
  public Observable<String> smsOTPReceived() {
    return smsOtpReceived;
  }

  @Override
  public Observable<Boolean> showInvalidVerificationCodeError() {
    return showInvalidVerificationCodeError;
  }

  @Override
  public Observable<Boolean> phoneVerificationStarted() {
    return phoneVerificationStarted;
  }

  @Override
  public Observable<Boolean> phoneVerificationAborted() {
    return phoneVerificationAborted;
  }

  @Override
  public Observable<Boolean> showCodeExpiredError() {
    return showCodeExpiredError;
  }

  @Override
  public Observable<Boolean> startGoogleConnect() {
    return startGoogleConnect;
  }

  @Override
  public Observable<Boolean> finishAuthenticator() {
    return finishAuthenticator;
  }

  @Override
  public Observable<Boolean> showGenericError() {
    return showGenericError;
  }

  @Override
  public Observable<Boolean> showSplash() {
    return showSplash;
  }

    @Override
    public UserAbstract getPerson() {
      // The same timestamp goes into both log lines, so the two null reports from one call can be
      // matched.
      long ts = System.currentTimeMillis();
      UserAbstract currentPerson = person;
      if (currentPerson == null) {
        CrashlyticsLog.log("AuthenticatorViewModel: Member `person` is null! " + ts);
        // Falls back to the current user's person when none was set here.
        currentPerson = Injector.getAppComponent().provideCurrentUser().getPerson();
      }
      if (currentPerson == null) {
        CrashlyticsLog.log("AuthenticatorViewModel: Global `person` is null! " + ts);
      }

      // Fill in the phone number if it is missing
      if (currentPerson != null && TextUtils.isEmpty(currentPerson.getPhone())) {
        // Fills the missing phone in place on the returned object; tempPhoneNumber itself may be
        // null.
        currentPerson.setPhone(tempPhoneNumber);
      }

      return currentPerson;
    }


    private void fetchAttribution() {

      // Waits up to 10 seconds, and a timeout or error is replaced by an empty Attribution, so the
      // stream always delivers one item. The splash shows on subscribe and hides on that item; the
      // welcome scene shows whatever the attribution value is.
      webClientType()
          .getAttribution()
          .timeout(10, TimeUnit.SECONDS)
          .onErrorResumeNext(Observable.just(new Attribution()))
          .subscribeOn(Schedulers.io())
          .compose(bindToLifecycle())
          .doOnSubscribe(disposable -> showSplash.onNext(true))
          .doOnComplete(() -> showSplash.onNext(false))
          .doOnError(throwable -> showSplash.onNext(false))
          .doOnNext(attribution -> showSplash.onNext(false))
          .subscribe(
              attribution -> showWelcomeScene.onNext(true),
              error -> showWelcomeScene.onNext(true)
          );

    }

  /*
   * Client methods
   */

  private AuthClientType authenticationRxClient() {
    // Each client accessor looks the environment up again through Injector on every call instead
    // of using the constructor's connectedEnvironment.
    return Injector.getConnectedComponent().provideConnectedEnvironment().authClient();
  }

  private AccessTokenClientType accessTokenClient() {
    return Injector.getConnectedComponent().provideConnectedEnvironment().accessTokenClient();
  }

  private SettingClientType settingRxClient() {
    return Injector.getConnectedComponent().provideConnectedEnvironment().settingClient();
  }

  private UserRepository userRepository() {
    return Injector.getConnectedComponent().provideConnectedEnvironment().userRepository();
  }

  private WebClientType webClientType() {
    return Injector.getConnectedComponent().provideConnectedEnvironment().webClient();
  }
}
