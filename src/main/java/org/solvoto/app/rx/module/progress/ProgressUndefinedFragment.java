package org.solvoto.app.rx.module.progress;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import org.solvoto.app.databinding.DialogFragmentProgressUndefinedBinding;

/**
 * Dialog with an indeterminate progress bar, for work whose progress can't be measured (an upload
 * being processed). Like {@link ProgressDialogFragment} it spans the width and lets touches outside
 * reach the screen behind.
 */
public class ProgressUndefinedFragment extends DialogFragment {

    public static ProgressUndefinedFragment newInstance() {
        return new ProgressUndefinedFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        DialogFragmentProgressUndefinedBinding binding = DialogFragmentProgressUndefinedBinding.inflate(inflater, container, false);
        binding.progressBar4.setIndeterminate(true);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
    }
}
