/*
 * Hosts the camera screen and turns its launch options into view model state. The static factory
 * methods build intents that store options and a user ID under the key constants. onCreate reads
 * back the video, gallery, asset, prompt and parent extras when present and keeps the field
 * defaults otherwise. It then posts the values into a CameraActivityViewModel scoped to this
 * activity, where the rest of the screen can observe them. The user ID stays on the activity and
 * is read back through getUserid.
 */
package org.solvoto.camera;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.HashMap;

import org.solvoto.camera.models.VideoAssetsPayloads;

public class CameraActivity extends RxAppCompatActivity {

    public static final String CAMERA_ALLOW_VIDEO = "camera.allow.video";
    public static final String CAMERA_ALLOW_GALLERY = "camera.allow.gallery";
    public static final String CAMERA_ASSETS = "camera.assets";
    public static final String CAMERA_GALLERY_PHOTO_LIMIT = "camera.photo.gallery.limit";
    public static final String CAMERA_ALLOW_MODE_TOGGLE = "camera.allow.mode.toggle"; // Photo or Video toggle
    public static final String CAMERA_PROMPT_ON_CANCEL = "camera.prompt.on.cancel";
    public static final String CAMERA_PARENT = "camera.parent";
    public static final String CAMERA_SHOW_SKIP = "camera.show.skip";
    public static final String USER_ID = "user.id";

    public static final int CAMERA_RESULT = 6969;
    public static final int RESULT_SKIP = 795;

    public static final String CAMERA_ACTION = "org.solvoto.app.intent.filter.camera_permission_changed";
    public static final String LIBRARY_ACTION = "org.solvoto.app.intent.filter.library_permission_changed";

    public static final String KEY_CAMERA = "org.solvoto.app.intent.filter.camera_permission_granted";
    public static final String KEY_LIBRARY = "org.solvoto.app.intent.filter.library_permission_granted";

    /**
     * Flags use int values, 0 meaning not allowed and 1 allowed, matching what the factories put
     * in the intent and the 0 that the view model starts with.
     */
    private int isVideoCaptureAllowed = 0; // 0 NOT ALLOWED,1 ALLOWED
    private int isGalleryAllowed = 0;
    private int parentMode = 0;
    /**
     * Replaced in onCreate only when the intent carries a CAMERA_ASSETS extra.
     */
    private VideoAssetsPayloads payloads = new VideoAssetsPayloads(1, "camera.assets", new HashMap<>());
    private Boolean promptOnCancel = false;
    /**
     * Overwritten in onCreate by the USER_ID extra, which becomes null when the intent lacks it.
     */
    private String userId = "";

    private CameraActivityViewModel viewModel;

    /**
     * stub instance newInstance
     *
     * @return intent starting CameraActivity
     */
    public static Intent newInstance(int isVideoCaptureAllowed, Context context, String userId) {
        // Sets only the video flag and user ID, so the gallery, assets, prompt and parent options
        // fall back to the activity's defaults.
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra(CAMERA_ALLOW_VIDEO, isVideoCaptureAllowed);
        intent.putExtra(USER_ID, userId);
        return intent;
    }

    /**
     * stub instance newInstance
     *
     * @return intent starting CameraActivity
     */
    public static Intent newInstanceForSinglePhoto(Context context, String userId) {
        Intent intent = new Intent(context, CameraActivity.class);
        // Turns video capture on and adds a gallery photo limit of one under
        // CAMERA_GALLERY_PHOTO_LIMIT.
        intent.putExtra(CAMERA_ALLOW_VIDEO, 1);
        intent.putExtra(CAMERA_GALLERY_PHOTO_LIMIT, 1);
        intent.putExtra(USER_ID, userId);
        return intent;
    }

    /**
     * stub instance newInstance with parent interface
     *
     * @return intent starting CameraActivity
     */
    public static Intent newInstance(int isVideoCaptureAllowed, int parent, VideoAssetsPayloads payloads, Context context, String userId) {
        Intent intent = new Intent(context, CameraActivity.class);
        // The payloads go in as a serializable extra, which onCreate casts back to
        // VideoAssetsPayloads.
        intent.putExtra(CAMERA_ASSETS, payloads);
        intent.putExtra(CAMERA_ALLOW_VIDEO, isVideoCaptureAllowed);
        intent.putExtra(CAMERA_PARENT, parent);
        intent.putExtra(USER_ID, userId);
        return intent;
    }

