/*
 * Tracks running and failed CreateUpdatePostTasks by ID and relays each task callback to an outer
 * Delegate. enqueueTask builds a task, stores it in taskMap and starts it; error callbacks move
 * the task to errorMap before relaying, and finish callbacks relay first and then drop it from
 * taskMap. retry moves a failed task back and resumes it, while cancel only forgets it. Every
 * access to the two maps happens inside synchronized(this).
 */
package org.solvoto.app.rx.domain.posts.service;

import android.content.Intent;
import android.util.SparseArray;

import java.io.File;
import java.util.List;

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry;

import timber.log.Timber;

/**
 * Is the Delegate of each task it creates, so it sees errors and completions before the outer
 * listener does.
 */
public class CreateUpdatePostTaskManager implements CreateUpdatePostTask.Delegate {

    /**
     * Keyed by task ID; enqueueTask never reuses a held ID and moves always remove before putting,
     * so a task sits in at most one map.
     */
    private SparseArray<CreateUpdatePostTask> taskMap = new SparseArray<>(), errorMap = new SparseArray<>();
    private CreateUpdatePostTask.Delegate delegate;

    CreateUpdatePostTaskManager(CreateUpdatePostTask.Delegate delegate) {
        this.delegate = delegate;
    }

    /**
     * Only errorMap is searched, so retrying a running or unknown ID does nothing. The task goes
     * back into taskMap before retry so that a new failure can find it and move it again.
     */
    void retry(int taskId) {
        synchronized (this) {
            CreateUpdatePostTask task = this.errorMap.get(taskId);
            if (task != null) {
                this.taskMap.put(taskId, task);
                this.errorMap.remove(taskId);
                task.retry();
            }
        }
    }

    /**
     * Only failed tasks can be cancelled; an ID in taskMap is left alone.
     */
    void cancel(int taskId) {
        synchronized (this) {
            CreateUpdatePostTask task = this.errorMap.get(taskId);
            if (task != null) {
                this.errorMap.remove(taskId);
            }
        }
    }

    int enqueueTask(Intent intent) {
        // params will come from Intent
        synchronized (this) {
            // The ID is the current time in seconds, e.g. 12,345,678 ms gives 12,345. It is
            // stepped past any ID already held, so the put below replaces no stored task.
            int taskId = CreateUpdatePostUtils.generateId();
            while (this.taskMap.get(taskId) != null || this.errorMap.get(taskId) != null) {
                taskId++;
            }
            Timber.d("Creating new task with ID %d...", taskId);
            CreateUpdatePostTask task = new CreateUpdatePostTask(taskId, this, intent);
            this.taskMap.put(taskId, task);
            // Started under the lock; callbacks fired on this thread during start take the same
            // monitor, which Java lets the holder re-enter.
            task.start();
            return taskId;
        }
    }

    @Override
    public void onCreatePostStarted(int taskId) {
        this.delegate.onCreatePostStarted(taskId);
    }

    @Override
    public void onUpdatePostStarted(int taskId) {
        this.delegate.onUpdatePostStarted(taskId);
    }

    @Override
    public void onVideoUploadStarted(int taskId) {
        this.delegate.onVideoUploadStarted(taskId);
    }

    @Override
    public void onVideoUploadFinished(int taskId) {
        this.delegate.onVideoUploadFinished(taskId);
    }

    @Override
    public void onVideoUploadError(int taskId, GwExperienceEntry postEntry, Throwable error, List<File> pictures) {
        // Moving the task first lets the outer listener call retry straight from this callback and
        // find it in errorMap.
        handleTaskError(taskId);
        this.delegate.onVideoUploadError(taskId, postEntry, error, pictures);
    }

    @Override
    public void onPictureUploadStarted(int taskId, int total, List<File> pictures) {
        this.delegate.onPictureUploadStarted(taskId, total, pictures);
    }

    @Override
    public void onPictureUploadFinished(int taskId, int total, List<File> pictures) {
        this.delegate.onPictureUploadFinished(taskId, total, pictures);
    }

    @Override
    public void onPictureUploadError(int taskId, GwExperienceEntry postEntry, Throwable error, List<File> pictures) {
        handleTaskError(taskId);
        this.delegate.onPictureUploadError(taskId, postEntry, error, pictures);
    }

    @Override
    public void onPostSubmissionStarted(int taskId) {
        this.delegate.onPostSubmissionStarted(taskId);
    }

    @Override
    public void onCreatePostFinished(int taskId, GwExperienceEntry postEntry, boolean video) {
        this.delegate.onCreatePostFinished(taskId, postEntry, video);
        // Relayed before removal, so the task is still in taskMap while the outer listener runs.
        handleTaskCompletion(taskId);
    }

    @Override
    public void onUpdatePostFinished(int taskId, GwExperienceEntry postEntry, boolean video) {
        this.delegate.onUpdatePostFinished(taskId, postEntry, video);
        handleTaskCompletion(taskId);
    }

    @Override
    public void onPostSubmissionError(int taskId, GwExperienceEntry postEntry, Throwable error) {
        handleTaskError(taskId);
        this.delegate.onPostSubmissionError(taskId, postEntry, error);
    }

    @Override
    public void onVideoProcessing(int taskId, GwExperienceEntry postEntry) {
        this.delegate.onVideoProcessing(taskId, postEntry);
    }

    private void handleTaskError(int taskId) {
        synchronized (this) {
            CreateUpdatePostTask task = this.taskMap.get(taskId);
            if (task != null) {
                this.taskMap.remove(taskId);
                this.errorMap.put(taskId, task);
            }
        }
    }

    private void handleTaskCompletion(int taskId) {
        synchronized (this) {
            CreateUpdatePostTask task = this.taskMap.get(taskId);
            if (task != null) {
                this.taskMap.remove(taskId);
            }
        }
    }
}
