/*
 * Builds the loader dialog in three lifecycle steps. onCreate makes it impossible to cancel,
 * onCreateView removes the title bar and inflates the loader layout, and onStart clears the
 * window's background and dim once the dialog is showing.
 */
package org.solvoto.app.rx.module.progress;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import org.solvoto.app.R;

/**
 * Modal loader shown while a screen waits for a long operation: the app's loader over a
 * transparent, undimmed window. Back and outside taps do not close it; only dismiss does.
 */
public class LoaderModalDialogFragment extends DialogFragment {

    public static LoaderModalDialogFragment newInstance() {
        return new LoaderModalDialogFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This blocks both back presses and outside taps, so the host screen must call dismiss
        // itself.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getDialog() != null && getDialog().getWindow() != null) {
            // A window feature must be requested before the dialog's content is set. That is why
            // this runs in onCreateView and not in onStart.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return inflater.inflate(R.layout.loader_dialog, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window styling waits until onStart, when the dialog and its window exist. The null
        // checks skip it when the fragment is not shown as a dialog.
        if (getDialog() != null && getDialog().getWindow() != null) {
            final Window window = getDialog().getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
    }
}
