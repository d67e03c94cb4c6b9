/*
 * Holds the question, answer and arrow views of the faq_item layout and supplies inflate and bind
 * factories for it. The overloads without a component fill in DataBindingUtil's default component.
 * They then reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with the faq_item layout
 * id, which return the concrete subclass.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class FaqItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView answer;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView question;

  /**
   * Views arrive in alphabetical order: answer, arrow, question.
   */
  protected FaqItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView answer, ImageView arrow, TextView question) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answer = answer;
    this.arrow = arrow;
    this.question = question;
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; root also supplies its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FaqItemBinding>inflateInternal(inflater, R.layout.faq_item, root, attachToRoot, component);
  }

  @NonNull
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<FaqItemBinding>inflateInternal(inflater, R.layout.faq_item, null, false, component);
  }

  @NonNull
  public static FaqItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FaqItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from faq_item for the cast to hold.
    return (FaqItemBinding)bind(component, view, R.layout.faq_item);
  }
}
