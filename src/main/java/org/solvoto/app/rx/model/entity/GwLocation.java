/*
 * Models a place (address parts, country names and codes, and a position) that Gson reads by field
 * names and Jackson reads by getter names. The position is held twice: as the longitude/latitude
 * fields and as a Coordinates object built on demand. The getters prefer Coordinates, and the
 * setters keep both copies in step. The display getters build readable labels by falling back from
 * locality to admin area to formatted address to country, and @JsonIgnore keeps them out of
 * Jackson output.
 */
package org.solvoto.app.rx.model.entity;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;
import org.solvoto.app.model.entity.Coordinates;
import org.solvoto.app.model.places.ParsedPlaceDetails;

@SuppressWarnings("unused")
@JsonAutoDetect(fieldVisibility = JsonAutoDetect.Visibility.ANY)
public class GwLocation implements Serializable {

  /**
   * Shared instance with every field null; because its setters are public, changing it changes it
   * for every holder.
   */
  public static final GwLocation EMPTY_LOCATION = new GwLocation();

  @SerializedName(value = "short_country_name", alternate = {"shortCountryName"})
  private String shortCountryName;

  @SerializedName("postal_code")
  private String postalCode;

  private Double longitude;

  private Double latitude;

  private String locality;

  private Long id;

  @SerializedName(value = "formatted_address", alternate = {"formattedAddress"})
  private String formattedAddress;

  private String country;

  @SerializedName("admin_area_1")
  private String adminArea1;

  /**
   * Second copy of the position, with x holding longitude and y latitude, as the getters and
   * setters below read and write them.
   */
  private Coordinates coordinates;

  public GwLocation() {

  }

  /**
   * Builds a location from parsed place details.
   *
   * @param parsedPlaceDetails places
   */
  public GwLocation(ParsedPlaceDetails parsedPlaceDetails) {
    this.formattedAddress = parsedPlaceDetails.formattedAddress;
    this.postalCode = parsedPlaceDetails.postalCode;
    this.adminArea1 = parsedPlaceDetails.administrativeAreaLevel1;
    this.shortCountryName = parsedPlaceDetails.countryCode;
    this.locality = parsedPlaceDetails.locality;
    // Latitude and longitude stay null when the details carry no location, and coordinates is left
    // null here until getCoordinates builds it.
    if (parsedPlaceDetails.location != null) {
      this.latitude = parsedPlaceDetails.location.lat;
      this.longitude = parsedPlaceDetails.location.lng;
    }
    this.country = parsedPlaceDetails.country;
  }

  public GwLocation(String shortCountryName, String postalCode, Double longitude, Double latitude,
      String locality,
      Long id, String formattedAddress, String country,
      String adminArea1, String adminArea2) {
    this.shortCountryName = shortCountryName;
    this.postalCode = postalCode;
    this.longitude = longitude;
    this.latitude = latitude;
    this.locality = locality;
    this.id = id;
    this.formattedAddress = formattedAddress;
    this.country = country;
    this.adminArea1 = adminArea1;
  }

  @JsonProperty("short_country_name")
  public String getShortCountryName() {
    return shortCountryName;
  }

  @JsonProperty("postal_code")
  public String getPostalCode() {
    return postalCode;
  }

  /**
   * A non-null coordinates object takes precedence over the plain field.
   */
  public Double getLongitude() {
    if (coordinates != null) {
      return coordinates.x;
    }
    return longitude;
  }

  public Double getLatitude() {
    if (coordinates != null) {
      return coordinates.y;
    }
    return latitude;
  }

  public String getLocality() {
    return locality;
  }

  public Long getId() {
    return id;
  }

  @JsonProperty("formatted_address")
  public String getFormattedAddress() {
    return formattedAddress;
  }

  public String getCountry() {
    return country;
  }

  @JsonProperty("admin_area_1")
  public String getAdminArea1() {
    return adminArea1;
  }

  public void setShortCountryName(String shortCountryName) {
    this.shortCountryName = shortCountryName;
  }

  public void setPostalCode(String postalCode) {
    this.postalCode = postalCode;
  }

  /**
   * On first use this creates coordinates and copies any existing latitude into it, so the object
   * is not left half-filled, then writes longitude to both copies.
   */
  public void setLongitude(Double longitude) {
    if (coordinates == null) {
      coordinates = new Coordinates();
      if (latitude != null) {
        coordinates.y = latitude;
      }
    }
    coordinates.x = longitude;
    this.longitude = longitude;
  }

  /**
   * Builds and caches coordinates only when both fields are set; with either one missing it
   * returns null.
   */
  public Coordinates getCoordinates() {
    if (coordinates == null && longitude != null && latitude != null) {
      coordinates = new Coordinates();
      coordinates.x = longitude;
      coordinates.y = latitude;
    }
    return coordinates;
  }

  /**
   * Overwrites both plain fields from x and y, so later getters and isValid see the same position.
   */
  public void setCoordinates(Coordinates coordinates) {
    this.coordinates = coordinates;
    this.longitude = coordinates.x;
    this.latitude = coordinates.y;
  }

