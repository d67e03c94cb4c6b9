/*
 * Mutable record of a person's resource string and whether it was fetched, which defaults to
 * false.
 */
package org.solvoto.app.model.entity.user

data class ResourceCacheStatus(
        var personId: String,
        var fetched: Boolean = false,
        var resource: String) {
}
