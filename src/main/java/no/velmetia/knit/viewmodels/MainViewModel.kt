package no.velmetia.knit.viewmodels

import androidx.lifecycle.ViewModel

/**
 * MainActivity's own view model; the activity declares it and nothing reads it yet.
 */
class MainViewModel : ViewModel()
