/*
 * Gives typed access to the icon and title views of the doc_message_preview layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each overload without a component argument forwards to its sibling with
 * DataBindingUtil.getDefaultComponent(). As a result, every creation path ends in
 * ViewDataBinding's inflateInternal or bind with the same layout id.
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

/**
 * Abstract: a concrete subclass supplied through the data binding library fills the two final
 * fields by way of the protected constructor.
 */
public abstract class DocMessagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView docIcon;

  @NonNull
  public final TextView fileTitle;

  protected DocMessagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView docIcon, TextView fileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.docIcon = docIcon;
    this.fileTitle = fileTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new view. With true, the
   * view is also added to root.
   */
  @NonNull
  public static DocMessagePreviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.doc_message_preview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DocMessagePreviewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DocMessagePreviewBinding>inflateInternal(inflater, R.layout.doc_message_preview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static DocMessagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.doc_message_preview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DocMessagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DocMessagePreviewBinding>inflateInternal(inflater, R.layout.doc_message_preview, null, false, component);
  }

  /**
   * The view must come from a doc_message_preview inflation, since the sibling overload looks the
   * binding up by that layout id.
   */
  public static DocMessagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DocMessagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so the cast narrows it to
    // this type.
    return (DocMessagePreviewBinding)bind(component, view, R.layout.doc_message_preview);
  }
}
