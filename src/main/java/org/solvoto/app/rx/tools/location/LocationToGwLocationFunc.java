/*
 * Converts an Android Address into a GwLocation as an RxJava Function. Unlike
 * AddressToGwLocationFunc, it stores latitude and longitude in a Coordinates object, has no
 * sub-locality fallback, and sets the formatted address only when locality or country name is
 * present.
 */
package org.solvoto.app.rx.tools.location;

import android.location.Address;
import android.text.TextUtils;

import io.reactivex.functions.Function;

import org.solvoto.app.model.entity.Coordinates;
import org.solvoto.app.rx.model.entity.GwLocation;

public class LocationToGwLocationFunc implements Function<Address, GwLocation> {
    @Override
    public GwLocation apply(Address location) throws Exception {
        GwLocation gwLocation = new GwLocation();

        Coordinates coordinates = new Coordinates();
        // Latitude goes into y and longitude into x, and a missing value leaves that field unset.
        if (location.hasLatitude())
            coordinates.y = location.getLatitude();

        if (location.hasLongitude())
            coordinates.x = location.getLongitude();

        // Coordinates are attached every time, even when the Address has neither latitude nor
        // longitude.
        gwLocation.setCoordinates(coordinates);

        //Getting formatted address if possible

        if (location.getLocality() != null) {
            gwLocation.setFormattedAddress(new AddressToStringFunc().apply(location));
        } else if (location.getCountryName() != null) {
            // Both branches build the same string, and when locality and country name are both
            // null the formatted address is left unset.
            gwLocation.setFormattedAddress(new AddressToStringFunc().apply(location));
        }

        if (!TextUtils.isEmpty(location.getLocality()))
            gwLocation.setLocality(location.getLocality());

        if (!TextUtils.isEmpty(location.getAdminArea()))
            gwLocation.setAdminArea1(location.getAdminArea());

        if (!TextUtils.isEmpty(location.getCountryName()))
            gwLocation.setCountry(location.getCountryName());

        if (!TextUtils.isEmpty(location.getCountryCode()))
            gwLocation.setShortCountryName(location.getCountryCode());

        if (!TextUtils.isEmpty(location.getPostalCode()))
            gwLocation.setPostalCode(location.getPostalCode());

        return gwLocation;
    }
}
