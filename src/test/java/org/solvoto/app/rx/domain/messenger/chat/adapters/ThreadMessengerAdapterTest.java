/*
 * Checks ThreadMessengerAdapter.determineActualPosition on a mixed list of date labels and
 * messages. Two GwThreadItem wrappers around GWMessage objects with ids 11 and 12 sit after date
 * strings. Each message is expected at its own index, with the separators counted.
 */
package org.solvoto.app.rx.domain.messenger.chat.adapters;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.model.entity.messenger.GWMessage;
import org.solvoto.app.model.entity.messenger.GwThreadItem;

/** A thread's rows: the row of a message is its place in the list, date separators counted. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ThreadMessengerAdapterTest {

    @Test
    public void aMessageIsFoundAtItsRow() {
        // The adapter is built with null because only its list handling is used here.
        ThreadMessengerAdapter adapter = new ThreadMessengerAdapter(null);
        GwThreadItem first = item(11);
        GwThreadItem second = item(12);
        // Strings take the date separators' places, so the messages sit at indexes 1 and 3, not 0
        // and 1.
        adapter.setItems(Arrays.asList("Monday", first, "Today", second));

        assertEquals(1, adapter.determineActualPosition(first));
        assertEquals(3, adapter.determineActualPosition(second));
    }

    /**
     * Only the id is set on the message, which is enough for the adapter to tell the two items
     * apart.
     */
    private static GwThreadItem item(long id) {
        GWMessage message = new GWMessage();
        message.set_id(id);
        return new GwThreadItem(message);
    }
}
