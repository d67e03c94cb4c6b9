/*
 * Fills the fragment's recyclerView field from the given layout and clears it on unbind. That
 * field stays set only between construction and the first unbind call.
 */
package org.solvoto.app.rx.domain.resumeBuilder.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import org.solvoto.app.R;

/**
 * Binds the work list of the resume builder step.
 */
public class BuilderWorkFragment_ViewBinding implements Unbinder {
  private BuilderWorkFragment target;

  public BuilderWorkFragment_ViewBinding(final BuilderWorkFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BuilderWorkFragment target = this.target;
    // A second unbind finds target already null and throws, rather than clearing the field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
