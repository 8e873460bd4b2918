package unnamed

/** An error state that carries only a message (no exception was thrown), e.g. no offerings. */
class ErrorMessage(message: String) : Exception(message)
