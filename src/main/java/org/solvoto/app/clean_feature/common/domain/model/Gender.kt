/*
 * Defines serializable gender options and maps lowercase strings to them; unlike the education and
 * English mappers, getGender never returns null.
 */
package org.solvoto.app.clean_feature.common.domain.model

import java.io.Serializable

sealed class Gender:Serializable{
    object Female : Gender()
    object GenderFluid : Gender()
    object Male : Gender()
    object NonBinary : Gender()
    object Other : Gender()
    object PreferNotToSay : Gender()

}
fun getGender(gender:String?): Gender {
    return  when(gender){
        "female"->{
            Gender.Female
        }
        "male"->{
            Gender.Male
        }
        "other"->{
            Gender.Other
        }
        "non_binary"->{
            Gender.NonBinary
        }
        "genderfluid"->{
            Gender.GenderFluid
        }
        else->{
            Gender.PreferNotToSay
        }
    }
}
