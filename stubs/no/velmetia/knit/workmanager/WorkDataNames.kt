package no.velmetia.knit.workmanager

import androidx.work.Data

// Stand-ins for the R8 names of androidx.work.Data members that the workers call:
// d = getString, Builder.f = putString, Builder.a = build.

fun Data.d(key: String): String? = getString(key)

fun Data.Builder.f(key: String, value: String?): Data.Builder = putString(key, value)

fun Data.Builder.a(): Data = build()
