/*
 * Serializable point; Gson reads x from key x or lon, and y from key y or lat.
 */
package org.solvoto.app.model.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Coordinates implements Serializable {

    @SerializedName(value = "x", alternate = {"lon"})
    public double x;
    @SerializedName(value = "y", alternate = {"lat"})
    public double y;

}
