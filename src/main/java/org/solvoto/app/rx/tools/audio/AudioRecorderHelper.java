/*
 * Records microphone audio to an .m4a file in the app's external cache directory and reports every
 * outcome through a Delegate. startRecording only asks for the record-audio and write-storage
 * permissions. Recording begins in the permission callback, which builds, prepares and starts a
 * MediaRecorder. Failures during that setup are passed to the delegate rather than thrown.
 * stopRecording hands back the file's Uri, cancel drops the recorder silently, and release also
 * detaches the activity and delegate.
 */
package org.solvoto.app.rx.tools.audio;

import android.Manifest;
import android.app.Activity;
import android.media.MediaRecorder;
import android.net.Uri;

import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.IOException;
import java.util.Date;

import org.solvoto.app.tools.dagger.Injector;

import timber.log.Timber;

public class AudioRecorderHelper {

    private MediaRecorder recorder;

    private Activity activity;

    private Delegate delegate;

    /**
     * Replaced on each recording attempt; stopRecording builds its Uri from it.
     */
    private File outputFile;

    public interface Delegate {
        void onAudioRecordingFinished(Uri uri);

        void onAudioStartFailed();

        void onAudioRecordingException(Exception e);

        void onAudioRecordingPermissionDenied();

        void onWriteExternalStoragePermissionDenied();
    }

    public AudioRecorderHelper(Activity activity, Delegate delegate) {
        this.activity = activity;
        this.delegate = delegate;
    }

    public void startRecording() {
        requestAudioRecordingPermission();
    }

    public void stopRecording() {
        if(recorder != null) {
            recorder.release();
            recorder = null;
            // The Uri is sent only when a recorder existed, so a second stop call does nothing.
            delegate.onAudioRecordingFinished(Uri.fromFile(outputFile));
        }
    }

    /**
     * After this the delegate is null, which the permission callback checks so that a late grant
     * is ignored.
     */
    public void release () {
        if(recorder != null) {
            recorder.release();
        }

        recorder = null;
        activity = null;
        delegate = null;
    }

    public void cancel() {
        if(recorder != null) {
            recorder.release();
        }

        recorder = null;
    }

    private void requestAudioRecordingPermission() {
        RxPermissions rxPermissions = new RxPermissions(activity);
        // Both permissions are requested together, and the callback gets one combined result that
        // is true only if each was granted.
        rxPermissions
                .request(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAudioRecordingPermissionReceived);
    }

    private void onAudioRecordingPermissionReceived(boolean granted) {
        // Guards against a permission result arriving after release() has cleared the delegate.
        if (delegate == null) {
            return;
        }
        if(!granted) {
            delegate.onAudioRecordingPermissionDenied();
            return;
        }
        onWriteExternalStoragePermissionReceived();
    }

    private void onWriteExternalStoragePermissionReceived() {
        // false means setup failed, and the delegate has already been told.
        boolean initialized = initializeMediaRecorder();
        if (initialized) {
            try {
                recorder.start();
            } catch (Exception e) {
                Timber.e(e);
                // Releasing first leaves recorder null before the delegate hears of the failure.
                cancel();
                delegate.onAudioStartFailed();
            }
        }
    }

    private boolean initializeMediaRecorder() {
        // Releases any earlier recorder so that starting again does not leave the old one open.
        resetIfNeeded();
        outputFile = generateOutputFile();
        if (outputFile == null) {
            delegate.onAudioStartFailed();
            return false;
        }
        recorder = new MediaRecorder();
        // Android requires this order: audio source, then output format, then encoder and output
        // file, all before prepare().
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(outputFile.getAbsolutePath());
        try {
            recorder.prepare();
            return true;
        } catch (IOException e) {
            delegate.onAudioRecordingException(e);
            cancel();
            return false;
        }
    }

    private void resetIfNeeded() {
        if(recorder != null) {
            recorder.release();
        }
        recorder = null;
        outputFile = null;
    }

    private File generateOutputFile() {
        // The name comes from the current date-and-time text plus .m4a.
        String fileName = new Date().toString() + ".m4a";
        File outputDir = Injector.getAppComponent().appContext().getExternalCacheDir();
        // getExternalCacheDir returns null when external storage is unavailable;
        // initializeMediaRecorder turns that into onAudioStartFailed.
        if (outputDir == null) {
            return null;
        }
        if (!outputDir.exists()) {
            outputDir.mkdir();
        }
        return new File(outputDir, fileName);
    }
}
