package unnamed

import org.koin.core.qualifier.Qualifier

/** Koin's qualifier, which tells apart two bindings of one type. */
typealias DependencyQualifier = Qualifier
