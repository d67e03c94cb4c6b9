/*
 * Serializable nationality name; translation falls back to name when omitted.
 */
package org.solvoto.app.clean_feature.common.domain.model

import java.io.Serializable

data class Nationality(
    val name:String,
    val translation: String = name
):Serializable{
}
