// Stand-in for the Siren library (not served here): when the version is checked; IMMEDIATELY checks on every call.
package com.eggheadgames.siren;

public enum SirenVersionCheckType {
    IMMEDIATELY
}
