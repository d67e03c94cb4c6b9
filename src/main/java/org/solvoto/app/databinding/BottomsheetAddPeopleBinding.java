/*
 * Binds the views of the bottomsheet_add_people layout, whose root must be a FrameLayout, to typed
 * final fields so callers can reach them without their own lookups. Either inflate overload builds
 * the view tree and hands it to bind, which finds all eight child views by id and only then builds
 * the instance. bind can also wrap a tree that was inflated elsewhere. A binding holds nothing but
 * these view references, and they never change after construction.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

/**
 * Only bind can create an instance, so every public field is non-null once a binding has been
 * returned.
 */
public final class BottomsheetAddPeopleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvHorizontal;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvTitle;

  private BottomsheetAddPeopleBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton btnAdd,
      @NonNull TextView btnClear, @NonNull EditText etSearch, @NonNull ImageView imgBack,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvHorizontal,
      @NonNull View separator, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnClear = btnClear;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.rvHorizontal = rvHorizontal;
    this.separator = separator;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetAddPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetAddPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take its layout params from that container, while attaching is
    // left to the check below. If attachToParent is true, parent must not be null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottomsheet_add_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetAddPeopleBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a failed lookup reports exactly that view.
    int id;
    // A lookup that returns null leaves this labeled block early; control reaches the constructor
    // only when all eight views are found. For example, if et_search is absent, btn_add and
    // btnClear are found and id stays at R.id.et_search, so the thrown message names that
    // resource.
    missingId: {
      id = R.id.btn_add;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnClear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvHorizontal;
      RecyclerView rvHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (rvHorizontal == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new BottomsheetAddPeopleBinding((FrameLayout) rootView, btnAdd, btnClear, etSearch,
          imgBack, recyclerView, rvHorizontal, separator, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
