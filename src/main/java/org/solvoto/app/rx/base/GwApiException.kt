/*
 * Lets an exception type expose its gateway API error through one shared property.
 */
package org.solvoto.app.rx.base

import org.solvoto.app.exception.GwGatewayApiError

interface GwApiException {
    val error: GwGatewayApiError
}
