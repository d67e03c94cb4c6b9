/*
 * Shows a dialog with a progress bar and a formatted counter that only ever moves forward.
 * onCreateView binds the views through ButterKnife and shows a counter of 0. onStart widens the
 * window and makes it non-touch-modal. setProgress turns a fraction into a percentage and ignores
 * values that do not rise. onDismiss puts everything back to zero so the next showing starts
 * fresh. setProgress and onDismiss touch the bound views, so they rely on onCreateView having run
 * first.
 */
package org.solvoto.app.rx.module.progress;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import org.solvoto.app.R;
import org.solvoto.app.R;

public class ProgressDialogFragment extends DialogFragment {

    @BindView(R.id.progressBar4)
    ProgressBar progressBar;
    @BindView(R.id.textViewCount)
    TextView textViewCounter;
    @BindString(R.string.lbl_onboarding_resume_upload_progress_counter)
    String counterString;
    /**
     * Highest percentage shown so far. setProgress drops any update that is not above it, and
     * onDismiss resets it.
     */
    int previousProg = 0;

    public static ProgressDialogFragment newInstance() {
        return new ProgressDialogFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.dialog_fragment_progress, container, false);

        ButterKnife.bind(this, rootView);

        // Sets the counter with 0 so it shows a value from the start instead of waiting for the
        // first update.
        textViewCounter.setText(String.format(counterString, 0));
        return rootView;
    }


    @Override
    public void onStart() {
        super.onStart();

        Window window = getDialog().getWindow();
        if(window != null) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog's bounds pass to the windows
            // behind it.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
    }


    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);

        // Without this reset, a reshown dialog would ignore every value up to the last one it
        // reached.
        previousProg = 0;
        progressBar.setProgress(0);
        textViewCounter.setText(String.format(counterString, 0));
    }

    /**
     * Expects a fraction from 0 to 1, scaled by 100 and rounded, so 0.456 becomes 46. A null
     * argument throws NullPointerException when it is unboxed.
     */
    public void setProgress(Double progress){
        int prog = (int) Math.round(progress * 100);

        // Equal or lower values are skipped, so the bar never moves back. Because previousProg
        // starts at 0, a first call with 0.0 changes nothing.
        if(prog <= previousProg)
            return;

        textViewCounter.setText(String.format(counterString, prog));
        progressBar.setProgress(prog);
        previousProg = prog;
    }
}