    /**
     * stub instance newInstance
     *
     * @return intent starting CameraActivity
     */
    public static Intent newInstance(int isVideoCaptureAllowed, int isGalleryAllowed, int parent, VideoAssetsPayloads payloads, Boolean promptOnCancel, Context context, String userId) {
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra(CAMERA_ALLOW_VIDEO, isVideoCaptureAllowed);
        intent.putExtra(CAMERA_ASSETS, payloads);
        intent.putExtra(CAMERA_ALLOW_GALLERY, isGalleryAllowed);
        // promptOnCancel is a Boolean object, so it is stored as a serializable extra; onCreate
        // therefore fetches it with getSerializableExtra and casts it.
        intent.putExtra(CAMERA_PROMPT_ON_CANCEL, promptOnCancel);
        intent.putExtra(CAMERA_PARENT, parent);
        intent.putExtra(USER_ID, userId);
        return intent;
    }

    /**
     * stub instance newInstance with Skip Option
     *
     * @return intent starting CameraActivity
     */
    public static Intent newInstance(int isVideoCaptureAllowed, int isGalleryAllowed, int parent, VideoAssetsPayloads payloads, Boolean promptOnCancel, Boolean show_skip, Context context, String userId) {
        Intent intent = new Intent(context, CameraActivity.class);
        intent.putExtra(CAMERA_ALLOW_VIDEO, isVideoCaptureAllowed);
        intent.putExtra(CAMERA_ASSETS, payloads);
        intent.putExtra(CAMERA_ALLOW_GALLERY, isGalleryAllowed);
        intent.putExtra(CAMERA_PROMPT_ON_CANCEL, promptOnCancel);
        intent.putExtra(CAMERA_PARENT, parent);
        intent.putExtra(USER_ID, userId);
        // Same as the previous factory plus CAMERA_SHOW_SKIP, which onCreate does not read back.
        intent.putExtra(CAMERA_SHOW_SKIP, show_skip);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_main);
        // ViewModelProviders keys the view model to this activity, so it survives configuration
        // changes and fragments of this activity can share it.
        viewModel = ViewModelProviders.of(this).get(CameraActivityViewModel.class);

        // Each option is read only if its key is present; getSerializableExtra on an int extra
        // returns the boxed Integer, so it serves as a presence check before getIntExtra.
        if (getIntent().getSerializableExtra(CAMERA_ALLOW_VIDEO) != null) {
            isVideoCaptureAllowed = getIntent().getIntExtra(CAMERA_ALLOW_VIDEO, 0);
        }

        if (getIntent().getSerializableExtra(CAMERA_ALLOW_GALLERY) != null) {
            isGalleryAllowed = getIntent().getIntExtra(CAMERA_ALLOW_GALLERY, 0);
        }

        if (getIntent().getSerializableExtra(CAMERA_ASSETS) != null) {
            payloads = (VideoAssetsPayloads) getIntent().getSerializableExtra(CAMERA_ASSETS);
        }

        // Prompt on Cancel
        if (getIntent().getSerializableExtra(CAMERA_PROMPT_ON_CANCEL) != null) {
            promptOnCancel = (Boolean) getIntent().getSerializableExtra(CAMERA_PROMPT_ON_CANCEL);
        }

        if (getIntent().getSerializableExtra(CAMERA_PARENT) != null) {
            parentMode = getIntent().getIntExtra(CAMERA_PARENT, 0);
        }

        // Unlike the other options, this is read without a presence check, so a missing extra sets
        // userId to null.
        userId = getIntent().getStringExtra(USER_ID);

        // pass the intent options to the ViewModel
        viewModel.getIsCaptureVideoAllowed().postValue(isVideoCaptureAllowed);
        // These posts, and the video flag posted just above, are delivered asynchronously on the
        // main thread, so observers get them after onCreate returns.
        viewModel.getIsGalleryAllowed().postValue(isGalleryAllowed);
        viewModel.getVideoAssets().postValue(payloads);
        viewModel.getPromptOnCancel().postValue(promptOnCancel);
        viewModel.getParentMode().postValue(parentMode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent i) {
        super.onActivityResult(requestCode, resultCode, i);
    }

    public String getUserid() {
        return userId;
    }


}
