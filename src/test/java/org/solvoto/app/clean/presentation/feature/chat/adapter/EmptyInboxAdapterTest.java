/*
 * Builds the empty-inbox adapter with a callback that counts its calls, then creates and binds its
 * row against a bare parent. It clicks the invite button inside that row and checks that the
 * adapter reports one item and the callback ran exactly once.
 */
package org.solvoto.app.clean.presentation.feature.chat.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Host;
import org.solvoto.app.R;

/** A ViewBinding row: the empty inbox binds its layout (an included button) and the button calls back. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class EmptyInboxAdapterTest {

    private Application app;

    @Before
    public void start() {
        // The started application is the context for the bare parent view the row is created in.
        app = Host.start();
    }

    @Test
    public void theInviteButtonOfTheEmptyInboxCallsBack() {
        AtomicInteger clicks = new AtomicInteger();
        EmptyInboxAdapter adapter = new EmptyInboxAdapter(() -> {
            clicks.incrementAndGet();
            // The callback is a Kotlin function returning Unit, so the Java lambda must return
            // Unit.INSTANCE explicitly.
            return Unit.INSTANCE;
        });
        // View type 0 and position 0 suit an adapter whose single row the item-count check
        // confirms.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(holder, 0);

        holder.itemView.findViewById(R.id.msgr_invite_btn).performClick();

        assertEquals(1, adapter.getItemCount());
        assertEquals(1, clicks.get());
    }
}
