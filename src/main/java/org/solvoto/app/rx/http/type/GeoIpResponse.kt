/*
 * Holds nullable continent and country codes; only countryCode is mutable.
 */
package org.solvoto.app.rx.http.type

data class GeoIpResponse(
    val continentCode: String?,
    var countryCode: String?)
