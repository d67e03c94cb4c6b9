/*
 * Binds a ProgressDialogFragment to its inflated layout. The constructor looks up the bar and
 * counter views by id, failing if either is missing or of the wrong type, then reads the counter
 * format string from the view's resources into the fragment. unbind clears the view fields and may
 * be called only once for each binding.
 */
package org.solvoto.app.rx.module.progress;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;
import org.solvoto.app.R;

public class ProgressDialogFragment_ViewBinding implements Unbinder {
  private ProgressDialogFragment target;

  public ProgressDialogFragment_ViewBinding(ProgressDialogFragment target, View source) {
    this.target = target;
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar4, "field 'progressBar'", ProgressBar.class);
    target.textViewCounter = Utils.findRequiredViewAsType(source, R.id.textViewCount, "field 'textViewCounter'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.counterString = res.getString(R.string.lbl_onboarding_resume_upload_progress_counter);
  }

  @Override
  public void unbind() {
    ProgressDialogFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    // Only the view fields are cleared; counterString stays on the fragment.
    target.textViewCounter = null;
  }
}
