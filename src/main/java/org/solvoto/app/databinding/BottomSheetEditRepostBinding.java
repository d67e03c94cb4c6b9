/*
 * Holds typed references to the views of the bottom_sheet_edit_repost layout, which contains a
 * repost preview, a post-owner label, a mentions-capable text field from the Spyglass library, a
 * mention suggestion list and a save button. It builds on the data binding base class. Static
 * inflate methods inflate the layout and return its binding; bind wraps a view already inflated
 * from that layout. Overloads without a component argument use DataBindingUtil's default
 * component. The concrete subclass supplies every view through the protected constructor, so each
 * final field is set exactly once.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.linkedin.android.spyglass.ui.MentionsEditText;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.MentionSuggestionList;
import org.solvoto.app.clean.presentation.customview.RepostPreview;

/**
 * Abstract so that the subclass can own the view lookup and the dirty-flag handling while callers
 * see only these fields and factories.
 */
public abstract class BottomSheetEditRepostBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout helper rather than a drawn view; it is exposed like the others so code can
   * reach it.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Not the root of the layout; the concrete subclass keeps the root separately.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MentionSuggestionList mentionsList;

  @NonNull
  public final TextView postOwner;

  @NonNull
  public final MentionsEditText repostDescription;

  @NonNull
  public final RepostPreview repostPreview;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final View sheetBar;

  @NonNull
  public final Guideline topGuideline;

  /**
   * Arguments follow the declared field order and are stored one-to-one, so a reordering here must
   * match the subclass's casts.
   */
  protected BottomSheetEditRepostBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ConstraintLayout container,
      MentionSuggestionList mentionsList, TextView postOwner, MentionsEditText repostDescription,
      RepostPreview repostPreview, Button saveBtn, View sheetBar, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.container = container;
    this.mentionsList = mentionsList;
    this.postOwner = postOwner;
    this.repostDescription = repostDescription;
    this.repostPreview = repostPreview;
    this.saveBtn = saveBtn;
    this.sheetBar = sheetBar;
    this.topGuideline = topGuideline;
  }

  @NonNull
  public static BottomSheetEditRepostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetEditRepostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Inflates R.layout.bottom_sheet_edit_repost into parent, adding the root only when
    // attachToParent is true.
    return ViewDataBinding.<BottomSheetEditRepostBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_repost, parent, attachToParent, component);
  }

  @NonNull
  public static BottomSheetEditRepostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetEditRepostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root is detached and the caller must place it.
    return ViewDataBinding.<BottomSheetEditRepostBinding>inflateInternal(inflater, R.layout.bottom_sheet_edit_repost, null, false, component);
  }

  public static BottomSheetEditRepostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetEditRepostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever the base bind returns for this layout id, so the given view should be the
    // root of this layout.
    return (BottomSheetEditRepostBinding)bind(component, view, R.layout.bottom_sheet_edit_repost);
  }
}
