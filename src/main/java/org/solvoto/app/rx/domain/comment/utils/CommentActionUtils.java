/*
 * Fills an AlertDialog.Builder with a list of comment actions and maps the tapped row index to an
 * action. The actions are copying the text to the clipboard, opening the author's profile, opening
 * a message thread, and handing update, report and delete back to the caller through Delegate. The
 * caller supplies the builder and shows it; these methods only set its items and click handler.
 * Which item array is used depends on whether the comment is the user's own, and for participant
 * lists on the owned flag.
 */
package org.solvoto.app.rx.domain.comment.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter;
import org.solvoto.app.rx.model.entity.GwComment;
import org.solvoto.app.rx.store.Store;
import org.solvoto.app.utils.ClipboardUtils;

public class CommentActionUtils {

  /**
   * Row order in R.array.message_action_own_comment must match the cases below: index 0 copies, 1
   * asks the delegate to update, 2 asks it to delete. Any other index does nothing.
   */
  public static AlertDialog.Builder builderOwn(AlertDialog.Builder dialog,
                                               Context context,
                                               GwComment comment,
                                               Delegate delegate) {

    return dialog.setItems(R.array.message_action_own_comment,
        (dialog1, which) -> {
          switch (which) {
            case 0:
              // copy
              ClipboardUtils.copyToClipboard(context, R.string.channels_copy_message,
                  String.format(context.getString(R.string.channels_copy_message_format),
                      comment.getAuthor().getDisplayName(),
                      comment.getBody()));
              break;
            case 1:
              // update
              delegate.onUpdateComment(comment);
              break;
            case 2:
              delegate.onDeleteComment(comment);
              break;
          }
        });
  }

  public static AlertDialog.Builder builderParticipant(AlertDialog.Builder dialog,
                                                       final Context context,
                                                       GwComment comment,
                                                       Delegate delegate, Store store) {
    // Shorthand for the full overload with owned set to false, so the participant comment array is
    // used.
    return builderParticipant(dialog, context, comment, delegate, store, false);
  }

  public static AlertDialog.Builder builderParticipant(AlertDialog.Builder dialog,
                                                       final Context context,
                                                       GwComment comment,
                                                       Delegate delegate,
                                                       Store store,
                                                       boolean owned) {
    // Both arrays go through the same index mapping below, so their entries must keep this order:
    // profile, message, copy, report, delete.
    return dialog.setItems(owned ? R.array.message_action_participant_own :
            R.array.message_action_participant_comment,
        (dialog1, which) -> {
          // Built on each tap from the current author, so the block check uses the author's id at
          // the moment of the click.
          Person person = comment.getAuthor().toTempPerson();
          switch (which) {
            case 0:
              // go to profile
              if (store.reportsOutputs().isCurrentUserOrNotBlocked(person.getId())) {
                GwActivityStarter.activityProfile(context, person, "experience_full_page");
              } else {
                delegate.showMessage(context.getString(R.string.err_profile_blocked));
              }
              break;
            case 1:
              // send a direct message to the author
              if (store.reportsOutputs().isCurrentUserOrNotBlocked(person.getId())) {
                directMessage(context, comment.getAuthor().toTempPerson());
              } else {
                delegate.showMessage(context.getString(R.string.err_message_blocked));
              }
              break;
            case 2:
              // copy
              ClipboardUtils.copyToClipboard(context, R.string.channels_copy_message,
                  String.format(context.getString(R.string.channels_copy_message_format),
                      comment.getAuthor().getDisplayName(),
                      comment.getBody()));
              break;
            case 3:
              delegate.onReportComment(comment);
              break;
            case 4:
              delegate.onDeleteComment(comment);
              break;
          }

        });
  }

  /**
   * Opens a messenger thread with the given user, passing null for the starter's two other
   * arguments.
   */
  public static void directMessage(Context context, UserAbstract person) {
    GwMessengerActivityStarter.activityMessengerThread(context,
        null,
        null,
        person);
  }

  /**
   * Implemented by the screen that shows the dialog. The dialog code never changes or removes
   * comments itself; it only reports the chosen action here.
   */
  public interface Delegate {
    void onDeleteComment(GwComment comment);

    void onUpdateComment(GwComment comment);

    void onReportComment(GwComment comment);

    void showMessage(String msg);
  }
}
