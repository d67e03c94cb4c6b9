/*
 * Message type values that tell channel messages apart from thread messages.
 */
package org.solvoto.app.rx.metrics.constant.value

class SegmentMessengerMessageType {
    companion object {
        const val MSG_TYPE_CHANNEL = "channel"
        const val MSG_TYPE_THREAD = "thread"
    }
}
