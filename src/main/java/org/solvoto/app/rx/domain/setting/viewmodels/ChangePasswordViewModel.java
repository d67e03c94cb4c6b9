/*
 * Takes the current, new and confirmation passwords as they are typed and, on each continue click,
 * checks the latest three values together. Input that fails a check becomes an
 * IllegalArgumentException tagged with one of the key constants. Valid input runs a chain that
 * obtains a value from GwSafetyNetSingle, requests the password update, logs out and logs back in
 * with the new password. Every failure goes through handleErrors, which picks an error stream or
 * disconnects, and a good login response has its tokens validated before passwordSaved emits true.
 * The pipeline is built in onCreate: typed values sent earlier are replayed by their
 * BehaviorSubjects, but earlier clicks are lost.
 */
package org.solvoto.app.rx.domain.setting.viewmodels;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import org.apache.commons.lang3.tuple.ImmutableTriple;
import org.solvoto.app.clean_feature.authentication.data.model.LoginResponse;
import org.solvoto.app.exception.log.LoadedProfileNullException;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.GwApiException;
import org.solvoto.app.rx.base.activity.RxActivityViewModel;
import org.solvoto.app.rx.domain.authenticator.utils.AuthenticationConstants;
import org.solvoto.app.rx.domain.authenticator.viewmodel.GwSafetyNetSingle;
import org.solvoto.app.rx.domain.setting.activities.ChangePasswordActivity;
import org.solvoto.app.rx.domain.setting.inputs.ChangePasswordInputs;
import org.solvoto.app.rx.domain.setting.outputs.SettingPasswordOutput;
import org.solvoto.app.rx.http.type.AccessTokenClientType;
import org.solvoto.app.rx.http.type.SettingClientType;
import org.solvoto.app.rx.libs.transformers.Transformers;
import org.solvoto.app.rx.metrics.segment.SegmentManager;
import org.solvoto.app.rx.tools.user.UserUtilsKt;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;
import org.solvoto.app.tools.dagger.Injector;
import org.solvoto.app.tools.http.Utils;
import org.solvoto.app.utils.CrashlyticsLog;

