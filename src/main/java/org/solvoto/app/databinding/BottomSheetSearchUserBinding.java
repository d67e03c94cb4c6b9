/*
 * Holds typed references to the views of the R.layout.bottom_sheet_search_user layout. These
 * include a back image, a SearchBox, two RecyclerViews named suggestionsRv and selectedRv, and a
 * MentionsEditText message field with a send button. There are also a bottom container, dividers,
 * a gradient, a shadow, a sheet bar, and the binding of an included empty-suggestions message.
 * Every static inflate and bind overload passes that layout id to ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() where no component is given. The concrete subclass's
 * constructor assigns each final field once.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.linkedin.android.spyglass.ui.MentionsEditText;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.SearchBox;

public abstract class BottomSheetSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat bottomContainer;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider;

  /**
   * This is the binding of an included layout, not a view.
   */
  @NonNull
  public final SearchChatSuggestionsEmptyMessageBinding emptySuggestionsMessage;

  @NonNull
  public final View gradient;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final MentionsEditText message;

  @NonNull
  public final SearchBox searchBox;

  @NonNull
  public final RecyclerView selectedRv;

  /**
   * selectionGroup is a ConstraintLayout Group, so setting its visibility applies to every view it
   * references at once.
   */
  @NonNull
  public final Group selectionGroup;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final View shadow;

  @NonNull
  public final View sheetBar;

  @NonNull
  public final RecyclerView suggestionsRv;

  @NonNull
  public final View topDivider;

  /**
   * Only subclasses call this; each argument is stored in the public field of the same name.
   * _localFieldCount is the number of observable fields ViewDataBinding tracks.
   */
  protected BottomSheetSearchUserBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat bottomContainer, ConstraintLayout container,
      View divider, SearchChatSuggestionsEmptyMessageBinding emptySuggestionsMessage,
      View gradient, ImageView imgBack, MentionsEditText message, SearchBox searchBox,
      RecyclerView selectedRv, Group selectionGroup, Button sendBtn, View shadow, View sheetBar,
      RecyclerView suggestionsRv, View topDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomContainer = bottomContainer;
    this.container = container;
    this.divider = divider;
    this.emptySuggestionsMessage = emptySuggestionsMessage;
    this.gradient = gradient;
    this.imgBack = imgBack;
    this.message = message;
    this.searchBox = searchBox;
    this.selectedRv = selectedRv;
    this.selectionGroup = selectionGroup;
    this.sendBtn = sendBtn;
    this.shadow = shadow;
    this.sheetBar = sheetBar;
    this.suggestionsRv = suggestionsRv;
    this.topDivider = topDivider;
  }

  @NonNull
  public static BottomSheetSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the view is added to root, and a
    // non-null root supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the detached one always pass R.layout.bottom_sheet_search_user, so the
    // returned object matches these fields.
    return ViewDataBinding.<BottomSheetSearchUserBinding>inflateInternal(inflater, R.layout.bottom_sheet_search_user, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, layout params on the top view apply only once the view is added to a
    // parent.
    return ViewDataBinding.<BottomSheetSearchUserBinding>inflateInternal(inflater, R.layout.bottom_sheet_search_user, null, false, component);
  }

  public static BottomSheetSearchUserBinding bind(@NonNull View view) {
    // The view must be the top view of an already inflated bottom_sheet_search_user layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id is the one this binding class stands for.
    return (BottomSheetSearchUserBinding)bind(component, view, R.layout.bottom_sheet_search_user);
  }
}
