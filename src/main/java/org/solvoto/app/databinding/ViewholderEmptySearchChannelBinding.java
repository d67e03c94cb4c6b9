/*
 * Holds the create-channel Button and message TextView of the empty search-channel layout. inflate
 * builds the view tree and hands it to bind. bind looks up both views by id in declaration order
 * and returns the holder, or throws a NullPointerException naming the first one missing. The
 * references never change after construction.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.solvoto.app.R;

/**
 * A view binding class for the layout/viewholder_empty_search_channel.xml
 */
public final class ViewholderEmptySearchChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonCreateChannel;

  @NonNull
  public final TextView textView;

  private ViewholderEmptySearchChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonCreateChannel, @NonNull TextView textView) {
    this.rootView = rootView;
    this.buttonCreateChannel = buttonCreateChannel;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the XML pattern which has root as ConstraintLayout
   */
  @NonNull
  public static ViewholderEmptySearchChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the XML pattern which has root as ConstraintLayout
   */
  @NonNull
  public static ViewholderEmptySearchChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this root; a true attachToParent then adds it to
    // parent, which must not be null.
    View root = inflater.inflate(R.layout.viewholder_empty_search_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Handle any binding configuration needed
   * and return an instance of the ViewBinding
   */
  @NonNull
  public static ViewholderEmptySearchChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked before the text view, so when both are missing the message names
      // buttonCreateChannel.
      Button buttonCreateChannel = ViewBindings.findChildViewById(rootView, R.id.buttonCreateChannel);
      if (buttonCreateChannel == null) {
        id = R.id.buttonCreateChannel;
        break missingId;
      }

      TextView textView = ViewBindings.findChildViewById(rootView, R.id.textView);
      if (textView == null) {
        id = R.id.textView;
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view is not a ConstraintLayout.
      return new ViewholderEmptySearchChannelBinding((ConstraintLayout) rootView,
          buttonCreateChannel, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
