// Stand-in for the old CameraX VideoCapture use case (gone from camera-core 1.5.3), built on camera-video's Recorder:
// bind getUseCase() together with the other use cases; startRecording() records (with sound) into the given file,
// stopRecording() ends it, and the callback then gets the saved file or the error, on the executor given.
package androidx.camera.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;

import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoRecordEvent;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Unlike CameraX's VideoCapture, this class is not itself a UseCase, so it cannot be bound as one;
 * bind the object getUseCase() returns instead.
 */
public class VideoCapture {

    public interface OnVideoSavedCallback {
        void onVideoSaved(OutputFileResults outputFileResults);

        void onError(int videoCaptureError, String message, Throwable cause);
    }

    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    /**
     * Unlike CameraX's builder, whose constructor takes no arguments, this one needs a Context.
     */
    public static final class Builder {
        private final Context context;
        private final Recorder.Builder recorder = new Recorder.Builder();
        private int targetRotation = -1;

        /** The recorder needs a context to record sound and write its file. */
        public Builder(Context context) {
            this.context = context.getApplicationContext();
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            recorder.setAspectRatio(aspectRatio);
            return this;
        }

        public Builder setTargetRotation(int rotation) {
            targetRotation = rotation;
            return this;
        }

        public VideoCapture build() {
            Recorder built = recorder.build();
            androidx.camera.video.VideoCapture.Builder<Recorder> useCase =
                    new androidx.camera.video.VideoCapture.Builder<>(built);
            if (targetRotation != -1) {
                useCase.setTargetRotation(targetRotation);
            }
            return new VideoCapture(context, built, useCase.build());
        }
    }

    private final Context context;
    private final Recorder recorder;
    private final androidx.camera.video.VideoCapture<Recorder> useCase;
    private Recording recording;

    private VideoCapture(Context context, Recorder recorder, androidx.camera.video.VideoCapture<Recorder> useCase) {
        this.context = context;
        this.recorder = recorder;
        this.useCase = useCase;
    }

    /** The use case to bind to the camera. */
    public UseCase getUseCase() {
        return useCase;
    }

    @SuppressLint("MissingPermission")
    public synchronized void startRecording(OutputFileOptions outputFileOptions, Executor executor,
                                            OnVideoSavedCallback callback) {
        recording = recorder
                .prepareRecording(context, new FileOutputOptions.Builder(outputFileOptions.file).build())
                .withAudioEnabled()
                .start(executor, event -> {
                    if (!(event instanceof VideoRecordEvent.Finalize)) {
                        return;
                    }
                    VideoRecordEvent.Finalize finalized = (VideoRecordEvent.Finalize) event;
                    if (finalized.hasError()) {
                        String message = "Video recording failed with error " + finalized.getError();
                        Throwable cause = finalized.getCause() != null ? finalized.getCause()
                                : new IllegalStateException(message);
                        // The code passed on comes from VideoRecordEvent.Finalize.getError(), not
                        // from CameraX VideoCapture's own ERROR_ constants.
                        callback.onError(finalized.getError(), message, cause);
                    } else {
                        callback.onVideoSaved(new OutputFileResults(finalized.getOutputResults().getOutputUri()));
                    }
                });
    }

    /** Ends the recording in progress, if any. */
    public synchronized void stopRecording() {
        if (recording != null) {
            recording.stop();
            recording = null;
        }
    }
}
