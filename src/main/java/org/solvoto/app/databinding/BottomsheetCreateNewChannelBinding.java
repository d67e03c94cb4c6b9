/*
 * Declares the data binding for the bottomsheet_create_new_channel layout as an abstract base with
 * 24 typed, final view references, which a subclass fills from the inflated tree. The inflate
 * overloads pass the layout id on to ViewDataBinding.inflateInternal, and the bind overloads go to
 * ViewDataBinding.bind. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). No binding variables or expressions are declared here, so
 * the class only gives access to views. BottomsheetCreateNewChannelBindingImpl in this document
 * supplies the dirty-flag bookkeeping that the runtime needs.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.linkedin.android.spyglass.ui.MentionsEditText;

import org.solvoto.app.R;
import org.solvoto.app.clean.presentation.customview.MentionSuggestionList;
import org.solvoto.app.clean.presentation.customview.PostTypePill;

public abstract class BottomsheetCreateNewChannelBinding extends ViewDataBinding {
  @NonNull
  public final PostTypePill addSkill;

  @NonNull
  public final AppCompatButton btnCreateGroup;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final MentionsEditText etChannelDescription;

  @NonNull
  public final AppCompatEditText etChannelName;

  @NonNull
  public final ImageView icAddPeople;

  @NonNull
  public final ImageView ivAddPhoto;

  @NonNull
  public final SpinKitView loader;

  @NonNull
  public final View loadingOverlay;

  @NonNull
  public final MentionSuggestionList mentionsList;

  /**
   * Holds the layout's root LinearLayout, filled from slot 0 by the subclass. There is no separate
   * rootView field, because ViewDataBinding keeps the root itself.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RecyclerView rvPeopleHorizontal;

  @NonNull
  public final TextView skillHeader;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textViewIcon;

  @NonNull
  public final TextView tvChannelDescription;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorName;

  @NonNull
  public final TextView tvErrorPhoto;

  @NonNull
  public final TextView tvErrorSkills;

  @NonNull
  public final TextView tvPeopleHeader;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount tells the base how many observable fields a subclass tracks for change
   * callbacks; the subclass here passes 0. Arguments are positional, and many have the same
   * TextView type. A caller that swaps two of them still compiles but wires the wrong views.
   */
  protected BottomsheetCreateNewChannelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PostTypePill addSkill, AppCompatButton btnCreateGroup, ImageView edit,
      MentionsEditText etChannelDescription, AppCompatEditText etChannelName,
      ImageView icAddPeople, ImageView ivAddPhoto, SpinKitView loader, View loadingOverlay,
      MentionSuggestionList mentionsList, LinearLayout parent, RecyclerView rvPeopleHorizontal,
      TextView skillHeader, TextView textView48, TextView textView49, TextView textViewIcon,
      TextView tvChannelDescription, TextView tvChannelName, TextView tvErrorDescription,
      TextView tvErrorName, TextView tvErrorPhoto, TextView tvErrorSkills, TextView tvPeopleHeader,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addSkill = addSkill;
    this.btnCreateGroup = btnCreateGroup;
    this.edit = edit;
    this.etChannelDescription = etChannelDescription;
    this.etChannelName = etChannelName;
    this.icAddPeople = icAddPeople;
    this.ivAddPhoto = ivAddPhoto;
    this.loader = loader;
    this.loadingOverlay = loadingOverlay;
    this.mentionsList = mentionsList;
    this.parent = parent;
    this.rvPeopleHorizontal = rvPeopleHorizontal;
    this.skillHeader = skillHeader;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textViewIcon = textViewIcon;
    this.tvChannelDescription = tvChannelDescription;
    this.tvChannelName = tvChannelName;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorName = tvErrorName;
    this.tvErrorPhoto = tvErrorPhoto;
    this.tvErrorSkills = tvErrorSkills;
    this.tvPeopleHeader = tvPeopleHeader;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BottomsheetCreateNewChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetCreateNewChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root, and the binding for the layout
    // is still what comes back.
    return ViewDataBinding.<BottomsheetCreateNewChannelBinding>inflateInternal(inflater, R.layout.bottomsheet_create_new_channel, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetCreateNewChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetCreateNewChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return ViewDataBinding.<BottomsheetCreateNewChannelBinding>inflateInternal(inflater, R.layout.bottomsheet_create_new_channel, null, false, component);
  }

  public static BottomsheetCreateNewChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetCreateNewChannelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from bottomsheet_create_new_channel, since
    // ViewDataBinding.bind resolves the binding by that layout id.
    return (BottomsheetCreateNewChannelBinding)bind(component, view, R.layout.bottomsheet_create_new_channel);
  }
}
