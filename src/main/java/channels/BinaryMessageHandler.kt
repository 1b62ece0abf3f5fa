/*
 * Declares the per-message handler contract, where the decoded message may be null.
 */
package channels

/** Handles each decoded message that arrives on a channel. */
interface BinaryMessageHandler {
    fun onMessage(message: Any?)
}