public class ChangePasswordViewModel extends RxActivityViewModel<ChangePasswordActivity>
    implements SettingPasswordOutput, ChangePasswordInputs {

  private static final String TAG = ChangePasswordViewModel.class.getSimpleName();

  /**
   * Internal keys carried as IllegalArgumentException messages from processPasswords and compared
   * in handleErrors to choose the error stream.
   */
  private static final String PASSWORD_EMPTY = "password_empty";
  private static final String PASSWORD_TOO_SHORT = "password_too_short";
  private static final String PASSWORD_NOT_MATCH = "password_not_match";
  private static final String PASSWORDS_THE_SAME = "passwords_the_same";

  public final SettingPasswordOutput output = this;

  private SettingClientType rxClient;
  private AccessTokenClientType accessTokenClientType;

  public ChangePasswordInputs inputs = this;

  public ChangePasswordViewModel(AppEnvironment appEnvironment, ConnectedEnvironment connectedEnvironment) {
    super(appEnvironment, connectedEnvironment);
    this.rxClient = connectedEnvironment.settingClient();
    this.accessTokenClientType = connectedEnvironment.accessTokenClient();
  }

  /**
   * passwordSaved replays its last value to late subscribers; isProcessing starts at false so the
   * loading state is defined before any request.
   */
  private final BehaviorSubject<Boolean> passwordSaved = BehaviorSubject.create();
  private final BehaviorSubject<Boolean> isProcessing = BehaviorSubject.createDefault(false);

  /**
   * BehaviorSubjects give combineLatest each field's latest value; until all three have received a
   * value nothing is combined, so a continue click yields no validation at all, not even the empty
   * error.
   */
  private BehaviorSubject<String> currentPassword = BehaviorSubject.create();
  private BehaviorSubject<String> newPassword = BehaviorSubject.create();
  private BehaviorSubject<String> confirmation = BehaviorSubject.create();
  private PublishSubject<Boolean> onContinueClicked = PublishSubject.create();

  private PublishSubject<Boolean> showPasswordsEmptyError = PublishSubject.create();
  private PublishSubject<Boolean> showPasswordsDontMatchError = PublishSubject.create();
  private PublishSubject<Boolean> showPasswordTooShortError = PublishSubject.create();
  private PublishSubject<Boolean> showInvalidCurrentPasswordError = PublishSubject.create();
  private PublishSubject<Boolean> showPasswordsTheSameError = PublishSubject.create();

  @Override
  protected void onCreate(Context context, Bundle savedInstanceState) {
    super.onCreate(context, savedInstanceState);

    // Each continue click takes the latest triple into processPasswords. Because of flatMap, a
    // second click during a pending request starts a second chain in parallel. Failures inside
    // processPasswords are swapped for Observable.never(), so they never end this pipeline and
    // later clicks still work.
    Observable.combineLatest(currentPassword, newPassword, confirmation, ImmutableTriple::new)
        .compose(Transformers.takeWhen(onContinueClicked))
        .flatMap(this::processPasswords)
        .subscribe(this::handleLoginResponse);
  }

  @Override
  public Observable<Boolean> passwordSaved() {
    return passwordSaved;
  }

  @Override
  public Observable<Boolean> isLoading() {
    return isProcessing;
  }

  @Override
  public Observable<Boolean> showPasswordsEmptyError() {
    return showPasswordsEmptyError;
  }

  @Override
  public Observable<Boolean> showPasswordTooShortError() {
    return showPasswordTooShortError;
  }

  @Override
  public Observable<Boolean> showPasswordsDontMatchError() {
    return showPasswordsDontMatchError;
  }

  @Override
  public Observable<Boolean> showInvalidCurrentPasswordError() {
    return showInvalidCurrentPasswordError;
  }

  @Override
  public Observable<Boolean> showPasswordsTheSameError() {
    return showPasswordsTheSameError;
  }

  /**
   * Checks run in a fixed order and the first failure wins: empty, mismatch, too short, same as
   * current. For example, current "abc", new "abc", confirmation "abc" passes the first two checks
   * and, if MIN_PASSWORD_LENGTH is above 3, is reported as too short, never as unchanged.
   */
  private Observable<LoginResponse> processPasswords(ImmutableTriple<String, String, String> triple) {

    String oldPassword = triple.getLeft();
    String newPassword = triple.getMiddle();
    String confirmationPassword = triple.getRight();

    Observable<LoginResponse> safetyNetGuard;

    if (TextUtils.isEmpty(oldPassword) ||
        TextUtils.isEmpty(newPassword) ||
        TextUtils.isEmpty(confirmationPassword)) {

      safetyNetGuard = Observable.error(new IllegalArgumentException(PASSWORD_EMPTY));

    } else if (!newPassword.equals(confirmationPassword)) {
      safetyNetGuard = Observable.error(new IllegalArgumentException(PASSWORD_NOT_MATCH));

    } else if (newPassword.length() < AuthenticationConstants.MIN_PASSWORD_LENGTH) {
      safetyNetGuard = Observable.error(new IllegalArgumentException(PASSWORD_TOO_SHORT));

    } else if (newPassword.equals(oldPassword)) {
      safetyNetGuard = Observable.error(new IllegalArgumentException(PASSWORDS_THE_SAME));

    } else {
      // Steps run strictly in sequence: the attestation value is obtained, updatePassword must
      // complete before it is passed on, the logout runs, then loginWithNewPassword uses the new
      // password with that same value. The loading flag turns on at subscription and off when the
      // login response arrives.
      safetyNetGuard = Single
          .create(new GwSafetyNetSingle(context))
          .flatMapObservable(safetyNetAttestationResponse -> rxClient
              .updatePassword(oldPassword, newPassword)
              .andThen(Observable.just(safetyNetAttestationResponse)))
          .flatMap(safetyNetAttestationResponse -> Completable.fromAction(() -> {
              // Runs only after the server accepted the new password, so a rejected update leaves
              // the session as it was.
              Injector.getConnectedComponent().provideRxPhoenixManager().logout();
            }).andThen(Observable.just(safetyNetAttestationResponse)))
          .flatMap(safetyNetAttestationResponse -> loginWithNewPassword(newPassword, safetyNetAttestationResponse))
          .doOnSubscribe(__ -> isProcessing.onNext(true))
          .doOnNext(__ -> isProcessing.onNext(false));
    }

    // Any failure, from validation or a remote step, goes to handleErrors and clears the loading
    // flag, then is replaced by never() so this inner observable ends quietly.
    return safetyNetGuard
        .doOnError(throwable -> {
          handleErrors(throwable);
          isProcessing.onNext(false);
        })
        .onErrorResumeNext(Observable.never());
  }

  /**
   * UnableToLoginException disconnects. A tagged IllegalArgumentException picks its error stream,
   * while one with any other message falls through to super.handleErrors. A GwApiException with
   * the checked error code means the current password was wrong; any other GwApiException,
   * including one with no error body, goes to genericErrors. Failures from handleLoginResponse
   * also arrive here.
   */
  @Override
  public void handleErrors(Throwable throwable) {

    if (throwable instanceof UnableToLoginException) {
      Utils.disconnect(context);
      return;
    }

    if (throwable instanceof IllegalArgumentException) {

      if (PASSWORD_EMPTY.equals(throwable.getMessage())) {
        showPasswordsEmptyError.onNext(true);
        return;
      }

      if (PASSWORD_TOO_SHORT.equals(throwable.getMessage())) {
        showPasswordTooShortError.onNext(true);
        return;
      }

      if (PASSWORD_NOT_MATCH.equals(throwable.getMessage())) {
        showPasswordsDontMatchError.onNext(true);
        return;
      }

      if (PASSWORDS_THE_SAME.equals(throwable.getMessage())) {
        showPasswordsTheSameError.onNext(true);
        return;
      }
    } else if (throwable instanceof GwApiException) {
      final GwApiException e = (GwApiException) throwable;
      if (e.getError() != null && e.getError().getErrorCode() == 4031701) {
        showInvalidCurrentPasswordError.onNext(true);
      }
      else {
        genericErrors.onNext(throwable);
      }
      return;
    }
    super.handleErrors(throwable);
  }

  @Override
  public void onCurrentPasswordChanged(String currentPassword) {
    this.currentPassword.onNext(currentPassword);
  }

  @Override
  public void onNewPasswordChanged(String NewPassword) {
    this.newPassword.onNext(NewPassword);
  }

  @Override
  public void onPasswordConfirmationChanged(String passwordConfirmation) {
    this.confirmation.onNext(passwordConfirmation);
  }

  @Override
  public void onContinueClicked() {
    this.onContinueClicked.onNext(true);
  }

  /**
   * Uses the stored email when present, otherwise the phone. With neither it fails with
   * UnableToLoginException, which handleErrors turns into a disconnect even though the password
   * has already been changed.
   */
  private Observable<LoginResponse> loginWithNewPassword(String password, String safetyNetAttestationResponse) {
    final Person person = Injector.getAppComponent().provideCurrentUser().getPerson();
    final String login;
    if (!TextUtils.isEmpty(person.getEmail())) {
      login = person.getEmail();
    } else if (!TextUtils.isEmpty(person.getPhone())) {
      login = person.getPhone();
    } else {
      login = null;
    }
    if (TextUtils.isEmpty(login)) {
      return Observable.error(new UnableToLoginException());
    }

    return accessTokenClientType.login(context, login, password, safetyNetAttestationResponse);
  }

  /**
   * A null or error-flagged response disconnects at once. Otherwise tokens are validated,
   * validation failures are translated, the user is identified for analytics, and only then is
   * passwordSaved set; any remaining error goes to handleErrors.
   */
  private void handleLoginResponse(final LoginResponse loginResponse) {
    if (loginResponse == null || loginResponse.getHasErrors()) {
      Utils.disconnect(context);
      return;
    }

    UserUtilsKt.validateAuthTokens(context, loginResponse, false).ignoreElement()
        .onErrorResumeNext(this::transformAuthValidationErrors)
        .andThen(Completable.fromAction(() -> SegmentManager.identify(context, Injector.getAppComponent().provideCurrentUser().getPerson())))
        .subscribe(() -> {
          isProcessing.onNext(false);
          passwordSaved.onNext(true);
        }, this::handleErrors);
  }

  /**
   * Every failure except InterruptedException becomes UnableToLoginException, so handleErrors
   * disconnects; LoadedProfileNullException is sent to the crash log first.
   */
  private Completable transformAuthValidationErrors(Throwable error) {
    if (error instanceof LoadedProfileNullException) {
      CrashlyticsLog.log(error);
      return Completable.error(new UnableToLoginException());
    } else if (error instanceof InterruptedException) {
      // An interrupted validation is treated as successful
      return Completable.complete();
    } else {
      return Completable.error(new UnableToLoginException());
    }
  }

  /**
   * Marker type that tells handleErrors to disconnect rather than show a field error.
   */
  private class UnableToLoginException extends Exception {
  }
}
