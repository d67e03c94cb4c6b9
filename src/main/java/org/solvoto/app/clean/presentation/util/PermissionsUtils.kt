/*
 * Defines the permission-name arrays for camera with microphone, storage and location, plus two
 * Int request codes.
 */
package org.solvoto.app.clean.presentation.util

import android.Manifest
import android.os.Build

/**
 * This is evaluated once, on first access: it holds three names on API 28 and lower, and two
 * otherwise.
 */
val CAMERA_AND_MIC_PERMISSIONS = buildList {
    add(Manifest.permission.CAMERA)
    add(Manifest.permission.RECORD_AUDIO)

    // Storage permission is only requested up to API level 28
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
}.toTypedArray()

val STORAGE_PERMISSIONS = listOf(
    Manifest.permission.READ_EXTERNAL_STORAGE,
    Manifest.permission.WRITE_EXTERNAL_STORAGE
).toTypedArray()

val LOCATION_PERMISSIONS = listOf(
    Manifest.permission.ACCESS_COARSE_LOCATION,
    Manifest.permission.ACCESS_FINE_LOCATION
).toTypedArray()

const val STORAGE_PERMISSION_REQUEST_CODE = 8273
const val LOCATION_PERMISSION_REQUEST_CODE = 8274
