package org.solvoto.app.clean.domain.util

import android.net.Uri

/**
 * Check if the given [Uri] is a Typeform link
 */
fun Uri.isTypeform(): Boolean {
    // This is a substring match on the host. A null host yields false.
    return host?.contains("form.typeform") ?: false
}
