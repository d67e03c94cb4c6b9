package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class ViewholderTodoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the private rootView, exposed publicly.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Space spacerSpeaking;

  @NonNull
  public final TextView todoItemTvIcon;

  @NonNull
  public final TextView todoItemTvTitle;

  @NonNull
  public final View validate;

  private ViewholderTodoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Space spacerSpeaking,
      @NonNull TextView todoItemTvIcon, @NonNull TextView todoItemTvTitle, @NonNull View validate) {
    this.rootView = rootView;
    this.container = container;
    this.spacerSpeaking = spacerSpeaking;
    this.todoItemTvIcon = todoItemTvIcon;
    this.todoItemTvTitle = todoItemTvTitle;
    this.validate = validate;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderTodoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderTodoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewholder_todo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderTodoItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, used for the error message below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // instead of the missing-id error.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Space here is the androidx legacy widget class, and the view in the layout must be of that
      // type for the assignment from findChildViewById to hold.
      id = R.id.spacer_speaking;
      Space spacerSpeaking = ViewBindings.findChildViewById(rootView, id);
      if (spacerSpeaking == null) {
        break missingId;
      }

      id = R.id.todo_item_tv_icon;
      TextView todoItemTvIcon = ViewBindings.findChildViewById(rootView, id);
      if (todoItemTvIcon == null) {
        break missingId;
      }

      id = R.id.todo_item_tv_title;
      TextView todoItemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (todoItemTvTitle == null) {
        break missingId;
      }

      id = R.id.validate;
      View validate = ViewBindings.findChildViewById(rootView, id);
      if (validate == null) {
        break missingId;
      }

      return new ViewholderTodoItemBinding((ConstraintLayout) rootView, container, spacerSpeaking,
          todoItemTvIcon, todoItemTvTitle, validate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
