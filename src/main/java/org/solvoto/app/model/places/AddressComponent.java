/*
 * Holds one address part: full and short names plus type tags that ParsedPlaceDetails matches on.
 */
package org.solvoto.app.model.places;

import java.util.List;

public class AddressComponent {
    public String long_name;
    public String short_name;
    public List<String> types;
}
