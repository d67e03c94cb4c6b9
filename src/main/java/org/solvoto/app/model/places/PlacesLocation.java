package org.solvoto.app.model.places;

/**
 * Coordinates as primitive doubles, so both are 0.0 when not set.
 */
public class PlacesLocation {
    public double lat;
    public double lng;
}
