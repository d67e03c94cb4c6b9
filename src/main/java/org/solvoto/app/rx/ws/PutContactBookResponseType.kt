/*
 * Captures for Gson the type of a contact-book upload reply: a gateway response holding a metadata
 * envelope around GwContactEntries.
 */
package org.solvoto.app.rx.ws

import com.google.gson.reflect.TypeToken
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop
import org.solvoto.app.rx.module.contactBook.GwContactEntries

class PutContactBookResponseType: TypeToken<GwApiGatewayResponse<GwApiMetaDataEnvelop<GwContactEntries>>>() {}
