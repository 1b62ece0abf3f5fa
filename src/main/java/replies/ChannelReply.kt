package replies

import results.ReplyResults

/** One reply to a channel message: EmptyReply on success, else a failure carrying its error. */
class ChannelReply(val result: ReplyResults)
