/*
 * Runs post create and update uploads as an Android foreground service and shows each task's
 * progress in its own notification. Each start intent, built by createPost or updatePost, goes to
 * a lazily created CreateUpdatePostTaskManager, which returns a task id. That id keys the
 * notification, the foreground slot and all three SparseArrays. The task manager reports progress
 * through the Delegate callbacks, which post notification changes to the Handler made in
 * onStartCommand; on success or error the service leaves the foreground state but keeps the
 * notification. Retry, cancel and open broadcasts carry the task id back to the inner receiver,
 * which is registered in onCreate and unregistered in onDestroy.
 */
package org.solvoto.app.rx.domain.posts.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.feature.main.MainActivity;
import org.solvoto.app.rx.libs.helpers.MentionTagHelper;
import org.solvoto.app.rx.libs.tools.GwActivityStarter;
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;
import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

public class CreateUpdatePostService extends Service
        implements CreateUpdatePostTask.Delegate {

    /**
     * Used both as the notification channel id and as the prefix of the three broadcast action
     * strings below.
     */
    public static final String CHANNEL_ID = "org.solvoto.app.rx.domain.posts.service.CreateUpdatePostService";

    public static final String ACTION_RETRY = CHANNEL_ID + ".RETRY";

    public static final String ACTION_OPEN = CHANNEL_ID + ".CLOSE";

    public static final String ACTION_CANCEL = CHANNEL_ID + ".CANCEL";

    /**
     * Extra keys that createPost and updatePost write into the start intent; onStartCommand passes
     * that intent whole to taskManager.enqueueTask.
     */
    static final String EXTRA_KEY_OP = "op";

    static final String EXTRA_KEY_DATA_OBJ = "data_obj";

    static final String EXTRA_KEY_VIDEOS = "videos";

    static final String EXTRA_KEY_PICTURES = "pictures";

    /**
     * Carried by the retry and cancel broadcasts built in updateNotification so the receiver knows
     * which task to act on.
     */
    static final String EXTRA_TASK_ID = "id";

    static final String EXTRA_OP_CREATE = "create";

    static final String EXTRA_OP_UPDATE = "update";

    /**
     * Live ongoing notification per task id, paired with remoteViewsMap below: filled by
     * createOngoingNotification, changed in place by updateNotification and dropped by
     * showFinishedNotification. Without an entry, updateNotification returns without doing
     * anything.
     */
    private final SparseArray<Notification> notificationMap = new SparseArray<>();

    private final SparseArray<RemoteViews> remoteViewsMap = new SparseArray<>();

    /**
     * Entry per task id, stored by onVideoProcessing and by both finish callbacks, and consumed
     * and removed by the ACTION_OPEN branch of the receiver.
     */
    private final SparseArray<GwExperienceEntry> experienceEntryMap = new SparseArray<>();

    private CreateUpdatePostTaskManager taskManager;

    private Handler handler;

    /**
     * Kept in a final field so that onDestroy unregisters the same object that onCreate
     * registered.
     */
    private final CreateUpdatePostActionBroadcastReceiver broadcastReceiver =
            new CreateUpdatePostActionBroadcastReceiver();

    public class CreateUpdatePostActionBroadcastReceiver
            extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast with no action, or with no task id extra, is ignored. If the id extra
            // exists but is not an int, getIntExtra yields the -1 default and that value is used.
            if (intent.getAction() == null) return;

            Integer id = intent.hasExtra(EXTRA_TASK_ID)
                    ? intent.getIntExtra(EXTRA_TASK_ID, -1)
                    : null;
            if (id == null) return;
            switch (intent.getAction()) {
                case ACTION_CANCEL:
                    Timber.d("Cancelling task %d", id);
                    // The notification id equals the task id, so after the task manager cancels
                    // the work, the same id removes the task's notification.
                    taskManager.cancel(id);
                    NotificationManager notificationManager = (NotificationManager) getSystemService(
                            Context.NOTIFICATION_SERVICE);
                    if (notificationManager != null) {
                        notificationManager.cancel(id);
                    }
                    break;
                case ACTION_OPEN:
                    // Acts only when an entry was recorded for this id and MainActivity has a live
                    // instance. The first video, if there is one, is marked "published" on the
                    // cached entry before routing to the experience screen.
                    GwExperienceEntry experienceEntry = experienceEntryMap.get(
                            id);
                    if (experienceEntry != null && MainActivity.getInstance() != null) {
                        if (experienceEntry.getVideos() != null
                                && !experienceEntry.getVideos().isEmpty()) {
                            experienceEntry.getVideos()
                                    .get(0)
                                    .setStatus("published");
                        }
                        boolean freshlyCreated =
                                experienceEntry.getVideos() == null || experienceEntry.getVideos().isEmpty();
                        GwActivityStarter.routeExperienceActivityFromId(
                                MainActivity.getInstance(),
                                experienceEntry.getId(), 16);
                        NotificationManager notificationManager1 =
                                (NotificationManager) getSystemService(
                                        Context.NOTIFICATION_SERVICE);
                        if (notificationManager1 != null) {
                            notificationManager1.cancel(id);
                        }
                    }
                    // Removed whether or not the screen was opened, so a second open broadcast for
                    // the same id finds nothing.
                    experienceEntryMap.remove(id);
                    break;
                case ACTION_RETRY:
                    Timber.d("Retrying task %d", id);
                    // Restarts the task and puts the service back in the foreground with a fresh
                    // ongoing notification. This overwrites the stored RemoteViews and
                    // Notification for the id, so the title resets to the generic processing text
                    // until the next callback.
                    taskManager.retry(id);
                    startForeground(id, createOngoingNotification(id));
                    break;
            }
        }
    }

    /**
     * Builds the start intent for a new post. The entry and the file lists travel as intent
     * extras, so GwExperienceEntry must be Parcelable or Serializable for putExtra to accept it;
     * File and ArrayList are Serializable.
     */
    public static Intent createPost(Context parent, GwExperienceEntry post,
                                    ArrayList<File> videos,
                                    ArrayList<File> pictures) {

        Intent intent = new Intent(parent, CreateUpdatePostService.class);
        intent.putExtra(EXTRA_KEY_OP, EXTRA_OP_CREATE);
        intent.putExtra(EXTRA_KEY_DATA_OBJ, post);
        intent.putExtra(EXTRA_KEY_VIDEOS, videos);
        intent.putExtra(EXTRA_KEY_PICTURES, pictures);
        return intent;
    }

    /**
     * Same as createPost except for the op value, which tells the task manager to update an
     * existing post.
     */
    public static Intent updatePost(Context parent, GwExperienceEntry post,
                                    ArrayList<File> videos,
                                    ArrayList<File> pictures) {

        Intent intent = new Intent(parent, CreateUpdatePostService.class);
        intent.putExtra(EXTRA_KEY_OP, EXTRA_OP_UPDATE);
        intent.putExtra(EXTRA_KEY_DATA_OBJ, post);
        intent.putExtra(EXTRA_KEY_VIDEOS, videos);
        intent.putExtra(EXTRA_KEY_PICTURES, pictures);
        return intent;
    }

    @Override
    public void onCreate() {
        Timber.d("onCreate");
        super.onCreate();

        // Listens for the three actions with RECEIVER_NOT_EXPORTED, so only broadcasts from this
        // app arrive; this fits the explicit package set on the retry and cancel broadcasts in
        // updateNotification.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_RETRY);
        intentFilter.addAction(ACTION_OPEN);
        intentFilter.addAction(ACTION_CANCEL);
        ContextCompat.registerReceiver(
                this,
                broadcastReceiver,
                intentFilter,
                ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("onStartCommand");
        // taskManager and handler are created on the first start command and reused afterwards.
        // new Handler() binds to the calling thread's Looper, which for onStartCommand is the main
        // thread.
        if (taskManager == null) {
            taskManager = new CreateUpdatePostTaskManager(this);
        }
        if (handler == null) {
            handler = new Handler();
        }
        // Every start command enqueues a separate task and promotes the service to the foreground
        // under that task's id. With START_NOT_STICKY the system does not restart the service
        // after a kill, so enqueueTask is not called again with a null redelivered intent.
        int taskId = taskManager.enqueueTask(intent);
        startForeground(taskId, createOngoingNotification(taskId));
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        Timber.d("onDestroy");
        super.onDestroy();
        // Unregistering here pairs with the registration in onCreate; a receiver left registered
        // would leak with the destroyed service.
        taskManager = null;
        unregisterReceiver(broadcastReceiver);
    }

    /**
     * Only logs; the notification keeps its initial processing text until a later callback changes
     * it.
     */
    @Override
    public void onCreatePostStarted(int taskId) {
        Timber.d("onCreatePostStarted: %d", taskId);
    }

    @Override
    public void onUpdatePostStarted(int taskId) {
        Timber.d("onUpdatePostStarted: %d", taskId);
    }

    @Override
    public void onVideoUploadStarted(int taskId) {
        Timber.d("onVideoUploadStarted: %d", taskId);
        // The title is resolved on the calling thread, but updateNotification runs on the
        // handler's thread, so the SparseArrays and RemoteViews are only touched there. Arguments:
        // no retry or cancel buttons, progress bar shown.
        String title = getString(R.string.create_post_notif_uploading_video);
        handler.post(() -> updateNotification(taskId,
                                              title,
                                              false,
                                              true));
    }

    @Override
    public void onVideoUploadFinished(int taskId) {
        Timber.d("onVideoUploadFinished: %d", taskId);
    }

    @Override
    public void onVideoUploadError(int taskId, GwExperienceEntry entryItem,
                                   Throwable throwable,
                                   List<File> pendingUploadsQueue) {
        Timber.d("onVideoUploadError: %d", taskId);
        Timber.d(throwable);
        // The title joins the video error text, the entry's short title and the mapped error
        // message, as built by getNotificationErrorTitle.
        String title = getNotificationErrorTitle(
                getString(R.string.create_post_notif_uploading_video_err),
                entryItem,
                throwable);
        // true, false shows the retry and cancel buttons and hides the progress bar.
        handler.post(() -> updateNotification(taskId,
                                              title,
                                              true,
                                              false));
        // false leaves the foreground state but keeps the notification visible, so the user can
        // still press retry or cancel.
        stopForeground(false);
    }

    @Override
    public void onPictureUploadStarted(int taskId, int totalPictureCount,
                                       List<File> pendingUploadsQueue) {
        Timber.d("onPictureUploadStarted: %d", taskId);
        // The position of the current picture, assuming the pending queue still holds it: with 5
        // pictures and 3 pending, 5 - 3 + 1 gives "3 of 5"; with all 5 pending it shows 1.
        String title = getString(R.string.create_post_notif_uploading_photo,
                                 totalPictureCount - pendingUploadsQueue.size()
                                         + 1,
                                 totalPictureCount);
        handler.post(() -> updateNotification(taskId,
                                              title,
                                              false,
                                              true));
    }

    @Override
    public void onPictureUploadFinished(int taskId, int totalPictureCount,
                                        List<File> pendingUploadsQueue) {
        Timber.d("onPictureUploadFinished: %d", taskId);
    }

    @Override
    public void onPictureUploadError(int taskId, GwExperienceEntry entryItem,
                                     Throwable throwable,
                                     List<File> pendingUploadsQueue) {
        Timber.d("onPictureUploadError: %d", taskId);
        // The number of pictures still pending is formatted into the error text.
        String title = getNotificationErrorTitle(
                getString(R.string.create_post_notif_uploading_photo_err,
                          pendingUploadsQueue.size()),
                entryItem,
                throwable);
        handler.post(() -> updateNotification(taskId,
                                              title,
                                              true,
                                              false));
        stopForeground(false);
    }

    @Override
    public void onPostSubmissionStarted(int taskId) {
        Timber.d("onPostSubmissionStarted: %d", taskId);
        String title = getString(R.string.create_post_notif_publishing);
        // The progress bar and the retry and cancel buttons are all shown while publishing.
        handler.post(() -> updateNotification(taskId,
                                              title,
                                              true,
                                              true));
    }

    @Override
    public void onCreatePostFinished(int taskId,
                                     GwExperienceEntry postSubmissionEntry,
                                     boolean postSubmissionHasVideo) {
        Timber.d("onCreatePostFinished: %d", taskId);
        // The entry is stored so that a later ACTION_OPEN for this task can route to it.
        experienceEntryMap.put(taskId, postSubmissionEntry);
        stopForeground(false);
        // The finished notification replaces the ongoing one because it uses the same id. Only the
        // create path then sends the show_share_post_ui broadcast with the entry; the update path
        // does not.
        handler.post(() -> {
            String finishedTitle = getString(
                    R.string.create_post_notif_published,
                    getExperienceEntryTitle(postSubmissionEntry));
            showFinishedNotification(postSubmissionEntry, taskId, finishedTitle);
            Intent intent = new Intent();
            intent.setAction("org.solvoto.app.intent.filter.show_share_post_ui");
            intent.putExtra("org.solvoto.intent_experience",
                            postSubmissionEntry);
            sendBroadcast(intent);
        });
    }

    @Override
    public void onUpdatePostFinished(int taskId,
                                     GwExperienceEntry postSubmissionEntry,
                                     boolean postSubmissionHasVideo) {
        Timber.d("onUpdatePostFinished: %d", taskId);
        // Same flow as onCreatePostFinished, with the updated text and no share broadcast.
        experienceEntryMap.put(taskId, postSubmissionEntry);
        stopForeground(false);
        handler.post(() -> {
            String finishedTitle = getString(R.string.create_post_notif_updated,
                                             getExperienceEntryTitle(
                                                     postSubmissionEntry));
            showFinishedNotification(postSubmissionEntry, taskId, finishedTitle);
        });
    }

    @Override
    public void onPostSubmissionError(int taskId,
                                      GwExperienceEntry postSubmissionEntry,
                                      final Throwable error) {
        Timber.d("onPostSubmissionError %d: %s",
                 taskId, Log.getStackTraceString(error));
        // Unlike getNotificationErrorTitle, this title gets no entry title suffix: only the
        // publishing error text and, when useful, the mapped message.
        StringBuilder stringBuilder =
                new StringBuilder(getString(R.string.create_post_notif_publishing_err));
        String message = Injector.getAppComponent()
                                 .provideErrorCodeToMessageMapper()
                                 .getMessageForError(error);
        Timber.d("onPostSubmissionError = %s", message);
        // The mapped message is appended only when it is non-empty and not equal, ignoring case,
        // to the generic error string, so the generic text is not added on top of the publishing
        // error text.
        if (!TextUtils.isEmpty(message)
                && !message.equalsIgnoreCase(getString(R.string.error_generic))) {
            stringBuilder.append(" ");
            stringBuilder.append(message);
        }
        handler.post(() -> updateNotification(taskId, stringBuilder.toString(),
                                              true, false));
        stopForeground(false);
    }

    @Override
    public void onVideoProcessing(int taskId, GwExperienceEntry entry) {
        Timber.d("onVideoProcessing: %d", taskId);
        // Storing the entry here means an open broadcast can find it while the video is still
        // processing, before a finish callback runs.
        experienceEntryMap.put(taskId, entry);
        String title = getString(R.string.create_post_notif_processing_video);
        handler.post(() -> updateNotification(taskId,
                                              title,
                                              false,
                                              true));
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null because the service is only started, never bound.
        return null;
    }

    private Notification createOngoingNotification(int taskId) {
        Timber.d("Showing ongoing notification for task %d", taskId);

        // Notification channels exist only from API 26. Calling createNotificationChannel again
        // for an existing id does not change that channel's importance, so calling it for every
        // new task is harmless. The null sound together with IMPORTANCE_LOW keeps progress updates
        // silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Create / Update Post Service Channel";
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel channel =
                    new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setSound(null, null);
            // Register the channel with the system. You can't change the importance
            // or other notification behaviors after this.
            NotificationManager notificationManager = getSystemService(
                    NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        // A new RemoteViews is made for each task and kept in remoteViewsMap, so that
        // updateNotification can change its text, buttons and progress bar and then re-post the
        // stored Notification under the same id.
        RemoteViews remoteViews = new RemoteViews(getPackageName(),
                                                  R.layout.layout_create_update_post_notif);
        remoteViews.setTextViewText(R.id.cu_post_tv_title,
                                    getString(R.string.create_post_notif_processing));
        // Indeterminate progress bar
        remoteViews.setProgressBar(R.id.cu_post_progress_bar, 100, 0,
                                   true);
        remoteViews.setViewVisibility(R.id.cu_post_btn_retry,
                                      View.GONE);
        remoteViews.setViewVisibility(R.id.cu_post_btn_cancel,
                                      View.GONE);

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_launcher_foreground_dark)
                        .setContentTitle(getString(R.string.app_name))
                        .setCustomContentView(remoteViews)
                        .setStyle(
                                new NotificationCompat.DecoratedCustomViewStyle())
                        .setAutoCancel(false);

        Notification notification = builder.build();
        // Both maps must be filled before any callback runs updateNotification for this id;
        // otherwise that update is dropped.
        remoteViewsMap.put(taskId, remoteViews);
        notificationMap.put(taskId, notification);
        return notification;
    }

    private void showFinishedNotification(
            GwExperienceEntry experienceEntry, int id, String body) {
        Timber.d("Showing finished notification for task %d", id);

        // Deep link into MainActivity for the post's slug: with slug "my-trip" the data URI is the
        // app's scheme followed by "://achievements/my-trip".
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.putExtra("is_deep_link_flag", true);
        intent.setData(Uri.parse(
                getString(R.string.uri_scheme) + "://achievements/" + experienceEntry.getSlug()));

        int flag;
        // From Android 12 a PendingIntent must declare mutability, so FLAG_IMMUTABLE is added
        // there. FLAG_ONE_SHOT lets the tap be used once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_ONE_SHOT |
                    PendingIntent.FLAG_IMMUTABLE;
        } else {
            flag = PendingIntent.FLAG_ONE_SHOT;
        }
        // The task id is the request code, so finished notifications of different tasks get
        // separate PendingIntents instead of replacing each other's.
        PendingIntent pendingIntent = PendingIntent.getActivity(
                getApplicationContext(), id, intent, flag);

        RemoteViews remoteViews = new RemoteViews(getPackageName(),
                                                  R.layout.layout_create_update_post_notif);
        remoteViews.setTextViewText(R.id.cu_post_tv_title, body);
        remoteViews.setViewVisibility(R.id.cu_post_progress_bar,
                                      View.GONE);
        remoteViews.setViewVisibility(R.id.cu_post_btn_retry,
                                      View.GONE);
        remoteViews.setViewVisibility(R.id.cu_post_btn_cancel,
                                      View.GONE);

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, CHANNEL_ID)
                        .setSmallIcon(R.drawable.ic_launcher_foreground_dark)
                        .setContentTitle(getString(R.string.app_name))
                        .setCustomContentView(remoteViews)
                        .setContentIntent(pendingIntent)
                        .setStyle(
                                new NotificationCompat.DecoratedCustomViewStyle())
                        .setAutoCancel(true);

        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        // Dropping the map entries makes any late updateNotification call for this id return
        // early, so it cannot overwrite the finished notification.
        remoteViewsMap.remove(id);
        notificationMap.remove(id);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.notify(id, notification);
        }
    }

    private void updateNotification(
            int taskId, String title, boolean showRetryAction,
            boolean showProgressBar) {
        Timber.d("Updating notification for task %d", taskId);

        // Returns without effect when no ongoing notification is stored, for example after the
        // finished notification has replaced it.
        RemoteViews remoteViews = remoteViewsMap.get(taskId);
        Notification notification = notificationMap.get(taskId);
        if (remoteViews == null || notification == null) return;
        remoteViews.setTextViewText(R.id.cu_post_tv_title, title);
        if (showRetryAction) {
            // Retry and cancel both use taskId as the request code, but their actions differ, so
            // Android keeps them as two separate PendingIntents. FLAG_UPDATE_CURRENT refreshes the
            // extras of an existing one for the same task.
            Intent intent = new Intent(ACTION_RETRY);
            intent.setPackage(getPackageName());
            intent.putExtra(EXTRA_TASK_ID, taskId);
            int flag;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flag = PendingIntent.FLAG_UPDATE_CURRENT
                        | PendingIntent.FLAG_IMMUTABLE;
            } else {
                flag = PendingIntent.FLAG_UPDATE_CURRENT;
            }
            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                    this,
                    taskId,
                    intent,
                    flag);
            remoteViews.setOnClickPendingIntent(R.id.cu_post_btn_retry,
                                                pendingIntent);
            remoteViews.setViewVisibility(R.id.cu_post_btn_retry,
                                          View.VISIBLE);

            Intent cancelIntent = new Intent(ACTION_CANCEL).putExtra(EXTRA_TASK_ID, taskId);
            cancelIntent.setPackage(getPackageName());
            PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(
                    this,
                    taskId,
                    cancelIntent,
                    flag);
            remoteViews.setOnClickPendingIntent(
                    R.id.cu_post_btn_cancel, cancelPendingIntent);
            remoteViews.setViewVisibility(R.id.cu_post_btn_cancel,
                                          View.VISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.cu_post_btn_retry,
                                          View.GONE);
            remoteViews.setViewVisibility(R.id.cu_post_btn_cancel,
                                          View.GONE);
        }
        // Progress bar visibility is set on every call because the stored RemoteViews keeps the
        // state from the previous update.
        if (showProgressBar) {
            remoteViews.setViewVisibility(R.id.cu_post_progress_bar,
                                          View.VISIBLE);
        } else {
            remoteViews.setViewVisibility(R.id.cu_post_progress_bar,
                                          View.GONE);
        }
        // Re-posting under taskId replaces the visible notification for this task instead of
        // adding a new one.
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.notify(taskId, notification);
        }
    }

    /**
     * Builds a title from the given error text, then the err_suffix string formatted with the
     * entry's short title when it is non-empty, then the mapped error message under the same
     * non-generic rule as onPostSubmissionError.
     */
    private String getNotificationErrorTitle(
            String message, GwExperienceEntry entryItem,
            final Throwable error) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(message);
        String experienceEntryTitle = getExperienceEntryTitle(entryItem);
        if (!TextUtils.isEmpty(experienceEntryTitle)) {
            stringBuilder.append(
                    getString(R.string.create_post_notif_err_suffix,
                              experienceEntryTitle));
        }
        // The message parameter is reused here to hold the mapped error text; the original text
        // has already been appended above.
        message = Injector.getAppComponent()
                          .provideErrorCodeToMessageMapper()
                          .getMessageForError(error);
        if (!TextUtils.isEmpty(message)
                && !message.equalsIgnoreCase(getString(R.string.error_generic))) {
            stringBuilder.append(" ");
            stringBuilder.append(message);
        }
        return stringBuilder.toString();
    }

    /**
     * Uses the title if there is one, otherwise the body, with mentions rendered by
     * MentionTagHelper when the entry has mention users; a null entry, or one with no title and no
     * body, gives "".
     */
    private String getExperienceEntryTitle(GwExperienceEntry entryItem) {
        String title = "";
        if (entryItem != null) {
            if (entryItem.getTitle() != null) {
                title = entryItem.getTitle();
            } else if (entryItem.getBody() != null) {
                if (entryItem.getMentionUsers() != null
                        && !entryItem.getMentionUsers().isEmpty()) {
                    title = MentionTagHelper.buildBodyFromBeWithoutAt(
                            entryItem.getBody(),
                            entryItem.getMentionUsers());
                } else {
                    title = entryItem.getBody();
                }
            }
        }
        if (!TextUtils.isEmpty(title)) {
            // Limits the title to 20 characters and adds an ellipsis when it was longer. A
            // 25-character title becomes its first 20 characters plus "…" (21 in all); a title of
            // exactly 20 characters stays unchanged.
            boolean suffix = title.length() > 20;
            title = title.substring(
                    0, Math.min(title.length(), 20));
            if (suffix) {
                title += "…";
            }
        }
        return title;
    }
}
