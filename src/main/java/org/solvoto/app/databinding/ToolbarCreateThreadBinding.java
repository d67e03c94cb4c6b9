/*
 * Binds the toolbar_create_thread layout to its RelativeLayout root and four children: an
 * IcomoonTextView, a TextView, a LinearLayout and an EditText. inflate builds the tree and passes
 * it to bind. bind looks up the four ids in order and constructs the object only when all are
 * present; otherwise it throws naming the first missing id.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;
import org.solvoto.app.ui.domain.common.IcomoonTextView;

public final class ToolbarCreateThreadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IcomoonTextView btnClearSearch;

  @NonNull
  public final TextView btnCreateThread;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final EditText etSearch;

  private ToolbarCreateThreadBinding(@NonNull RelativeLayout rootView,
      @NonNull IcomoonTextView btnClearSearch, @NonNull TextView btnCreateThread,
      @NonNull LinearLayout buttonContainer, @NonNull EditText etSearch) {
    this.rootView = rootView;
    this.btnClearSearch = btnClearSearch;
    this.btnCreateThread = btnCreateThread;
    this.buttonContainer = buttonContainer;
    this.etSearch = etSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCreateThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCreateThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater from adding the view. It is added below only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_create_thread, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCreateThreadBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    // findChildViewById is generic, so each result takes the type of its variable, such as
    // IcomoonTextView for btn_clear_search. The order btn_clear_search, btn_create_thread,
    // button_container, et_search decides which id is reported when several are missing.
    missingId: {
      id = R.id.btn_clear_search;
      IcomoonTextView btnClearSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearch == null) {
        break missingId;
      }

      id = R.id.btn_create_thread;
      TextView btnCreateThread = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateThread == null) {
        break missingId;
      }

      id = R.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // The root cast to RelativeLayout comes after all four lookups, so a wrong root type fails
      // here rather than earlier.
      return new ToolbarCreateThreadBinding((RelativeLayout) rootView, btnClearSearch, btnCreateThread,
          buttonContainer, etSearch);
    }
    // If only et_search is missing, three lookups pass, and the message names it in the form
    // package:id/et_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
