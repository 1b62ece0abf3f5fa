/*
 * Turns a raw reply from a binary channel into a ChannelReply and hands it to the stored callback,
 * once per onMessage call. A list reply becomes either EmptyReply or a failure built from its
 * elements. Any other message, null included, becomes a connection failure that names the channel.
 */
package app.messaging

import callbacks.ReplyCallback
import channels.BinaryMessageHandler
import replies.ChannelReply
import replies.EmptyReply
import results.ReplyResults

/**
 * channelName is used only in the connection-failure message, and variant only selects a branch in
 * onMessage.
 */
class ChannelReplyHandler(private val callback: ReplyCallback, private val channelName: String, private val variant:Int) : BinaryMessageHandler {
    
    override fun onMessage(message: Any?) {
        // Variant 0 and every other value build the reply the same way.
        when (variant) {
            // A reply with more than one element describes an error.
            0 -> callback.onResult(ChannelReply(if (message is List<*>) {
                if (message.count() > 1) {
                    // For ["code", "msg", "details"], PlatformError receives details, then code,
                    // then msg.
                    ReplyResults.failure(
                        PlatformError(
                        message[2] as String?, message[0] as String, message[1] as String
                    )
                    )
                } else {
                    // A list with zero or one element counts as success with no payload.
                    EmptyReply
                }
            } else {
                // Reached when message is not a List, which includes null.
                ReplyResults.failure(
                    PlatformError(
                        "",
                        "channel-error",
                        "Unable to establish connection on channel: '${channelName}'."
                    )
                )
            }))
            else -> callback.onResult(ChannelReply(if (message is List<*>) {
                if (message.count() > 1) {
                    ReplyResults.failure(
                        PlatformError(
                            message[2] as String?, message[0] as String, message[1] as String
                        )
                    )
                } else {
                    EmptyReply
                }
            } else {
                ReplyResults.failure(
                    PlatformError(
                        "",
                        "channel-error",
                        "Unable to establish connection on channel: '${channelName}'."
                    )
                )
            }))
        }
    }
}
