package unnamed

import org.koin.core.KoinApplication

/** The Koin application that KoinStarter.start hands to its block (the receiver of Koin's startKoin). */
typealias KoinAppDeclaration = KoinApplication
