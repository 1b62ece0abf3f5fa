/*
 * Defines the single-method callback that receives each channel reply, so a lambda can be passed
 * in.
 */
package callbacks

import replies.ChannelReply

/** Receives the reply to each channel message; handed in by the library's caller. */
fun interface ReplyCallback {
    fun onResult(reply: ChannelReply)
}
