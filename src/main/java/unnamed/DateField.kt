package unnamed

/** Which of a project's dates its card shows. The Kotlin screens name it ProjectDateType or ProjectCardDate. */
enum class DateField { StartedDate, FinishedDate }

typealias ProjectDateType = DateField

typealias ProjectCardDate = DateField
