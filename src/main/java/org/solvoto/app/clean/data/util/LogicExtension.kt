/*
 * Extension helpers that pick a title by locale, resolve a country from a dial code and strip a
 * dial code from a number; getTitleByLocale reads the JVM default locale on each call and falls
 * back to English for any other language.
 */
package org.solvoto.app.clean.data.util

import java.util.Locale
import org.solvoto.app.clean.data.source.remote.service.feature.skill.model.LanguageEntity
import org.solvoto.app.rx.model.entity.GwLocation
import org.solvoto.app.rx.widget.textInputLayout.model.Country

fun LanguageEntity.getTitleByLocale(): String {
    return when (Locale.getDefault().language) {
        ESP_LANGUAGE -> this.es
        FRC_LANGUAGE -> this.fr
        PTG_LANGUAGE -> this.pt
        else -> this.en
    }
}

fun Map<String, Country>.getCountryByCode(code: Int, location: GwLocation?, origin: String?): Country{
    return this
        .toList()
        .filter {
            it.second.dialCode == code
        }.map {
            it.second
        }.let{ countryList->
            if(countryList.size == 1){
                return countryList.first()
            }
            if(location != null && location.shortCountryName != null){
                if(countryList.any{ it.name.equals(location.shortCountryName, true) }) {
                    return countryList.first{ it.name.equals(location.shortCountryName, true) }
                }
            }
            if(origin != null){
                if(countryList.any{ it.name.equals(origin, true)}) {
                    return countryList.first{ it.name.equals(origin, true)}
                }
            }
            countryList.last()
        }
}

/**
 * This drops every "+", then the code's digits when the number starts with them: "+4141"
 * with 41 gives "41".
 */
fun String.removePrefix(dialCode: Int) : String {
    // The string argument resolves to the standard-library removePrefix, not this Int overload, so
    // there is no recursion.
    return this
        .replace("+", "")
        .removePrefix("$dialCode")
}
