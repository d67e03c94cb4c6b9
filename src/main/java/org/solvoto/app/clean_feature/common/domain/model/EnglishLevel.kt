/*
 * Defines serializable English levels as singleton objects and maps level codes to them, with null
 * for null or unknown codes.
 */
package org.solvoto.app.clean_feature.common.domain.model

import java.io.Serializable

sealed class EnglishLevel:Serializable{
    object A0A1 : EnglishLevel()
    object A2 : EnglishLevel()
    object B1 : EnglishLevel()
    object B2 : EnglishLevel()
    object C1 : EnglishLevel()
    object C2 : EnglishLevel()

}

fun getEnglishLevel(value:String?): EnglishLevel? {
    return  when(value){
        "A0-A1", "A0", "A1"->{
            EnglishLevel.A0A1
        }
        "A2"->{
            EnglishLevel.A2
        }
        "B1"->{
            EnglishLevel.B1
        }
        "B2"->{
            EnglishLevel.B2
        }
        "C1"->{
            EnglishLevel.C1
        }
        "C2"->{
            EnglishLevel.C2
        }
        else->{
            null
        }
    }
}
