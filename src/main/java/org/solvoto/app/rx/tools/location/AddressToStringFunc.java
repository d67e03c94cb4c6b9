package org.solvoto.app.rx.tools.location;

import android.location.Address;

import io.reactivex.functions.Function;

/**
 * Joins all address lines of an {@link Address}, each followed by a line break.
 */
public class AddressToStringFunc implements Function<Address, String> {

    @Override
    public String apply(Address address) {
        // A null address gives an empty string.
        String addressString = "";

        if(address == null){
            return addressString;
        }else{
            // The bound is inclusive. With lines "A" and "B" the result is "A\nB\n". An address
            // with no lines gives "".
            for (int i = 0; i <= address.getMaxAddressLineIndex(); i++) {
                addressString += address.getAddressLine(i) + "\n";
            }
        }

        return addressString;
    }
}
