/*
 * Drives ChannelReplyHandler with sample messages and checks the one reply each produces. A list
 * of at most one element must yield EmptyReply. A longer list must yield a PlatformError holding
 * code, message and details in list order. Null or a non-list must yield a channel-error naming
 * the channel.
 */
package app.messaging

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNull
import kotlin.test.assertSame
import replies.ChannelReply
import replies.EmptyReply

/** Checks each reply a caller gets from ChannelReplyHandler. */
class ChannelReplyHandlerTest {
    /**
     * Replies are gathered through the callback, and single() fails the test unless exactly one
     * reply arrives per message.
     */
    private fun reply(message: Any?, variant: Int = 0): ChannelReply {
        val replies = mutableListOf<ChannelReply>()
        ChannelReplyHandler({ replies.add(it) }, "chan", variant).onMessage(message)
        return replies.single()
    }

    @Test
    fun listOfZeroOrOneElementSucceeds() {
        assertSame(EmptyReply, reply(emptyList<Any>()).result)
        assertSame(EmptyReply, reply(listOf("ignored")).result)
    }

    @Test
    fun longerListFailsWithItsErrorInEveryVariant() {
        // Variants 0 and 3 must decode the error list the same way.
        for (variant in listOf(0, 3)) {
            val error = reply(listOf("code", "text", "more"), variant).result.error as PlatformError
            assertEquals(listOf("code", "text", "more"), listOf(error.code, error.message, error.details))
        }
        assertNull((reply(listOf("code", "text", null)).result.error as PlatformError).details)
    }

    @Test
    fun nullOrNonListIsChannelErrorNamingTheChannel() {
        for (message in listOf(null, "not a list")) {
            val error = reply(message).result.error as PlatformError
            assertEquals("channel-error", error.code)
            assertEquals("Unable to establish connection on channel: 'chan'.", error.message)
        }
    }
}
