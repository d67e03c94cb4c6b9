/*
 * Exposes the eight views of the link-preview layout: containers, description and URL text, a
 * preview image, a SpinKit loader and a YouTube thumbnail view. Callers obtain it by inflating the
 * layout or by binding an existing view. Each entry point without a component argument uses
 * DataBindingUtil's default component and delegates to a deprecated overload. That overload gives
 * ViewDataBinding this layout's resource id. A subclass finds the views and passes them through
 * the protected constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.google.android.youtube.player.YouTubeThumbnailView;

public abstract class LinkPreviewBinding extends ViewDataBinding {
  public final LinearLayout container;

  public final TextView description;

  public final ImageView linkPreview;

  public final SpinKitView loader;

  public final ConstraintLayout previewContainer;

  public final LinearLayout textContainer;

  public final YouTubeThumbnailView thumbnail;

  public final TextView url;

  /**
   * Stores the views a subclass found. container, previewContainer and textContainer are layouts,
   * and the remaining fields are the content and loading views.
   */
  protected LinkPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView description, ImageView linkPreview, SpinKitView loader,
      ConstraintLayout previewContainer, LinearLayout textContainer, YouTubeThumbnailView thumbnail,
      TextView url) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.description = description;
    this.linkPreview = linkPreview;
    this.loader = loader;
    this.previewContainer = previewContainer;
    this.textContainer = textContainer;
    this.thumbnail = thumbnail;
    this.url = url;
  }

  @NonNull
  public static LinkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Three-argument form for inflating into a parent. attachToRoot decides whether the view is
    // added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflation and subclass construction happen inside ViewDataBinding, keyed by the
    // link-preview layout id.
    return ViewDataBinding.<LinkPreviewBinding>inflateInternal(inflater, org.solvoto.app.R.layout.link_preview, root, attachToRoot, component);
  }

  @NonNull
  public static LinkPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LinkPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a free-standing preview view that the caller
    // must add to a container.
    return ViewDataBinding.<LinkPreviewBinding>inflateInternal(inflater, org.solvoto.app.R.layout.link_preview, null, false, component);
  }

  public static LinkPreviewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from the link-preview layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LinkPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this layout's type.
    return (LinkPreviewBinding)bind(component, view, org.solvoto.app.R.layout.link_preview);
  }
}
