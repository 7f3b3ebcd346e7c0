/*
 * Adds the headband module's Koin definitions to the Koin instance already running. With override
 * = true, loading them again replaces the earlier definitions instead of failing. After that, the
 * HeadbandService is read back from Koin and stored on NavigationManager.
 */
package app.main.modules.headband

import android.content.Context
import app.headband.HeadbandInfoStorage
import app.BuildConfig
import app.DebugService
import app.headband.HeadbandManager
import app.headband.TestHeadbandManager
import app.headband.state.HeadbandInfoViewModel
import app.headband.state.HeadbandViewModel
import app.headband.state.WifiConnectViewModel
import app.headband.state.WifiListViewModel
import app.navigation.NavigationManager
import app.navigation.service.HeadbandService
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module

/** Called by HeadbandProvider: loads the headband module into the running Koin and hands the service to NavigationManager. */
class HeadbandInitializer {
    fun initialize(context: Context) {
        loadKoinModules(module(override = true) {
            // This single keeps the Context passed to initialize for the life of the Koin
            // instance.
            single { HeadbandInfoStorage(context) }
            // The QA build's mock headband (TestHeadbandManager) when DebugService's KEY_DEBUG_MOCK_HEADBAND is set.
            single<HeadbandService> {
                // && short-circuits, so DebugService is only read in qa builds.
                if (BuildConfig.BUILD_TYPE == "qa" && DebugService.FACTORY.getInstance(context).isMockHeadbandEnabled()) TestHeadbandManager()
                else HeadbandManager(get())
            }
            // A factory gives a new HeadbandInfoViewModel on each get, while the viewModel
            // definitions below are scoped to their owner.
            factory { HeadbandInfoViewModel(get()) }
            viewModel { HeadbandViewModel(get()) }
            viewModel { WifiListViewModel(get(), get(), get()) }
            viewModel { WifiConnectViewModel(get(), get()) }
        })
        // This must follow loadKoinModules, because get resolves the single defined above. Because
        // that definition is a single, every later get returns the same service.
        NavigationManager.INSTANCE.headbandService = GlobalContext.get().koin.get()
    }
}
