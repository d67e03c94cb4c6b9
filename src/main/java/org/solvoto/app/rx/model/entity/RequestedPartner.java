package org.solvoto.app.rx.model.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.solvoto.app.R;
import org.solvoto.app.model.entity.user.UserAbstract;
import org.solvoto.app.model.entity.user.UserAbstractUtils;

/**
 * An organization (school, university or company) that a user asked to be added because it was
 * not found: only what the user typed, a type, and the id the server gives the request. It has no
 * picture of its own.
 */
public class RequestedPartner implements Serializable, Parcelable, Organization {

  /**
   * Stands for "no requested organization"; compared by reference.
   */
  public static final RequestedPartner EMPTY = new RequestedPartner();

  @SerializedName("id")
  private Long id;
  @SerializedName("name")
  private String name;
  @SerializedName("website")
  private String website;
  @SerializedName("location")
  private GwLocation location;
  @SerializedName("type")
  String type;

  public RequestedPartner() {
  }

  protected RequestedPartner(Parcel in) {
    id = (Long) in.readValue(Long.class.getClassLoader());
    name = in.readString();
    website = in.readString();
    location = (GwLocation) in.readSerializable();
    type = in.readString();
  }

  public static final Creator<RequestedPartner> CREATOR = new Creator<RequestedPartner>() {
    @Override
    public RequestedPartner createFromParcel(Parcel in) {
      return new RequestedPartner(in);
    }

    @Override
    public RequestedPartner[] newArray(int size) {
      return new RequestedPartner[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(id);
    dest.writeString(name);
    dest.writeString(website);
    dest.writeSerializable(location);
    dest.writeString(type);
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getWebsite() {
    return website;
  }

  public void setWebsite(String website) {
    this.website = website;
  }

  public GwLocation getLocation() {
    return location;
  }

  public void setLocation(GwLocation location) {
    this.location = location;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  @Override
  public String getOrganizationName() {
    return name;
  }

  @Override
  public String getOrganizationType() {
    return type;
  }

  /**
   * A requested organization has no picture, so the empty picture of its type is shown.
   */
  public static void setPictureIntoImageView(ImageView imageView, RequestedPartner requestedPartner) {
    @DrawableRes int placeholderResId = R.drawable.company_empty;
    if (UserAbstractUtils.SCHOOL.equals(requestedPartner.getType())) {
      placeholderResId = R.drawable.school_photo_empty;
    } else if (UserAbstractUtils.UNIVERSITY.equals(requestedPartner.getType())) {
      placeholderResId = R.drawable.university_photo_empty;
    }
    UserAbstract.setPictureIntoImageView(imageView, placeholderResId, null);
  }
}
