/*
 * Builds lang query suffixes from the default locale's language code and checks for Spanish.
 */
package org.solvoto.app.rx.libs.utils

import java.util.Locale

object I18nUtils {

    private const val ES = "es"

    fun language(): String = Locale.getDefault().language ?: "en"

    val languageForSharing: String get() = "?lang=${language()}"

    val languageForUrl: String get() = "&lang=${language()}"

    fun isEs(): Boolean {
        return language() == ES
    }
}
