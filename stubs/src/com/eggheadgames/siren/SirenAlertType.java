// Stand-in for the Siren library (not served here): how an available update is announced. FORCE: a dialog that
// cannot be dismissed except by updating; OPTION: a dialog offering the update or "next time".
package com.eggheadgames.siren;

public enum SirenAlertType {
    FORCE,
    OPTION
}
