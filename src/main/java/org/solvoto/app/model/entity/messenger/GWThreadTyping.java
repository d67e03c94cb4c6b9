/*
 * Tracks which users are typing in a thread and removes them after 3500 ms without a new typing
 * event. Each startTimer call adds the user, cancels any running Timer and schedules a fresh task.
 * When that task expires, it is posted through the Handler to run on the UI via RunnableOnUI, and
 * then the callback is notified. resetUsers stops the timer, drops the callback and empties the
 * list.
 */
package org.solvoto.app.model.entity.messenger;

import android.os.Handler;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.ui.helper.RunnableOnUI;

public class GWThreadTyping {
    private List<UserAbstract> users = new ArrayList<>();
    private Timer mTimer;
    public TimerTask timerTask;
    /**
     * A no-argument Handler binds to the Looper of the thread that constructs this object, so
     * instances must be created on a thread that has a Looper.
     */
    private final android.os.Handler handler = new Handler();
    private ThreadTypingCallback mListener;

    public List<UserAbstract> getUsers() {
        return this.users;
    }

    public void setCallback(ThreadTypingCallback listener) {
        this.mListener = listener;
    }

    public void resetUsers() {
        resetTimer();
        this.mListener = null;
        this.users.clear();
    }

    /**
     * Only one timer exists at a time, so each new event cancels the pending removal of the user
     * before. If A types at 0 ms and B at 1000 ms, A's task is cancelled, and at 4500 ms only B is
     * removed while A stays in the list.
     */
    public void startTimer(final UserAbstract user, final Fragment ui) {
        if (!users.contains(user)) {
            users.add(user);
        }

        resetTimer();
        mTimer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(new RunnableOnUI(ui) {
                    @Override
                    public void runOnUI() {
                        // The removal runs on the UI side and the callback fires after it, so the
                        // listener sees the list already updated.
                        users.remove(user);
                        if (mListener != null) {
                            mListener.onTypingExpired();
                        }
                    }
                });
            }
        };
        schedule();
    }

    /**
     * Checks for null because resetTimer may have cleared mTimer; both methods are synchronized on
     * this instance.
     */
    private synchronized void schedule() {
        if (mTimer != null) {
            mTimer.schedule(timerTask, 3500);
        }
    }

    private synchronized void resetTimer() {
        if (mTimer != null) {
            // cancel stops the Timer's thread and drops its pending task; purge then clears
            // cancelled tasks from the queue.
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
    }

    public interface ThreadTypingCallback {
        void onTypingExpired();
    }
}
