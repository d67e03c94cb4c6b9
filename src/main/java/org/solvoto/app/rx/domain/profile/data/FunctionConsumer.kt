/*
 * Adapts a one-argument Kotlin function to RxJava's Consumer, passing each accepted value straight
 * through.
 */
package org.solvoto.app.rx.domain.profile.data

import io.reactivex.functions.Consumer

internal class FunctionConsumer(private val function: (Any?)->Unit) : Consumer<Any?> {
    override fun accept(o: Any?) {
       function.invoke(o)
    }

}
