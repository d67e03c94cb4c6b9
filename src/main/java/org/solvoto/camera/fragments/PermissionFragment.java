/*
 * Asks for camera and microphone permissions as soon as its view exists and routes the user by the
 * answer. A grant leads to the camera screen. A refusal leads to the dummy camera screen when the
 * shared view model allows the gallery, and otherwise to a dialog that cancels and closes the
 * activity. The outcome is also broadcast with an intent action so other components can react to
 * it.
 */
package org.solvoto.camera.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import butterknife.BindString;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.solvoto.camera.R;
import org.solvoto.camera.CameraActivityViewModel;

import timber.log.Timber;

public class PermissionFragment extends RxFragment {

    @BindString(org.solvoto.app.R.string.add_company_ind_search_max) String dialogOkString;
    @BindString(org.solvoto.app.R.string.channels_create_error_body_minimum) String cameraPermission;

    private CameraActivityViewModel viewModel;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel =
            ViewModelProviders.of(getActivity()).get(CameraActivityViewModel.class);
    }

    @Override public View onCreateView(
            final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.fragment_permission, container, false);
    }

    @SuppressLint("CheckResult")
    @Override public void onViewCreated(
            @NonNull final View view, @Nullable final Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);

        RxPermissions rxPermissions = new RxPermissions(getActivity());

        // RxPermissions emits one boolean for both permissions together, true only when both are
        // granted. Results are handled on the main thread because they drive navigation and
        // dialogs. bindToLifecycle ends the subscription with the fragment's lifecycle.
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindToLifecycle())
            .subscribe(granted -> {
                Intent playBroadcast = new Intent();

                playBroadcast.setAction("org.solvoto.app.intent.filter.camera_permission_changed");
                playBroadcast.putExtra(
                        "org.solvoto.app.intent.filter.camera_permission_granted",
                        granted
                );

                getContext().sendBroadcast(playBroadcast);

                if (granted) {
                    Navigation.findNavController(getActivity(), R.id.hostFragment)
                            .navigate(R.id.action_permission_to_camera);
                } else {
                    // Gallery use counts as allowed only when the view model holds exactly 1.
                    final boolean getAlbum = viewModel.getIsGalleryAllowed()
                        .getValue() == 1 ? true : false;

                    if (getAlbum) {

                        Navigation.findNavController(getActivity(), R.id.hostFragment)
                            .navigate(R.id.action_permission_to_dummyCamera);
                    } else {
                        Context context = getActivity();
                        AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog_NoActionBar_MinWidth)
                                .setTitle("")
                                .setMessage(requireActivity().getString(R.string.permission_camera_request))
                                .setPositiveButton(getString(R.string.button_ok), (dialog, which) -> {
                                    // The dialog's only button reports RESULT_CANCELED to the
                                    // caller and closes the activity.
                                    requireActivity().setResult(Activity.RESULT_CANCELED);
                                    requireActivity().finish();
                                });

                        builder.show();
                    }
                }
            }, error -> {
                // Log the error
                Timber.d(error);
            });
    }
}
