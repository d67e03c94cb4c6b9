/*
 * Declares permission kinds and a yes-or-no check for each one.
 */
package org.solvoto.app.clean.data

interface PermissionChecker {
    fun check(permission: Permission): Boolean

    enum class Permission {
        GALLERY_READ,
        IMAGE_READ,
        VIDEO_READ
    }
}
