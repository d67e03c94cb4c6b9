/*
 * Tracks which users are typing in a message thread, keyed by user id, and reports the ordered map
 * to a delegate after every change. startTimer adds a user and schedules their removal 3.5 seconds
 * later, cancelling any earlier schedule. removeEntry removes a user immediately. The delegate has
 * to be set before either call.
 */
package org.solvoto.app.rx.domain.messenger.utils;

import android.os.Handler;

import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.solvoto.app.model.entity.user.UserAbstract;

public class TypingThreadManager {
    /**
     * Uses the looper of the constructing thread, so expiry removals run on that thread.
     */
    private final Handler handler = new Handler();
    private TimerTask timerTask;
    private Timer timer;

    private DelegateTyping delegate;

    private LinkedHashMap<Long, UserAbstract> threadUserTypingList = new LinkedHashMap<>();
    public TypingThreadManager(){
        timer = new Timer();
    }
    public void setDelegate(DelegateTyping delegate){
        this.delegate = delegate;
    }

    public void startTimer(final UserAbstract userTyping){
        // Repeated calls for the same id keep the stored object and only push the expiry back.
        if(!threadUserTypingList.containsKey(userTyping.getId())){
            threadUserTypingList.put(userTyping.getId(), userTyping);
        }

        resetTimer();

        // A fresh Timer is needed here, because resetTimer cancelled the previous one and a
        // cancelled Timer rejects new tasks.
        timer = new Timer();

        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> {
                    threadUserTypingList.remove(userTyping.getId());
                    delegate.onTypingEvent(threadUserTypingList);
                });
            }
        };

        schedule();
        delegate.onTypingEvent(threadUserTypingList);
    }

    public void removeEntry(final UserAbstract userTyping){
        if(threadUserTypingList.containsKey(userTyping.getId())){
            threadUserTypingList.remove(userTyping.getId());
        }
        resetTimer();
        delegate.onTypingEvent(threadUserTypingList);
    }

    private synchronized void schedule() {
        if (timer != null) {
            timer.schedule(timerTask, 3500);
        }
    }

    private synchronized void resetTimer() {
        if(timer!=null){
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }
    public interface DelegateTyping{
        void onTypingEvent(LinkedHashMap<Long, UserAbstract> typingList);
    }
}
