package app.messaging

/** An error reported on a channel, with its code, message and optional details. */
class PlatformError(val details: String?, val code: String, override val message: String) : Throwable(message)
