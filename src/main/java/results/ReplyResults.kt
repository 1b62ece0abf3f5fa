/*
 * Holds a message result whose error stays null unless it is built through failure.
 */
package results

/** The result of a channel message, carrying its error when it failed. */
open class ReplyResults(val error: Throwable? = null) {
    companion object {
        fun failure(error: Throwable) = ReplyResults(error)
    }
}
