package org.solvoto.app.rx.ws.experience

import com.google.gson.Gson
import io.reactivex.functions.BiFunction
import org.phoenixframework.channels.Envelope

/**
 * Turns the socket's reply envelope into the payload a gateway command answers with.
 */
typealias ResponseTransformer<T> = BiFunction<Envelope, Gson, T>
