package app.main.modules.headband

import android.content.Context
import app.headband.HeadbandInfoStorage
import app.headband.HeadbandManager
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
        loadKoinModules(module {
            single { HeadbandInfoStorage(context) }
            single<HeadbandService> { HeadbandManager(get()) }
            factory { HeadbandInfoViewModel(get()) }
            viewModel { HeadbandViewModel(get()) }
            viewModel { WifiListViewModel(get(), get(), get()) }
            viewModel { WifiConnectViewModel(get(), get()) }
        })
        NavigationManager.INSTANCE.headbandService = GlobalContext.get().koin.get()
    }
}
