package org.solvoto.app.ui.domain.messenger.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import org.solvoto.app.model.entity.messenger.base.GWBaseMessage;
import org.solvoto.app.rx.domain.messenger.chat.viewholders.MessageCellViewHolder;

/**
 * Swipe-to-reply for the chat lists: a message cell swiped to the right asks for the reply UI for
 * its message, and the cell is then put back in place. Other rows, and messages still being sent,
 * do not swipe.
 */
public class MessageSwipeController extends ItemTouchHelper.Callback {

    private final SwipeControllerActions swipeControllerActions;

    public MessageSwipeController(Context context, SwipeControllerActions swipeControllerActions) {
        this.swipeControllerActions = swipeControllerActions;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof MessageCellViewHolder) {
            GWBaseMessage message = ((MessageCellViewHolder) viewHolder).gwBaseMessage();
            if (message != null && !message.isPending()) {
                return makeMovementFlags(0, ItemTouchHelper.RIGHT);
            }
        }
        return makeMovementFlags(0, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        GWBaseMessage message = ((MessageCellViewHolder) viewHolder).gwBaseMessage();
        if (message != null) {
            swipeControllerActions.showReplyUI(message);
        }
        // The row is not removed: rebinding it brings the swiped cell back.
        if (viewHolder.getBindingAdapter() != null && viewHolder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) {
            viewHolder.getBindingAdapter().notifyItemChanged(viewHolder.getBindingAdapterPosition());
        }
    }
}
