/*
 * Holds a wallet toolbar's root Toolbar and its three ImageView icons: back, info and settings.
 * Both inflate overloads end in bind. The one-argument form uses no parent and no attaching, and
 * the other form adds the new root to the parent only when asked. bind looks the icons up by id,
 * one after another, and stops at the first that is missing. It then reports that id's resource
 * name in a NullPointerException, so a holder is only built when all three views are found.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

/**
 * View binding for toolbar_goodwallet: back, info and settings icons.
 */
public final class ToolbarGoodwalletBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView info;

  @NonNull
  public final ImageView settings;

  private ToolbarGoodwalletBinding(@NonNull Toolbar rootView,
      @NonNull ImageView btnBack,
      @NonNull ImageView info,
      @NonNull ImageView settings) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.info = info;
    this.settings = settings;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarGoodwalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarGoodwalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view manually means the returned root is the inflated
    // Toolbar itself, not the parent.
    View root = inflater.inflate(R.layout.toolbar_goodwallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarGoodwalletBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back, info, settings. If both info and settings are missing, only
    // info is reported, because the break happens at the first failure.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      // Casting rootView to Toolbar requires the layout's root to be a Toolbar. Any other root
      // type throws a ClassCastException.
      return new ToolbarGoodwalletBinding((Toolbar) rootView, btnBack, info, settings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
