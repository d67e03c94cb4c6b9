/*
 * Declares the data-binding holder for the dialog_gallery_picker_balloon layout: three
 * ConstraintLayout rows for all media, photos and videos, each with an image, a label and a count
 * text view. The class is abstract. Its inflate and bind factories go through ViewDataBinding and
 * DataBindingUtil, which pick the concrete subclass mapped to this layout id and fill the fields
 * through the protected constructor. The overloads without a component use DataBindingUtil's
 * default component, and the deprecated ones let a caller pass one explicitly.
 */
package org.solvoto.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.solvoto.app.R;

public abstract class DialogGalleryPickerBalloonBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnAllMedia;

  @NonNull
  public final ConstraintLayout btnPhoto;

  @NonNull
  public final ConstraintLayout btnVideo;

  @NonNull
  public final AppCompatImageView imgAll;

  @NonNull
  public final AppCompatImageView imgPhoto;

  @NonNull
  public final AppCompatImageView imgVideo;

  @NonNull
  public final TextView txtAll;

  @NonNull
  public final TextView txtAllCount;

  @NonNull
  public final TextView txtPhoto;

  @NonNull
  public final TextView txtPhotoCount;

  @NonNull
  public final TextView txtVideo;

  @NonNull
  public final TextView txtVideoCount;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The twelve view
   * arguments arrive already cast from the views found in the layout.
   */
  protected DialogGalleryPickerBalloonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout btnAllMedia, ConstraintLayout btnPhoto,
      ConstraintLayout btnVideo, AppCompatImageView imgAll, AppCompatImageView imgPhoto,
      AppCompatImageView imgVideo, TextView txtAll, TextView txtAllCount, TextView txtPhoto,
      TextView txtPhotoCount, TextView txtVideo, TextView txtVideoCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAllMedia = btnAllMedia;
    this.btnPhoto = btnPhoto;
    this.btnVideo = btnVideo;
    this.imgAll = imgAll;
    this.imgPhoto = imgPhoto;
    this.imgVideo = imgVideo;
    this.txtAll = txtAll;
    this.txtAllCount = txtAllCount;
    this.txtPhoto = txtPhoto;
    this.txtPhotoCount = txtPhotoCount;
    this.txtVideo = txtVideo;
    this.txtVideoCount = txtVideoCount;
  }

  @NonNull
  public static DialogGalleryPickerBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGalleryPickerBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout through DataBindingUtil and returns the binding for the
    // new views, attaching them to root only when attachToRoot is true.
    return ViewDataBinding.<DialogGalleryPickerBalloonBinding>inflateInternal(inflater, R.layout.dialog_gallery_picker_balloon, root, attachToRoot, component);
  }

  @NonNull
  public static DialogGalleryPickerBalloonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogGalleryPickerBalloonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogGalleryPickerBalloonBinding>inflateInternal(inflater, R.layout.dialog_gallery_picker_balloon, null, false, component);
  }

  public static DialogGalleryPickerBalloonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogGalleryPickerBalloonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static bind inherited from ViewDataBinding resolves a binding for view as this layout.
    // The cast relies on that layout id mapping to a subclass of this class.
    return (DialogGalleryPickerBalloonBinding)bind(component, view, R.layout.dialog_gallery_picker_balloon);
  }
}
