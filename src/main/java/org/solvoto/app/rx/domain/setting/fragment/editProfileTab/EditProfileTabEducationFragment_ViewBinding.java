/*
 * Sets the edit-profile fragment's recyclerView from its layout and resets it to null on unbind.
 * Calls must go construct, then unbind once.
 */
package org.solvoto.app.rx.domain.setting.fragment.editProfileTab;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

/**
 * Binds the education list of the edit-profile tab from the fragment's layout.
 */
public class EditProfileTabEducationFragment_ViewBinding implements Unbinder {
  private EditProfileTabEducationFragment target;

  public EditProfileTabEducationFragment_ViewBinding(final EditProfileTabEducationFragment target, View source) {
    this.target = target;

    // source must be the fragment's inflated root; the lookup throws when R.id.recyclerview is
    // missing there or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EditProfileTabEducationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
