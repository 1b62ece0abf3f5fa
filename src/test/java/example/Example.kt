/*
 * Feeds one handler an empty list, an error triple and null, and prints success or each failure's
 * message.
 */
package example

import app.messaging.ChannelReplyHandler
import replies.EmptyReply

fun main() {
    val handler = ChannelReplyHandler({ reply ->
        println(if (reply.result === EmptyReply) "success" else "failure: ${reply.result.error?.message}")
    }, "example", 0)
    handler.onMessage(emptyList<Any>())
    handler.onMessage(listOf("not-found", "No such item.", null))
    handler.onMessage(null)
}
