/*
 * Turns a flat list of chat rows into cells for one message thread. Thread items that carry a
 * message map to a text, single-image, multi-image, video or audio cell by their attachment,
 * strings map to a date separator, and anything else maps to an empty layout. layout() picks the
 * layout id for a row and viewHolder() maps that id back to a holder class, so the two must stay
 * in step when a cell type is added. Every message holder is built with the same delegate. Two
 * lookup methods turn a thread item or a message id into a row position.
 */
package org.solvoto.app.rx.domain.messenger.chat.adapters;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.messenger.GwAttachment;
import org.solvoto.app.model.entity.messenger.GwThreadItem;
import org.solvoto.app.rx.base.adapters.GWAdapter;
import org.solvoto.app.rx.base.viewholders.GWViewHolder;
import org.solvoto.app.rx.domain.messenger.chat.viewholders.MessageCellSeparatorViewHolder;
import org.solvoto.app.rx.domain.messenger.chat.viewholders.ThreadMessageCellDelegate;
import org.solvoto.app.rx.domain.messenger.chat.viewholders.ThreadMessageCellWithAudioViewHolder;
import org.solvoto.app.rx.domain.messenger.chat.viewholders.ThreadMessageCellWithImagesViewHolder;
import org.solvoto.app.rx.domain.messenger.chat.viewholders.ThreadMessageCellWithSingleImageViewHolder;
import org.solvoto.app.rx.domain.messenger.chat.viewholders.ThreadMessageCellWithTextViewHolder;
import org.solvoto.app.rx.domain.messenger.chat.viewholders.ThreadMessageCellWithVideoViewHolder;
import org.solvoto.app.tools.ListUtil;
import org.solvoto.app.tools.dagger.Injector;

public class ThreadMessengerAdapter extends GWAdapter {
    /**
     * Handed to every message cell holder; it is only assigned in the constructor.
     */
    private Delegate delegate;

    /**
     * Combines the cell callbacks and the audio playback callbacks, so one object can serve every
     * holder type, including the audio cell that needs both.
     */
    public interface Delegate extends ThreadMessageCellDelegate, ThreadMessageCellWithAudioViewHolder.AudioPlaybackDelegate {
    }

    public ThreadMessengerAdapter(Delegate delegate) {
        this.delegate = delegate;
        // Starts from exactly one empty section, so section 0 exists before setItems or
        // getPositionForMessage use it.
        sections().clear();
        addSection(new ArrayList<>());
        notifyDataSetChanged();
    }

    /**
     * Replaces the rows of section 0 wholesale and refreshes every row, so any positions computed
     * earlier may no longer hold afterwards.
     */
    public void setItems(List<Object> itms) {
        setSection(0, itms);
        notifyDataSetChanged();
    }

    @Override
    protected int layout(GWAdapter.SectionRow sectionRow) {
        Object someObj = objectFromSectionRow(sectionRow);
        if (someObj instanceof GwThreadItem) {
            GwThreadItem someThreadItem = (GwThreadItem) someObj;
            // A thread item whose message is null falls through to the empty layout rather than a
            // message cell.
            if (someThreadItem.getMessage() != null) {
                return getMessageCellLayoutResourceId(someThreadItem);
            }
        } else if (someObj instanceof String) {
            return R.layout.viewholder_chat_date_separator;
        }

        return R.layout.empty;
    }

