/*
 * Holds typed references to the four views of the viewholder_link_preview layout through the data
 * binding library. Every inflate and bind overload ends in a library call,
 * ViewDataBinding.inflateInternal or the base bind, with R.layout.viewholder_link_preview and a
 * binding component, which is either supplied by the caller or taken from
 * DataBindingUtil.getDefaultComponent(). The constructor is protected and the class abstract, so
 * instances come from those calls, and callers then read the public final view fields.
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

import org.solvoto.app.R;

public abstract class ViewholderLinkPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView linkPreviewIvImage;

  @NonNull
  public final TextView linkPreviewTvDescription;

  @NonNull
  public final TextView linkPreviewTvLink;

  @NonNull
  public final ConstraintLayout xpLinkPreviewContainer;

  /**
   * Takes the views the binding library found in the layout; the component, root and local field
   * count are passed unchanged to ViewDataBinding.
   */
  protected ViewholderLinkPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView linkPreviewIvImage, TextView linkPreviewTvDescription, TextView linkPreviewTvLink,
      ConstraintLayout xpLinkPreviewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linkPreviewIvImage = linkPreviewIvImage;
    this.linkPreviewTvDescription = linkPreviewTvDescription;
    this.linkPreviewTvLink = linkPreviewTvLink;
    this.xpLinkPreviewContainer = xpLinkPreviewContainer;
  }

  @NonNull
  public static ViewholderLinkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and leaves the inflation to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderLinkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewholderLinkPreviewBinding>inflateInternal(inflater, R.layout.viewholder_link_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ViewholderLinkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewholderLinkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view that gets no layout params from
    // a parent.
    return ViewDataBinding.<ViewholderLinkPreviewBinding>inflateInternal(inflater, R.layout.viewholder_link_preview, null, false, component);
  }

  public static ViewholderLinkPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewholderLinkPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type assumes the view was inflated from viewholder_link_preview, which is
    // the layout id handed to the base bind.
    return (ViewholderLinkPreviewBinding)bind(component, view, R.layout.viewholder_link_preview);
  }
}
