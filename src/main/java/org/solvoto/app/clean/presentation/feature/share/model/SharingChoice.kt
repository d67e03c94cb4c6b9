/*
 * Holds one sharing pick, made of an app package, an AppOption and a Uri, each nullable and
 * defaulting to null.
 */
package org.solvoto.app.clean.presentation.feature.share.model

import android.net.Uri
import org.solvoto.app.clean.domain.model.feature.share.AppOption

data class SharingChoice(val appPackage: String? = null, val option: AppOption? = null, val uri: Uri? = null)
