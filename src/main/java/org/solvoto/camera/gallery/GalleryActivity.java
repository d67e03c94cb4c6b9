/*
 * Hosts the gallery screen by copying the media file list and a camera-parent flag from the
 * launching intent into an activity-scoped GalleryActivityViewModel, where the gallery fragments
 * read them. newInstance builds that intent with the same two keys that onCreate reads back.
 */
package org.solvoto.camera.gallery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.io.File;
import java.util.ArrayList;

import org.solvoto.camera.R;

public class GalleryActivity extends RxAppCompatActivity {


    public static final String GALLERY_KEYS = "gallery.instance";
    public static final String GALLERY_PARENT = "gallery.parent";


    private ArrayList<File> files = new ArrayList<>();

    private boolean isParentCamera = false;


    /**
     * Builds the launch intent: the list is stored under GALLERY_KEYS and the flag under
     * GALLERY_PARENT, matching the reads in onCreate.
     */
    public static Intent newInstance(ArrayList<File> mediaFiles, Context context, Boolean isParentCamera) {
        Intent intent = new Intent(context, GalleryActivity.class);
        intent.putExtra(GALLERY_KEYS, mediaFiles);
        intent.putExtra(GALLERY_PARENT, isParentCamera);

        return intent;
    }

    private GalleryActivityViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        // Scoped to this activity, so a fragment asking with its activity as owner gets this same
        // instance and sees the values set below.
        viewModel = ViewModelProviders.of(this).get(GalleryActivityViewModel.class);
        if (getIntent().getSerializableExtra(GALLERY_KEYS) != null) {
            files = (ArrayList<File>) getIntent().getSerializableExtra(GALLERY_KEYS);
        }
        // When the flag extra is missing or null, isParentCamera keeps its false default.
        if (getIntent().getSerializableExtra(GALLERY_PARENT) != null) {
            isParentCamera = getIntent().getBooleanExtra(GALLERY_PARENT, true);
        }
        // Runs even without the list extra, in which case the empty list from the field
        // initializer is published.
        viewModel.getMediaFiles().setValue(files);
        viewModel.setIsParentCamera(isParentCamera);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

}
