package org.solvoto.app.rx.domain.me.outputs;

import androidx.core.util.Pair;

import io.reactivex.Observable;

import java.util.List;

import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;

/**
 * UI outputs for the invited users screen.
 */
public interface InvitedOutputs {

  /**
   * Emits the user to open the messaging activity with.
   */
  Observable<UserAbstract> showMessagingActivity();

  /**
   * Emits a sequence of invited contacts.
   */
  Observable<List<Person>> invited();

  /**
   * Emits the person whose profile has to be displayed.
   */
  Observable<Person> showProfileActivity();

  /**
   * Emits a string of phone number to launch SMS app.
   */
  Observable<String> launchSmsApp();

  /**
   * Emits a pair of strings used to launch an external app.
   */
  Observable<Pair<String, String>> launchApp();

  /**
   * Emits the invite url to show copied to clipboard.
   */
  Observable<String> copyToClipboard();

  /**
   * Emits the user's invite url.
   */
  Observable<String> inviteLink();

  /**
   * Emits when a refresh is requested.
   */
  Observable<Boolean> isRefreshing();

  /**
   * Emits the invited user count.
   */
  Observable<Integer> invitedCount();

  /**
   * Emits whether the no results text should be shown, apart from invitedCount, which carries the
   * number.
   */
  Observable<Boolean> noResults();
}
