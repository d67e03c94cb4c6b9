/*
 * Binds the generic GwApiSearchResponse to SearchEntriesPayload as a concrete, non-generic class.
 */
package org.solvoto.app.rx.ws.entity

import org.solvoto.app.rx.model.entity.GwApiSearchResponse
import org.solvoto.app.rx.module.search.SearchEntriesPayload

class GwApiSerchResponseImpl : GwApiSearchResponse<SearchEntriesPayload>()
