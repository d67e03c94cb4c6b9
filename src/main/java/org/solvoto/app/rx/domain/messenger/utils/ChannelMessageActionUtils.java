/*
 * Fills an AlertDialog builder with the message actions allowed for the viewer's role and the
 * message's state, then dispatches the picked action to the view model. Each builder chooses a
 * string-array resource, drops the copy-link entry from non-attachment menus when the body has no
 * URL, and attaches a handler built from the same array. The handler matches the clicked label by
 * its text against string resources it loads up front, so array entries and string resources must
 * match exactly for an action to run. The pair's first element carries the message; its second
 * supplies the channel used for pinning.
 */
package org.solvoto.app.rx.domain.messenger.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Patterns;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Pair;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.channels.GWChannelMessage;
import org.solvoto.app.model.entity.channels.GwChannelItem;
import org.solvoto.app.rx.domain.messenger.channel.ChannelMessengerStateData;
import org.solvoto.app.rx.domain.messenger.chat.viewmodels.ChannelMessengerViewModel;
import org.solvoto.app.tools.GWRouter;
import org.solvoto.app.utils.ClipboardUtils;

public class ChannelMessageActionUtils {

    //Check if message has attachment
    private static boolean hasAttachment(GwChannelItem msg) {
        // Any attachment counts here, including a text-type one; builderOwn narrows this further
        // with isPlainTextMessage.
        return msg.getMessage().getAttachment() != null;
    }

    /**
     * A null attachment type, or one equal to "text" ignoring case, counts as plain text; the
     * attachment itself is dereferenced, so callers check hasAttachment first.
     */
    private static boolean isPlainTextMessage(GWChannelMessage msg) {
        return msg.getAttachment().getType() == null ? true : msg.getAttachment().getType().equalsIgnoreCase("text");
    }

    /**
     * Returns the first substring matched by Android's WEB_URL pattern, or null when nothing
     * matches; only the first match is kept, so a body with two links yields the earlier one.
     */
    private static String getFirstUrl(String body) {

        Matcher matcher = Patterns.WEB_URL.matcher(body);
        if (matcher.find()) {
            return matcher.group();
        } else
            return null;
    }

    private static String[] getActionListForMessage(final Context context,
                                                    GwChannelItem msgBody,
                                                    int arrayRes) {
        String[] items = context.getResources().getStringArray(arrayRes);
        // Copied into an ArrayList because the list returned by Arrays.asList is fixed-size and
        // would throw on remove.
        List<String> actionList = new ArrayList<>(Arrays.asList(items));

        //remove copy link if message has no links
        if (getFirstUrl(msgBody.getMessage().getBody()) == null) {
            // Removal is by label text and drops only the first equal entry; arrays that lack the
            // label are left unchanged.
            actionList.remove(context.getString(R.string.comment_copy_link));
        }

        return actionList.toArray(new String[0]);
    }

    /**
     * Builds the actions for the viewer's own message. A non-text attachment selects an attachment
     * array, with a moderator variant when isModerator is set, and skips URL filtering. Otherwise
     * sending-failed is checked before pending, and only a message that is neither gets the own or
     * moderator-own array; all three of these paths are URL-filtered.
     */
    public static void builderOwn(AlertDialog.Builder builder,
                                  final Context context,
                                  final Pair<GwChannelItem, ChannelMessengerStateData> item,
                                  final ChannelMessengerViewModel viewModel,
                                  final boolean isModerator) {

        GwChannelItem gwChannelItem = item.first;
        // Short-circuiting keeps isPlainTextMessage from reading a null attachment; messages with
        // text-type attachments fall through to the plain-message branch.
        if (hasAttachment(gwChannelItem) && !isPlainTextMessage(gwChannelItem.getMessage())) {
            String[] items;
            if (isModerator) {
                items = context.getResources().getStringArray(R.array.message_action_own_with_attachment_moderator);
            } else {
                items = context.getResources().getStringArray(R.array.message_action_own_with_attachment);
            }
            builder.setItems(items, new ChannelMessageActionHandler(context, items, item, viewModel));

        } else {
            String[] items;
            // Failure is checked first, so a message flagged both failed and pending gets the
            // error actions.
            if (gwChannelItem.getMessage().isSendingFailed()) {
                items = getActionListForMessage(context, gwChannelItem, R.array.message_action_own_error);
            } else if(gwChannelItem.getMessage().isPending()) {
                items = getActionListForMessage(context, gwChannelItem, R.array.message_action_own_pending);
            } else {
                if (isModerator) {
                    items = getActionListForMessage(context, gwChannelItem, R.array.message_action_own_moderator);
                } else {
                    items = getActionListForMessage(context, gwChannelItem, R.array.message_action_own);
                }
            }
            builder.setItems(items, new ChannelMessageActionHandler(context, items, item, viewModel));
        }
    }

