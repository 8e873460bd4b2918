package unnamed

// The app's settings view model under the name MainActivity holds it by.
typealias SettingsViewModel = OfflineSettingsViewModel
