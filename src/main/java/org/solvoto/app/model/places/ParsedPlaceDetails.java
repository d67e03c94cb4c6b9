/*
 * Flattens a PlaceDetails result into named address fields as soon as it is constructed. parse
 * copies the name, address, phone and location, then sorts each address component into one field
 * through getType. getType tests the type tags in a fixed priority order and returns -1 for
 * anything unmatched, which no case handles, so those components are skipped. If result is null,
 * every field stays null.
 */
package org.solvoto.app.model.places;

public class ParsedPlaceDetails {

    public String name;
    public String formattedPhoneNumber;
    public String formattedAddress;
    public String streetNumber;
    public String route;
    public String subLocality;
    public String locality;
    public String administrativeAreaLevel1;
    public String administrativeAreaLevel2;
    public String postalCode;
    public String country;
    public String countryCode;
    public PlacesLocation location;

    private static final String TYPE_SUB_LOCALITY = "sublocality";
    private static final String TYPE_STREET_NUMBER = "street_number";
    private static final String TYPE_ROUTE = "route";
    private static final String TYPE_LOCALITY = "locality";
    private static final String TYPE_POSTAL_CODE = "postal_code";
    private static final String TYPE_ADMINISTRATIVE_AERA_LEVEL_1 = "administrative_area_level_1";
    private static final String TYPE_ADMINISTRATIVE_AERA_LEVEL_2 = "administrative_area_level_2";
    private static final String TYPE_COUNTRY = "country";

    /**
     * Internal switch keys returned by getType; -1 is the value for no match.
     */
    private static final int TYPE_STREET_NUMBER_ID = 0;
    private static final int TYPE_ROUTE_ID = 1;
    private static final int TYPE_SUB_LOCALITY_ID = 2;
    private static final int TYPE_LOCALITY_ID = 3;
    private static final int TYPE_POSTAL_CODE_ID = 4;
    private static final int TYPE_ADMINISTRATIVE_AREA_LEVEL_1_ID = 5;
    private static final int TYPE_ADMINISTRATIVE_AREA_LEVEL_2_ID = 6;
    private static final int TYPE_COUNTRY_ID = 7;

    private PlaceDetails details;

    /**
     * Parsing runs here, so all public fields are filled by the time the constructor returns.
     */
    public ParsedPlaceDetails(final PlaceDetails details) {
        this.details = details;
        parse();
    }

    private void parse() {
        // When result is present, geometry and address_components are read without checks, so both
        // must be non-null.
        if (details.result != null) {
            name = details.result.name;
            formattedAddress = details.result.formatted_address;
            formattedPhoneNumber = details.result.formatted_phone_number;
            location = details.result.geometry.location;
            // Components are handled in list order, so a later component that maps to the same
            // field overwrites an earlier one.
            for (int i = 0; i < details.result.address_components.size(); i++) {
                AddressComponent ac = details.result.address_components.get(i);
                switch (getType(ac)) {
                    case TYPE_ADMINISTRATIVE_AREA_LEVEL_1_ID:
                        administrativeAreaLevel1 = ac.long_name;
                        break;
                    case TYPE_ADMINISTRATIVE_AREA_LEVEL_2_ID:
                        administrativeAreaLevel2 = ac.long_name;
                        break;
                    case TYPE_COUNTRY_ID:
                        country = ac.long_name;
                        countryCode = ac.short_name;
                        break;
                    case TYPE_LOCALITY_ID:
                        locality = ac.long_name;
                        break;
                    case TYPE_POSTAL_CODE_ID:
                        postalCode = ac.long_name;
                        break;
                    // Route and street number take short_name, while the other fields take
                    // long_name; country takes both, with short_name going into countryCode.
                    case TYPE_ROUTE_ID:
                        route = ac.short_name;
                        break;
                    case TYPE_STREET_NUMBER_ID:
                        streetNumber = ac.short_name;
                        break;
                    case TYPE_SUB_LOCALITY_ID:
                        subLocality = ac.long_name;
                        break;
                }
            }
        }
    }

    /**
     * The first matching tag in this order wins, so a component tagged ["sublocality", "locality"]
     * returns TYPE_SUB_LOCALITY_ID and sets only subLocality. The match is exact, element by
     * element in the list, so "sublocality_level_1" alone does not match "sublocality".
     */
    private int getType(AddressComponent ac) {
        if (ac.types.contains(TYPE_STREET_NUMBER))
            return TYPE_STREET_NUMBER_ID;
        else if (ac.types.contains(TYPE_ROUTE))
            return TYPE_ROUTE_ID;
        else if (ac.types.contains(TYPE_SUB_LOCALITY))
            return TYPE_SUB_LOCALITY_ID;
        else if (ac.types.contains(TYPE_LOCALITY))
            return TYPE_LOCALITY_ID;
        else if (ac.types.contains(TYPE_POSTAL_CODE))
            return TYPE_POSTAL_CODE_ID;
        else if (ac.types.contains(TYPE_ADMINISTRATIVE_AERA_LEVEL_1))
            return TYPE_ADMINISTRATIVE_AREA_LEVEL_1_ID;
        else if (ac.types.contains(TYPE_ADMINISTRATIVE_AERA_LEVEL_2))
            return TYPE_ADMINISTRATIVE_AREA_LEVEL_2_ID;
        else if (ac.types.contains(TYPE_COUNTRY))
            return TYPE_COUNTRY_ID;
        return -1;
    }
}
