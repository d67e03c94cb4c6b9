/*
 * Holds direct references to the five views of the quoted-message layout and gives two ways to get
 * them: inflate the layout resource, or attach to a view already inflated from it. Each inflate
 * and bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. That twin hands the layout id to ViewDataBinding, which
 * builds the concrete binding. Subclasses pass the views they found to the protected constructor,
 * which stores each one once in a final field.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import be.rijckaert.tim.animatedvector.FloatingMusicActionButton;

import org.solvoto.app.rx.widget.textview.PreventScrollingTextView;

public abstract class LayoutQuotedMessageInthreadBinding extends ViewDataBinding {
  public final FloatingMusicActionButton fabPlayAudio;

  public final ImageView imgMultimediaThumb;

  public final TextView tvQtSenderName;

  public final PreventScrollingTextView tvQtTextPost;

  public final ConstraintLayout viewQuotedMessage;

  /**
   * Views arrive already located and cast by the subclass. The local field count goes to
   * ViewDataBinding unchanged.
   */
  protected LayoutQuotedMessageInthreadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingMusicActionButton fabPlayAudio, ImageView imgMultimediaThumb,
      TextView tvQtSenderName, PreventScrollingTextView tvQtTextPost,
      ConstraintLayout viewQuotedMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabPlayAudio = fabPlayAudio;
    this.imgMultimediaThumb = imgMultimediaThumb;
    this.tvQtSenderName = tvQtSenderName;
    this.tvQtTextPost = tvQtTextPost;
    this.viewQuotedMessage = viewQuotedMessage;
  }

  @NonNull
  public static LayoutQuotedMessageInthreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuotedMessageInthreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id lets ViewDataBinding inflate the quoted-message layout and return the
    // binding created for it. When attachToRoot is false, root only supplies layout parameters and
    // the view is not added to it.
    return ViewDataBinding.<LayoutQuotedMessageInthreadBinding>inflateInternal(inflater, org.solvoto.app.R.layout.layout_quoted_message_inthread, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutQuotedMessageInthreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutQuotedMessageInthreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated view is never attached, and its root layout attributes get
    // no container to become layout parameters against.
    return ViewDataBinding.<LayoutQuotedMessageInthreadBinding>inflateInternal(inflater, org.solvoto.app.R.layout.layout_quoted_message_inthread, null, false, component);
  }

  public static LayoutQuotedMessageInthreadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutQuotedMessageInthreadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from the quoted-message layout,
    // then casts the base-typed result down to this class.
    return (LayoutQuotedMessageInthreadBinding)bind(component, view, org.solvoto.app.R.layout.layout_quoted_message_inthread);
  }
}
