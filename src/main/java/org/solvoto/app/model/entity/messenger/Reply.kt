/*
 * Serializable reply record where only id is required and every other field defaults to null.
 */
package org.solvoto.app.model.entity.messenger

import java.io.Serializable
import java.util.Date

class  Reply(

    var id: Long,
    var title:  String? = null,
    var url:  Any? = null,
    var thumbnail:  String? = null,
    var author_id:  Long? = null,
    var author_name: String? = null,
    var created: Date? = null,
    var author_picture_name:  String? = null

        ) : Serializable {

    /**
     * Same as calling the primary constructor with only id, because every other parameter defaults
     * to null.
     */
    constructor(id: Long) : this(id, null, null, null, null, null, null, null)

    override fun toString(): String {
        // Reply is not a data class, so this override supplies a field-by-field string.
        return "Reply(id=$id, title=$title, url=$url, thumbnail=$thumbnail, author_id=$author_id, author_name=$author_name, created=$created, author_picture_name=$author_picture_name)"
    }
}
