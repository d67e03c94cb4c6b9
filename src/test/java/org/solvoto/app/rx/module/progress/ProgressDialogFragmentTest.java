/*
 * Drives a ProgressDialogFragment without attaching it to an activity: onCreateView is called
 * directly with the application's inflater, and the bar and counter label are found in the
 * returned root. Host.start runs before each test so the app is set up before the fragment
 * inflates.
 */
package org.solvoto.app.rx.module.progress;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.solvoto.app.Host;
import org.solvoto.app.R;

/** A ButterKnife screen inflates its layout, binds its views and string, and only moves forward. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ProgressDialogFragmentTest {

    @Before
    public void start() {
        Host.start();
    }

    @Test
    public void bindsItsViewsAndProgressOnlyMovesForward() {
        Application context = ApplicationProvider.getApplicationContext();
        ProgressDialogFragment fragment = ProgressDialogFragment.newInstance();
        // Calling onCreateView with no container and no saved state binds the views without a
        // fragment manager, so setProgress can update them straight away.
        View root = fragment.onCreateView(LayoutInflater.from(context), null, null);
        ProgressBar bar = root.findViewById(R.id.progressBar4);
        TextView counter = root.findViewById(R.id.textViewCount);
        String format = context.getString(R.string.lbl_onboarding_resume_upload_progress_counter);
        // Before any setProgress call, the counter shows the format filled with 0.
        assertEquals(String.format(format, 0), counter.getText().toString());

        // The value is a fraction, so 0.456 is 45.6 percent; both the bar and the counter show 46,
        // which means the value is rounded rather than cut to 45.
        fragment.setProgress(0.456);
        assertEquals(46, bar.getProgress());
        assertEquals(String.format(format, 46), counter.getText().toString());

        // A lower fraction, 0.2 or 20 percent, arriving after 46 leaves the bar at 46.
        fragment.setProgress(0.2);
        assertEquals(46, bar.getProgress());
    }
}