    /**
     * Any attachment, text-type included, selects the attachment array, and that path skips
     * copy-link filtering.
     */
    public static void builderHost(AlertDialog.Builder builder,
                                   final Context context,
                                   final Pair<GwChannelItem, ChannelMessengerStateData> item,
                                   final ChannelMessengerViewModel viewModel) {

        GwChannelItem gwChannelItem = item.first;
        if (hasAttachment(gwChannelItem)) {
            String[] items = context.getResources().getStringArray(R.array.message_action_moderator_with_attachment);
            builder.setItems(items, new ChannelMessageActionHandler(context, items, item, viewModel));
        } else {
            String[] items = getActionListForMessage(context, gwChannelItem, R.array.message_action_moderator);
            builder.setItems(items, new ChannelMessageActionHandler(context, items, item, viewModel));
        }
    }

    /**
     * Same shape as builderHost, using the moderator-to-moderator arrays.
     */
    public static void builderHostToHost(AlertDialog.Builder builder,
                                         final Context context,
                                         final Pair<GwChannelItem, ChannelMessengerStateData> item,
                                         final ChannelMessengerViewModel viewModel) {

        GwChannelItem gwChannelItem = item.first;
        if (hasAttachment(gwChannelItem)) {
            String[] items = context.getResources().getStringArray(R.array.message_action_moderator_to_moderator_with_attachment);
            builder.setItems(items, new ChannelMessageActionHandler(context, items, item, viewModel));
        } else {
            String[] items = getActionListForMessage(context, gwChannelItem, R.array.message_action_moderator_to_moderator);
            builder.setItems(items, new ChannelMessageActionHandler(context, items, item, viewModel));
        }
    }

    /**
     * Same shape as builderHost, using the participant arrays.
     */
    public static void builderParticipant(AlertDialog.Builder builder,
                                          final Context context,
                                          final Pair<GwChannelItem, ChannelMessengerStateData> item,
                                          final ChannelMessengerViewModel viewModel) {

        GwChannelItem gwChannelItem = item.first;
        if (hasAttachment(gwChannelItem)) {
            String[] items = context.getResources().getStringArray(R.array.message_action_participant_with_attachment);
            builder.setItems(items, new ChannelMessageActionHandler(context, items, item, viewModel));
        } else {
            String[] items = getActionListForMessage(context, gwChannelItem, R.array.message_action_participant);
            builder.setItems(items, new ChannelMessageActionHandler(context, items, item, viewModel));
        }
    }

    /**
     * Click listener bound to one menu: it keeps the shown labels so the tapped index maps back to
     * text, then compares that text against the action labels it loaded.
     */
    private static class ChannelMessageActionHandler implements DialogInterface.OnClickListener {

        /// used on copy-link action only
        private String firstUrl;

        /**
         * Held weakly so the listener does not keep the context alive; get() returns null once the
         * context has been collected.
         */
        private WeakReference<Context> contextRef;

        private String retryString;

        private String copyString;

        private String copyLinkString;

        private String editString;

        private String deleteString;

        private String viewProfileString;

        private String directMessageString;

        private String promoteToModeratorString;

        private String demoteFromModeratorString;

        private String banString;

        private String reportString;
        private String pinString;
        private String replyString;

