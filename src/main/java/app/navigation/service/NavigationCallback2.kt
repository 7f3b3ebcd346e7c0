package app.navigation.service

/**
 * NavigationManager holds one in navigationCallback.
 */
interface NavigationCallback2 {
    suspend fun checkNewVersion(appId: String)
}