  public void setLatitude(Double latitude) {
    if (coordinates == null) {
      coordinates = new Coordinates();
      if (longitude != null) {
        coordinates.x = longitude;
      }
    }
    coordinates.y = latitude;
    this.latitude = latitude;
  }

  public void setLocality(String locality) {
    this.locality = locality;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setFormattedAddress(String formattedAddress) {
    this.formattedAddress = formattedAddress;
  }

  public void setCountry(String country) {
    this.country = country;
  }

  public void setAdminArea1(String adminArea1) {
    this.adminArea1 = adminArea1;
  }

  /**
   * With locality "Austin" and country "USA" this gives "Austin, USA", and a country alone gives
   * just the country; without a country the formatted address is returned, which may be null.
   */
  @JsonIgnore
  public String getShortText() {
    String shortText;
    if (!TextUtils.isEmpty(country)) {
      if (this.locality != null && this.locality.length() > 0) {
        shortText = this.locality + ", " + this.country;
      } else {
        shortText = this.country;
      }
    } else {
      shortText = formattedAddress;
    }
    return shortText;
  }

  @JsonIgnore
  public String getLocalityDisplay() {
    String finalLocality;
    if (this.locality != null && this.locality.length() > 0) {
      finalLocality = this.locality;
    } else if (this.adminArea1 != null && this.adminArea1.length() > 0) {
      finalLocality = this.adminArea1;
    } else {
      if (formattedAddress != null && !formattedAddress.isEmpty()) {
        // Drops the last comma-separated part, so "10 Main St, Springfield" becomes "10 Main St";
        // text without a comma is kept whole.
        if (this.formattedAddress.lastIndexOf(",") >= 0) {
          finalLocality = formattedAddress.substring(0, formattedAddress.lastIndexOf(","));
        } else {
          finalLocality = formattedAddress;
        }
      } else {
        finalLocality = country;
      }
    }
    if (finalLocality == null) {
      finalLocality = "";
    }
    // chomp removes one trailing line break, and the null guard above means the result is never
    // null.
    return StringUtils.chomp(finalLocality);
  }

  @JsonIgnore
  public String getLocalityCountryDisplay() {
    String result;
    // getLocalityDisplay always yields a string, so equals has a receiver; "Paris" with "France"
    // gives "Paris, France", while a label equal to the country, or no country, shows a single
    // value.
    String locality = getLocalityDisplay();
    if (!TextUtils.isEmpty(country) && !locality.equals(country)) {
      result = String.format("%s, %s", locality, country);
    } else {
      result = !TextUtils.isEmpty(country) ? country : locality;
    }
    return result;
  }

  @JsonIgnore
  public String getLocationDisplayForAchievementBody() {
    String finalValue;
    if (this.locality != null && this.locality.length() > 0) {
      finalValue = this.locality;
    } else if (this.adminArea1 != null && this.adminArea1.length() > 0) {
      finalValue = this.adminArea1;
    } else {
      // Unlike getLocalityDisplay, this uses the whole formatted address without cutting at the
      // last comma.
      finalValue = formattedAddress;
      if (finalValue == null) {
        finalValue = !TextUtils.isEmpty(country) ? country : "";
      }
    }
    String result;
    // Appends the country unless it is empty or already the label; with locality empty, adminArea1
    // "Ontario" and country "Canada" this gives "Ontario, Canada".
    if (!TextUtils.isEmpty(finalValue)
        && !TextUtils.isEmpty(country)
        && !finalValue.equals(country)) {
      result = String.format("%s, %s", finalValue, country);
    } else {
      result = finalValue;
    }
    return StringUtils.chomp(result);
  }

  @JsonIgnore
  public String getLocationQueryString() {
    String locationDisplay;
    // An empty formatted address is still chosen here, since only null triggers the fallback; the
    // result is never null.
    if (getFormattedAddress() != null) {
      locationDisplay = getFormattedAddress();
    } else {
      locationDisplay = getLocationDisplayForAchievementBody();
    }
    if (locationDisplay == null) {
      locationDisplay = "";
    }

    return locationDisplay;
  }

  @JsonIgnore
  public Boolean isValid() {
    // Checks the plain latitude/longitude fields, not coordinates, together with a non-empty
    // address, country and short country name.
    return !(getFormattedAddress() == null || getFormattedAddress().isEmpty() ||
        getCountry() == null || getCountry().isEmpty() ||
        getShortCountryName() == null || getShortCountryName().isEmpty() ||
        latitude == null || longitude == null);
  }

  @Override
  public String toString() {
    return "GwLocation{" +
        "shortCountryName='" + shortCountryName + '\'' +
        ", postalCode='" + postalCode + '\'' +
        ", longitude=" + longitude +
        ", latitude=" + latitude +
        ", locality='" + locality + '\'' +
        ", id=" + id +
        ", formattedAddress='" + formattedAddress + '\'' +
        ", country='" + country + '\'' +
        ", adminArea1='" + adminArea1 + '\'' +
        ", coordinates=" + coordinates +
        '}';
  }
}
