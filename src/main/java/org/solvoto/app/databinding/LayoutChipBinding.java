/*
 * View binding for layout_chip, whose views are inflated straight into a required parent that then
 * serves as the binding's root. bind finds chip_close_btn and chip_title beneath that root and
 * throws for the first one that is absent.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

public final class LayoutChipBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button chipCloseBtn;

  @NonNull
  public final TextView chipTitle;

  private LayoutChipBinding(@NonNull View rootView, @NonNull Button chipCloseBtn,
      @NonNull TextView chipTitle) {
    this.rootView = rootView;
    this.chipCloseBtn = chipCloseBtn;
    this.chipTitle = chipTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are inflated into it and it becomes the root;
    // there is no parentless inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate attaches the layout's views to parent, so
    // no separate root view is returned.
    inflater.inflate(R.layout.layout_chip, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutChipBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.chip_close_btn;
      Button chipCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (chipCloseBtn == null) {
        break missingId;
      }

      id = R.id.chip_title;
      TextView chipTitle = ViewBindings.findChildViewById(rootView, id);
      if (chipTitle == null) {
        break missingId;
      }

      // rootView is stored as a plain View without a cast, so any view holding both children can
      // be bound.
      return new LayoutChipBinding(rootView, chipCloseBtn, chipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
