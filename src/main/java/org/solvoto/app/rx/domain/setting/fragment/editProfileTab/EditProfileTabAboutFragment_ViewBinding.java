/*
 * Fills the fragment's bound fields from its root view: it finds the RecyclerView by id and loads
 * four strings from the view's resources. unbind clears the view reference and the target, and
 * leaves the strings as they are.
 */
package org.solvoto.app.rx.domain.setting.fragment.editProfileTab;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

public class EditProfileTabAboutFragment_ViewBinding implements Unbinder {
  private EditProfileTabAboutFragment target;

  public EditProfileTabAboutFragment_ViewBinding(EditProfileTabAboutFragment target, View source) {
    this.target = target;

    // Throws if the view with this id is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    target.alerteTooBigString = res.getString(R.string.lbl_onboarding_resume_file_too_big);
    target.alerteUnsopportedString = res.getString(R.string.lbl_onboarding_resume_file_unsopported);
    target.linkedinErrorString = res.getString(R.string.lbl_onboarding_resume_linkedin_error);
    target.okString = res.getString(R.string.ok);
  }

  @Override
  public void unbind() {
    EditProfileTabAboutFragment target = this.target;
    // A second call to unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
