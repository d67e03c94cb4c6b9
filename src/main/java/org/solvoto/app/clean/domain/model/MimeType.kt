/*
 * Standard MIME type strings, one object per type, looked up from extensions.
 */
package org.solvoto.app.clean.domain.model

sealed class MimeType(val value: String) {
    object ImageJpeg : MimeType("image/jpeg")
    object ImagePng : MimeType("image/png")
    object VideoMp4 : MimeType("video/mp4")
    object TextPlain : MimeType("text/plain")
}
