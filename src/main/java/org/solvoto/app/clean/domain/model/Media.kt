/*
 * Maps each Extension object to its MIME type; both jpg and jpeg give ImageJpeg.
 */
package org.solvoto.app.clean.domain.model

val extensionMap = mapOf(
    Extension.Jpg to MimeType.ImageJpeg,
    Extension.Jpeg to MimeType.ImageJpeg,
    Extension.Png to MimeType.ImagePng,
    Extension.Mp4 to MimeType.VideoMp4,
    Extension.Text to MimeType.TextPlain
)
