package org.solvoto.app.model.places;

import java.util.List;

/**
 * ParsedPlaceDetails expects geometry and address_components to be non-null here.
 */
public class Result {
    public String name;
    public String formatted_phone_number;
    public String formatted_address;
    public Geometry geometry;
    public List<AddressComponent> address_components;
}
