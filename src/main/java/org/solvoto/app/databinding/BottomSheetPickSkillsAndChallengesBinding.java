/*
 * Holds typed references to the views of the R.layout.bottom_sheet_pick_skills_and_challenges
 * layout: a scrolling main container with a sheet bar and header, a nested search box binding, a
 * results list, and two titled chip layouts for skills and challenges. It also holds a Lottie
 * animation view named progressBar. Every static inflate and bind overload passes that layout id
 * to ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component is given. The
 * concrete subclass's constructor assigns every final field once.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import org.solvoto.app.R;
import org.solvoto.app.rx.widget.chips.GwChipsLayout;

public abstract class BottomSheetPickSkillsAndChallengesBinding extends ViewDataBinding {
  @NonNull
  public final GwChipsLayout challengesChipLayout;

  @NonNull
  public final TextView challengesTitle;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final TextView dialogSubtitle;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final NestedScrollView mainContainer;

  @NonNull
  public final LottieAnimationView progressBar;

  /**
   * searchBox is the binding of an included layout rather than a view.
   */
  @NonNull
  public final SearchBoxV2Binding searchBox;

  @NonNull
  public final RecyclerView searchRecyclerView;

  @NonNull
  public final View sheetBar;

  @NonNull
  public final GwChipsLayout skillsChipLayout;

  @NonNull
  public final TextView skillsTitle;

  /**
   * Only subclasses call this; each argument is stored in the public field of the same name.
   * _localFieldCount is the number of observable fields ViewDataBinding should track.
   */
  protected BottomSheetPickSkillsAndChallengesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GwChipsLayout challengesChipLayout, TextView challengesTitle,
      Group contentGroup, TextView dialogSubtitle, TextView dialogTitle,
      NestedScrollView mainContainer, LottieAnimationView progressBar, SearchBoxV2Binding searchBox,
      RecyclerView searchRecyclerView, View sheetBar, GwChipsLayout skillsChipLayout,
      TextView skillsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengesChipLayout = challengesChipLayout;
    this.challengesTitle = challengesTitle;
    this.contentGroup = contentGroup;
    this.dialogSubtitle = dialogSubtitle;
    this.dialogTitle = dialogTitle;
    this.mainContainer = mainContainer;
    this.progressBar = progressBar;
    this.searchBox = searchBox;
    this.searchRecyclerView = searchRecyclerView;
    this.sheetBar = sheetBar;
    this.skillsChipLayout = skillsChipLayout;
    this.skillsTitle = skillsTitle;
  }

  @NonNull
  public static BottomSheetPickSkillsAndChallengesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true the view is added to root, and a
    // non-null root also supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPickSkillsAndChallengesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both inflate paths end here or in the detached overload, always with the
    // skills-and-challenges layout id, so the result matches this class's fields.
    return ViewDataBinding.<BottomSheetPickSkillsAndChallengesBinding>inflateInternal(inflater, R.layout.bottom_sheet_pick_skills_and_challenges, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetPickSkillsAndChallengesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, so the caller must add getRoot() to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetPickSkillsAndChallengesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root, layout params on the layout's top view take effect only after the view is
    // added to a parent.
    return ViewDataBinding.<BottomSheetPickSkillsAndChallengesBinding>inflateInternal(inflater, R.layout.bottom_sheet_pick_skills_and_challenges, null, false, component);
  }

  public static BottomSheetPickSkillsAndChallengesBinding bind(@NonNull View view) {
    // The view must already be the top view of this layout, because nothing is inflated here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetPickSkillsAndChallengesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id is the one this class is bound to.
    return (BottomSheetPickSkillsAndChallengesBinding)bind(component, view, R.layout.bottom_sheet_pick_skills_and_challenges);
  }
}
