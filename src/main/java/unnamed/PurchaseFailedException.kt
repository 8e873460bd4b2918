package unnamed

/** A store purchase or product lookup that ended with an error (not a cancellation). */
class PurchaseFailedException(message: String) : Exception(message)
