// Stand-in for places-compat (not served here): a place picked in the compat autocomplete.
package com.google.android.libraries.places.compat;

public interface Place {
    CharSequence getName();

    CharSequence getAddress();
}
