/*
 * Declares final, typed handles to the views of the bottom_sheet_share layout, plus static
 * factories that inflate or bind that layout. The overloads without a component forward to the
 * matching overload with DataBindingUtil's default component. Those overloads hand
 * R.layout.bottom_sheet_share to ViewDataBinding.inflateInternal or bind, which create the
 * concrete subclass instance. The protected constructor sets every field once, so the view
 * references never change after construction.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.linkedin.android.spyglass.ui.MentionsEditText;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.MentionSuggestionList;
import org.solvoto.app.clean.presentation.customview.RepostPreview;

/**
 * Abstract so that view lookup and dirty tracking live in a subclass while callers only depend on
 * these public fields.
 */
public abstract class BottomSheetShareBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final ConstraintLayout container;

  public final View divider;

  public final RecyclerView externalShareRv;

  public final RecyclerView internalShareRv;

  public final MentionSuggestionList mentionsList;

  public final TextView postOwner;

  public final ProgressBar progressBar;

  public final TextView repostBtn;

  public final MentionsEditText repostDescription;

  public final Group repostPostGroup;

  public final RepostPreview repostPreview;

  public final TextView sendToTitle;

  public final View sheetBar;

  public final Guideline topGuideline;

  /**
   * Subclasses must pass the views in exactly this parameter order; a swap of two views with the
   * same type, such as two RecyclerViews, would compile but bind the wrong widget.
   * _localFieldCount is the number of observable fields the binding tracks.
   */
  protected BottomSheetShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout container, View divider, RecyclerView externalShareRv,
      RecyclerView internalShareRv, MentionSuggestionList mentionsList, TextView postOwner,
      ProgressBar progressBar, TextView repostBtn, MentionsEditText repostDescription,
      Group repostPostGroup, RepostPreview repostPreview, TextView sendToTitle, View sheetBar,
      Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.container = container;
    this.divider = divider;
    this.externalShareRv = externalShareRv;
    this.internalShareRv = internalShareRv;
    this.mentionsList = mentionsList;
    this.postOwner = postOwner;
    this.progressBar = progressBar;
    this.repostBtn = repostBtn;
    this.repostDescription = repostDescription;
    this.repostPostGroup = repostPostGroup;
    this.repostPreview = repostPreview;
    this.sendToTitle = sendToTitle;
    this.sheetBar = sheetBar;
    this.topGuideline = topGuideline;
  }

  public static BottomSheetShareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root still supplies layout parameters for the inflated view when attachToRoot is false,
    // following LayoutInflater's rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetShareBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.bottom_sheet_share under the given component and returns the resulting
    // binding already cast to this type.
    return ViewDataBinding.<BottomSheetShareBinding>inflateInternal(inflater, R.layout.bottom_sheet_share, root, attachToRoot, component);
  }

  public static BottomSheetShareBinding inflate(LayoutInflater inflater) {
    // With no parent, the overload below inflates with a null root and attachToRoot false, so the
    // XML root's layout attributes get no parent to apply them against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetShareBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<BottomSheetShareBinding>inflateInternal(inflater, R.layout.bottom_sheet_share, null, false, component);
  }

  public static BottomSheetShareBinding bind(View view) {
    // Use this for a view that is already inflated, for example one inflated elsewhere from this
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetShareBinding bind(View view, Object component) {
    // The cast assumes view was inflated from bottom_sheet_share; bind resolves the binding class
    // from that layout ID.
    return (BottomSheetShareBinding)bind(component, view, R.layout.bottom_sheet_share);
  }
}
