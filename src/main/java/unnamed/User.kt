package unnamed

/** The signed-in user under the name the PDF library's view model holds it by. */
typealias User = UserState