        /**
         * The exact labels passed to setItems, so the which index in onClick lines up with them.
         */
        private final String[] items;

        /**
         * first is the message item; second is the messenger state whose channel is used when
         * pinning.
         */
        private final Pair<GwChannelItem, ChannelMessengerStateData> item;
        private final ChannelMessengerViewModel viewModel;

        ChannelMessageActionHandler(Context context, final String[] actionItems, final Pair<GwChannelItem, ChannelMessengerStateData> item, final ChannelMessengerViewModel viewModel) {
            contextRef = new WeakReference<>(context);
            this.items = actionItems;
            this.item = item;
            this.viewModel = viewModel;

            // Runs inside the constructor while the caller still holds the context strongly, so
            // every label and the URL are resolved before any click.
            initializeStrings();
        }

        private void initializeStrings() {

            // Captured once from the message body; the copy-link branch copies this value.
            firstUrl = getFirstUrl(item.first.getMessage().getBody());
            retryString = loadString(R.string.retry);
            copyString = loadString(R.string.comment_copy);
            copyLinkString = loadString(R.string.comment_copy_link);
            editString = loadString(R.string.edit);
            deleteString = loadString(R.string.delete);
            viewProfileString = loadString(R.string.view_profile);
            directMessageString = loadString(R.string.channels_message_dm);
            promoteToModeratorString = loadString(R.string.channels_action_sheet_promote);
            demoteFromModeratorString = loadString(R.string.channels_action_sheet_demote);
            banString = loadString(R.string.channels_action_sheet_ban);
            reportString = loadString(R.string.report);
            pinString = loadString(R.string.pin);
            replyString = loadString(R.string.reply);
        }

        private String loadString(@StringRes final int resId) {
            // Dereferences the weak reference directly, so it must only run while the context is
            // reachable, as it is during construction.
            return contextRef.get().getString(resId);
        }

        @Override
        public void onClick(DialogInterface dialog,
                            int which) {

            // which indexes the array given to setItems; the label text, not the position, decides
            // the action.
            String actionClicked = items[which];
            GWChannelMessage current = item.first.getMessage();

            // Branches are tested in this order and the first equal label wins; a label that
            // matches none of them does nothing. Author actions receive the author, message
            // actions receive the message, and retry receives the whole item.
            if (actionClicked.equals(copyString))
                ClipboardUtils.copyToClipboard(contextRef.get(),
                        R.string.channels_copy_message,
                        current.getBody());
            else if (actionClicked.equals(copyLinkString))
                ClipboardUtils.copyToClipboard(contextRef.get(),
                        R.string.channels_copy_message,
                        firstUrl);
            else if (actionClicked.equals(editString))
                viewModel.inputs.onEditMessageOptionSelected(current);
            else if (actionClicked.equals(deleteString))
                viewModel.inputs.onDeleteMessageOptionSelected(current);
            else if (actionClicked.equals(viewProfileString))
                GWRouter.routeProfile(contextRef.get(),
                        current.getAuthor(),
                        "messenger_channel_selected");
            else if (actionClicked.equals(directMessageString))
                viewModel.inputs.onDirectMessageOptionSelected(current.getAuthor());
            else if (actionClicked.equals(promoteToModeratorString))
                viewModel.inputs.onPromoteUserToModeratorOptionSelected(current.getAuthor());
            else if (actionClicked.equals(demoteFromModeratorString))
                viewModel.inputs.onDemoteUserAsModeratorOptionSelected(current.getAuthor());
            else if (actionClicked.equals(banString))
                viewModel.inputs.onBanUserOptionSelected(current.getAuthor());
            else if (actionClicked.equals(reportString))
                viewModel.inputs.onReportMessageOptionSelected(current);
            else if (actionClicked.equals(retryString))
                viewModel.inputs.onMessageRetry(item.first);
            else if (actionClicked.equals(pinString))
                viewModel.inputs.setPinnedMessage(current, item.second.channel());
            else if (actionClicked.equals(replyString))
                viewModel.inputs.onReplyToMessageClicked(current);
        }
    }
}