    @Override
    protected GWViewHolder viewHolder(int layout, View view) {
        // Each branch compares against an id that layout() can return, so any new id produced
        // there needs a matching branch here; otherwise the row gets the text holder below.
        if (layout == ThreadMessageCellWithTextViewHolder.getLayoutResourceId()) {
            return new ThreadMessageCellWithTextViewHolder(view, delegate);
        } else if (layout == ThreadMessageCellWithSingleImageViewHolder.getLayoutResourceId()) {
            return new ThreadMessageCellWithSingleImageViewHolder(view, delegate);
        } else if (layout == ThreadMessageCellWithImagesViewHolder.getLayoutResourceId()) {
            return new ThreadMessageCellWithImagesViewHolder(view, delegate);
        } else if (layout == ThreadMessageCellWithVideoViewHolder.getLayoutResourceId()) {
            return new ThreadMessageCellWithVideoViewHolder(view, delegate);
        } else if (layout == ThreadMessageCellWithAudioViewHolder.getLayoutResourceId()) {
            // The delegate is passed twice because the one Delegate object implements both the
            // cell and the audio playback interfaces it extends.
            return new ThreadMessageCellWithAudioViewHolder(view, delegate, delegate);
        } else if (layout == R.layout.viewholder_chat_date_separator) {
            return new MessageCellSeparatorViewHolder(view);
        }
        // Any id not matched above, which can include the empty layout, falls back to a text
        // holder.
        return new ThreadMessageCellWithTextViewHolder(view, delegate);
    }

    /**
     * Chooses the cell by attachment. No attachment gives text. Type "image" or "gif" gives the
     * multi-image cell when there are two or more URLs, else the single-image cell. "audio" and
     * "video" get their own cells, and a null or any other type gives text. Matching is
     * case-sensitive. Example: a gif with three URLs yields the multi-image layout, while one with
     * a single URL or null URLs yields the single-image layout. The caller must ensure
     * getMessage() is non-null.
     */
    private int getMessageCellLayoutResourceId(final GwThreadItem someThreadItem) {
        final GwAttachment someAttachment = someThreadItem.getMessage().getAttachment();
        if (someAttachment == null) {
            return ThreadMessageCellWithTextViewHolder.getLayoutResourceId();
        }
        if (someAttachment.getType() != null) {
            if (someAttachment.getType().equals("image") || someAttachment.getType().equals("gif")) {
                if (someAttachment.getUrls() != null && someAttachment.getUrls().size() >= 2) {
                    return ThreadMessageCellWithImagesViewHolder.getLayoutResourceId();
                }
                return ThreadMessageCellWithSingleImageViewHolder.getLayoutResourceId();
            } else if (someAttachment.getType().equals("audio")) {
                return ThreadMessageCellWithAudioViewHolder.getLayoutResourceId();
            } else if (someAttachment.getType().equals("video")) {
                return ThreadMessageCellWithVideoViewHolder.getLayoutResourceId();
            }
        }
        return ThreadMessageCellWithTextViewHolder.getLayoutResourceId();
    }

    private boolean isMessageItemAuthorBlockedByCurrentUser(final GwThreadItem someThreadItem) {
        final long messageItemAuthorId = someThreadItem.getMessage().getAuthorId();
        if (messageItemAuthorId != Injector.getUserId()) {
            return Injector.getAppComponent().provideStore().reportsOutputs().isPersonBlockedByCurrentUser(messageItemAuthorId);
        }
        return false;
    }

    /**
     * Returns the flat position of the row whose id equals the given item's id, counting every row
     * in every section, date separators included. Example: for rows ["Today", A, B], searching for
     * B gives 2. If nothing matches, the result equals the total row count, one past the last row.
     */
    public int determineActualPosition(GwThreadItem someGwItem) {
        int actualPosition = 0;
        for (List<Object> section : sections()) {
            for (Object someObject : section) {
                if (someObject instanceof GwThreadItem) {
                    GwThreadItem someThreadItem = (GwThreadItem) someObject;
                    if (someThreadItem.getId().equals(someGwItem.getId())) {
                        return actualPosition;
                    }
                }
                actualPosition++;
            }
        }
        return actualPosition;
    }

    /**
     * Searches only section 0, matching thread items by their unboxed id value. threadMessageId
     * must be non-null because it is unboxed, and a thread item with a null id would throw during
     * the comparison.
     */
    public int getPositionForMessage(final Long threadMessageId) {
        List<Object> objects = sections().get(0);
        return ListUtil.findFirstPosition(objects, obj -> obj instanceof GwThreadItem && ((GwThreadItem) obj).getId().longValue() == threadMessageId.longValue());
    }
}
