package unnamed

/** The group a yarn falls in on the stash list: brand and type, lowercased and trimmed. */
data class YarnFilter(val brand: String, val type: String)
