/*
 * Known file extensions as lowercase strings; jpg and jpeg are separate objects.
 */
package org.solvoto.app.clean.domain.model

sealed class Extension(val value: String) {
    object Jpg : Extension("jpg")
    object Jpeg : Extension("jpeg")
    object Png : Extension("png")
    object Mp4 : Extension("mp4")
    object Text : Extension("text")
}
