/*
 * Shows the user's profile picture in a settings list row and opens a picker dialog for taking,
 * choosing or viewing a photo. bindData loads the picture from a Person, remembers its name and
 * shows or hides the small edit icon. onCreateDialog builds a picker whose three choices go
 * straight to the Delegate. The picker opens when the picture is tapped, and also during binding
 * when the person's setting position is 1. The Delegate receives the holder in the constructor,
 * before the settings client is fetched.
 */
package org.solvoto.app.rx.domain.setting.viewholders;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.feature.common.ui.ProfileImagePickerDialog;
import org.solvoto.app.model.entity.user.Person;
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder;
import org.solvoto.app.rx.http.type.SettingClientType;
import org.solvoto.app.tools.dagger.Injector;

public class ProfilePictureViewHolder extends GWFragmentViewHolder {

    /**
     * Callbacks for the picker's choices. openCamera and pictureViewHolderCreated receive this
     * holder, and openPicture receives the remembered picture name, which may be null.
     */
    public interface Delegate {
        void pictureViewHolderCreated(@NonNull ProfilePictureViewHolder viewHolder);
        void openCamera(@NonNull ProfilePictureViewHolder viewHolder);
        void openGallery();
        void openPicture(@Nullable String media);
    }

    @BindView(R.id.iv_profile_pic) public ImageView ivProfilePicture;
    @BindView(R.id.edit_icon) public View cameraIcon;

    private final SettingClientType settingRxClient;
    private DialogFragment dialog;
    private Activity activity;
    private Fragment fragment;
    private Delegate delegate;

    /**
     * Last non-empty picture name seen by bindData. It decides whether new dialogs offer to view
     * the picture, and openPicture receives it.
     */
    private String pictureName;

    {
        // Instance initializers run before the constructor body, so this first dialog is built
        // while pictureName and delegate are still null. It never offers viewing, and its listener
        // reads delegate only when a choice is made.
        dialog = onCreateDialog();
    }

    public ProfilePictureViewHolder(final View itemView, @NonNull Activity activity, @NonNull Fragment fragment, @NonNull Delegate delegate) {
        super(itemView);
        this.activity = activity;
        this.fragment = fragment;
        this.delegate = delegate;

        delegate.pictureViewHolderCreated(this);
        settingRxClient = Injector.getConnectedComponent().provideConnectedEnvironment().settingClient();
    }

    @Override
    public void bindData(final @Nullable Object data) throws Exception {
        if( data instanceof Person) {
            Person p = (Person) data;
            String pictureName = p.getPictureName();
            // A missing or empty name shows the add-image placeholder and hides the edit icon, but
            // the previously stored pictureName is kept, not cleared.
            if(pictureName != null && !pictureName.isEmpty()){
                this.pictureName = pictureName;
                p.setProfilePictureIntoImageView(getParentActivity(this.activity, this.fragment), ivProfilePicture, pictureName);
                cameraIcon.setVisibility(View.VISIBLE);
            }else {
                ivProfilePicture.setImageDrawable(ContextCompat.getDrawable(itemView.getContext(), R.drawable.add_image_icon));
                cameraIcon.setVisibility(View.GONE);
            }
            // With setting position 1 the picker opens by itself, but only when the current dialog
            // is not already attached, so rebinding does not stack dialogs. A fresh dialog is
            // built so that its view option matches the pictureName just bound.
            if(p.getSettingPosition() == 1){
                if(!dialog.isAdded()){
                    dialog = onCreateDialog();
                    dialog.show(fragment.getParentFragmentManager(), "dialog");
                }
            }
        }
    }

    @OnClick(R.id.iv_profile_pic)
    void openPictureChooser(){
        // Each tap builds a new dialog without storing it, so the isAdded check in bindData does
        // not see dialogs opened from here.
        onCreateDialog().show(fragment.getParentFragmentManager(), "dialog");
    }

    public DialogFragment onCreateDialog() {
        // Example: pictureName "a.jpg" gives canOpenImage true, while null or "" gives false.
        boolean canOpenImage = false;
        if(this.pictureName != null && !this.pictureName.isEmpty()) {
            canOpenImage = true;
        }

        ProfileImagePickerDialog dialog = new ProfileImagePickerDialog(canOpenImage, new ProfileImagePickerDialog.ImagePickerListener() {
            @Override
            public void onTakePhoto() {
                delegate.openCamera(ProfilePictureViewHolder.this);
            }

            @Override
            public void onChooseFromLibrary() {
                delegate.openGallery();
            }

            @Override
            public void onOpenPicture() {
                // pictureName is read when the option is chosen, not when the dialog was built.
                delegate.openPicture(pictureName);
            }
        });

        return dialog;
    }

    /**
     * Prefers the given activity and falls back to the fragment's host activity. Returns null when
     * both are null.
     */
    private Activity getParentActivity(@Nullable final Activity activity, @Nullable final Fragment fragment) {
        if(activity != null) {
            return activity;
        } else if(fragment != null) {
            return fragment.getActivity();
        }
        return activity;
    }
}
