package replies

import results.ReplyResults

/** The result of a message that succeeded. */
object EmptyReply : ReplyResults()
