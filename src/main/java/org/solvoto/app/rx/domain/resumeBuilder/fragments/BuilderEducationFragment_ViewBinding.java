/*
 * Puts the view with id R.id.recyclerview into the fragment's recyclerView field and nulls it
 * again on unbind. The constructor must run first, and unbind can succeed only once.
 */
package org.solvoto.app.rx.domain.resumeBuilder.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

/**
 * Binds the education list of the resume builder step.
 */
public class BuilderEducationFragment_ViewBinding implements Unbinder {
  private BuilderEducationFragment target;

  public BuilderEducationFragment_ViewBinding(final BuilderEducationFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with that id, or if that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BuilderEducationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
