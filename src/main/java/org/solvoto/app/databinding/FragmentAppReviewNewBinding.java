/*
 * Declares the data-binding view holder for the newer review screen. The rating bar, six toggle
 * buttons, the feedback text views and the nested binding of the included thanks layout are
 * exposed as final fields. The class is abstract, so the inflate and bind factories never
 * construct it directly. Instead they ask the data binding library to inflate or bind the
 * fragment_app_review_new layout, and cast the result to this type. The overloads without a
 * component parameter fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

import org.solvoto.app.R;

public abstract class FragmentAppReviewNewBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton btnChats;

  @NonNull
  public final ToggleButton btnContent;

  @NonNull
  public final ToggleButton btnDesign;

  @NonNull
  public final ToggleButton btnFeedbackOther;

  @NonNull
  public final ToggleButton btnOpp;

  @NonNull
  public final ToggleButton btnUsability;

  @NonNull
  public final TextView buttonSubmit;

  @NonNull
  public final EditText etFeedback;

  @NonNull
  public final GridLayout glFeedbackButtons;

  @NonNull
  public final LinearLayout llRatingWords;

  @NonNull
  public final NestedScrollView nsvReviewLayout;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView textFeedback1;

  @NonNull
  public final TextView textFeedback2;

  @NonNull
  public final TextView textFeedback3;

  @NonNull
  public final TextView textFeedback4;

  @NonNull
  public final TextView textFeedback5;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final ImageView textViewClose;

  @NonNull
  public final AppCompatTextView textViewEmojy;

  @NonNull
  public final TextView textViewEmojyDesc;

  /**
   * Holds the binding of the included thanks layout rather than a plain view, so that layout's own
   * views are reached through this field.
   */
  @NonNull
  public final LayoutFeedbackThanksBinding thanks;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and sets how many observed local fields
   * the subclass tracks. Every view argument is stored exactly as given.
   */
  protected FragmentAppReviewNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton btnChats, ToggleButton btnContent, ToggleButton btnDesign,
      ToggleButton btnFeedbackOther, ToggleButton btnOpp, ToggleButton btnUsability,
      TextView buttonSubmit, EditText etFeedback, GridLayout glFeedbackButtons,
      LinearLayout llRatingWords, NestedScrollView nsvReviewLayout, ScaleRatingBar ratingBar,
      TextView textFeedback1, TextView textFeedback2, TextView textFeedback3,
      TextView textFeedback4, TextView textFeedback5, TextView textView39, TextView textView48,
      TextView textView49, ImageView textViewClose, AppCompatTextView textViewEmojy,
      TextView textViewEmojyDesc, LayoutFeedbackThanksBinding thanks) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChats = btnChats;
    this.btnContent = btnContent;
    this.btnDesign = btnDesign;
    this.btnFeedbackOther = btnFeedbackOther;
    this.btnOpp = btnOpp;
    this.btnUsability = btnUsability;
    this.buttonSubmit = buttonSubmit;
    this.etFeedback = etFeedback;
    this.glFeedbackButtons = glFeedbackButtons;
    this.llRatingWords = llRatingWords;
    this.nsvReviewLayout = nsvReviewLayout;
    this.ratingBar = ratingBar;
    this.textFeedback1 = textFeedback1;
    this.textFeedback2 = textFeedback2;
    this.textFeedback3 = textFeedback3;
    this.textFeedback4 = textFeedback4;
    this.textFeedback5 = textFeedback5;
    this.textView39 = textView39;
    this.textView48 = textView48;
    this.textView49 = textView49;
    this.textViewClose = textViewClose;
    this.textViewEmojy = textViewEmojy;
    this.textViewEmojyDesc = textViewEmojyDesc;
    this.thanks = thanks;
  }

  @NonNull
  public static FragmentAppReviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppReviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns the binding the library
    // created for its root. attachToRoot is passed through unchanged, so the inflater itself does
    // any attaching, unlike the view-binding classes, which add the view by hand.
    return ViewDataBinding.<FragmentAppReviewNewBinding>inflateInternal(inflater, R.layout.fragment_app_review_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAppReviewNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppReviewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the returned root gets no layout params from a
    // container until it is added to one.
    return ViewDataBinding.<FragmentAppReviewNewBinding>inflateInternal(inflater, R.layout.fragment_app_review_new, null, false, component);
  }

  public static FragmentAppReviewNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppReviewNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind resolves the generated binding for this layout id and view. The cast
    // assumes the result is an instance of this class.
    return (FragmentAppReviewNewBinding)bind(component, view, R.layout.fragment_app_review_new);
  }
}
