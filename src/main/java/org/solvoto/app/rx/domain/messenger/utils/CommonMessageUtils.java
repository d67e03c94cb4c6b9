/*
 * Builds the one-line preview text for a chat message, such as a last-message summary. Both
 * methods pick an author label: the localized "you" string when the author id equals the current
 * user, otherwise the author's display name. They then start from "label: body". When the
 * attachment has a recognized type, they replace that text with a localized "sent a …" template
 * that takes the label as its first argument.
 */
package org.solvoto.app.rx.domain.messenger.utils;

import android.content.Context;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.messenger.base.GWBaseMessage;

import timber.log.Timber;

public class CommonMessageUtils {

    /**
     * Returns an empty string for a null message; an attachment type other than gif, image, doc,
     * video or audio keeps the "label: body" text.
     */
    public static String buildAttachmentDisplayString(Long currentUserId, GWBaseMessage message, Context context) {
        // Runs before the null check; string concatenation prints a null message as "null" instead
        // of throwing.
        Timber.d("Building last message string for " + message);
        final String COLON = ": ";

        String lastMessageStr = "";
        if (message == null) {
            return "";
        }

        String authorWithColon;
        // A null currentUserId never equals the author id, so such calls always get the display
        // name.
        if (message.getAuthor().getId().equals(currentUserId)) {
            authorWithColon = context.getString(R.string.you);
        } else {
            authorWithColon = message.getAuthor().getDisplayName();
        }

        // For example, author "Ann" with body "hi" gives "Ann: hi".
        lastMessageStr = authorWithColon + COLON + message.getBody();

        if (message.getAttachment() != null && message.getAttachment().getType() != null) {
            switch (message.getAttachment().getType()) {
                case "gif":
                    lastMessageStr = String.format(context.getString(R.string.messenger_sent_a_gif), authorWithColon);

                    break;
                case "image":
                    // One URL selects the singular template; any other count, such as 0 or 3, uses
                    // the plural template with the count as the second format argument, so three
                    // URLs pass (label, 3).
                    if (message.getAttachment().getUrls().size() == 1) {
                        lastMessageStr = String.format(context.getString(R.string.messenger_sent_photo), authorWithColon);
                    } else {
                        lastMessageStr = String.format(context.getString(R.string.messenger_sent_n_photo), authorWithColon, message.getAttachment().getUrls().size());
                    }
                    break;
                case "doc":
                    lastMessageStr = String.format(context.getString(R.string.messenger_sent_a_doc), authorWithColon);
                    break;
                case "video":
                    lastMessageStr = String.format(context.getString(R.string.messenger_sent_video), authorWithColon);
                    break;
                case "audio":
                    lastMessageStr = String.format(context.getString(R.string.messenger_sent_a_audio), authorWithColon);
                    break;
            }
        }

        return lastMessageStr;
    }

    /**
     * Works like buildAttachmentDisplayString, except that a participantCount of 1 drops the
     * author prefix from the plain-body text; attachment templates still receive the label.
     */
    public static String buildAttachmentDisplayStringForThread(Long currentUserId, GWBaseMessage message, Context context, int participantCount) {
        Timber.d("Building last message string for " + message);
        final String COLON = ": ";

        String lastMessageStr = "";
        if (message == null) {
            return "";
        }

        String authorWithColon;

        if (message.getAuthor().getId().equals(currentUserId)) {
            authorWithColon = context.getString(R.string.you);
        } else {
            authorWithColon = message.getAuthor().getDisplayName();
        }
        // A one-to-one thread shows the body without the author prefix
        if (participantCount == 1) {
            lastMessageStr = message.getBody();
        } else {
            lastMessageStr = authorWithColon + COLON + message.getBody();
        }

        // Attachment text replaces the plain text for every participant count, so the dropped
        // prefix only shows for messages without a recognized attachment type.
        if (message.getAttachment() != null && message.getAttachment().getType() != null) {
            switch (message.getAttachment().getType()) {
                case "gif":
                    lastMessageStr = String.format(context.getString(R.string.messenger_sent_a_gif), authorWithColon);

                    break;
                case "image":
                    if (message.getAttachment().getUrls().size() == 1) {
                        lastMessageStr = String.format(context.getString(R.string.messenger_sent_photo), authorWithColon);
                    } else {
                        lastMessageStr = String.format(context.getString(R.string.messenger_sent_n_photo), authorWithColon, message.getAttachment().getUrls().size());
                    }

                    break;
                case "doc":
                    lastMessageStr = String.format(context.getString(R.string.messenger_sent_a_doc), authorWithColon);
                    break;
                case "video":
                    lastMessageStr = String.format(context.getString(R.string.messenger_sent_video), authorWithColon);
                    break;
                case "audio":
                    lastMessageStr = String.format(context.getString(R.string.messenger_sent_a_audio), authorWithColon);
                    break;
            }
        }

        return lastMessageStr;
    }
}
