package unnamed

/** Where the PDF library's navigation effects were started from, as their analytics events record it. */
typealias AnalyticsTracker = Analytics.Source
