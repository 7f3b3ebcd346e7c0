package app.navigation.service

/**
 * NavigationManager holds one in navigationCallback; the preference module's PreferenceService
 * implements it. Kotlin, as its member is a suspend function.
 */
interface NavigationCallback2 {
    suspend fun checkNewVersion(appId: String)
}
