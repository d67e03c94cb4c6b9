/*
 * Keeps an ordered map of users typing in a channel and hands it to a delegate after each change.
 * startTimer adds a user and restarts one 3.5-second timer that drops that user when it expires.
 * removeEntry drops a user at once. setDelegate must be called first, since both paths call the
 * delegate directly.
 */
package org.solvoto.app.rx.domain.messenger.utils;

import android.os.Handler;

import java.util.LinkedHashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.solvoto.app.tools.realtime.data.ChannelUserTyping;

public class TypingManager {
    /**
     * Built without a looper argument, so it posts to the looper of the thread that creates this
     * manager.
     */
    private final Handler handler = new Handler();
    private TimerTask timerTask;
    private Timer timer;

    private DelegateTyping delegate;

    private LinkedHashMap<Long, ChannelUserTyping> channelUserTypingList = new LinkedHashMap<>();
    public TypingManager(){
        timer = new Timer();
    }
    public void setDelegate(DelegateTyping delegate){
        this.delegate = delegate;
    }

    public void startTimer(final ChannelUserTyping userTyping){
        // A user already listed keeps its first entry; only the timer restarts.
        if(!channelUserTypingList.containsKey(userTyping.id)){
            channelUserTypingList.put(userTyping.id, userTyping);
        }

        resetTimer();

        // A cancelled Timer cannot schedule again, so a new one is made; the reset also drops any
        // earlier user's pending expiry.
        timer = new Timer();

        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> {
                    channelUserTypingList.remove(userTyping.id);
                    delegate.onTypingEvent(channelUserTypingList);
                });
            }
        };

        schedule();
        delegate.onTypingEvent(channelUserTypingList);
    }

    public void removeEntry(final ChannelUserTyping userTyping){
        if(channelUserTypingList.containsKey(userTyping.id)){
            channelUserTypingList.remove(userTyping.id);
        }
        resetTimer();
        delegate.onTypingEvent(channelUserTypingList);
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
        void onTypingEvent(LinkedHashMap<Long, ChannelUserTyping> typingList);
    }
}
