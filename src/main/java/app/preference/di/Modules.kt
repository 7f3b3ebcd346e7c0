package app.preference.di

import app.di3.PreferenceService
import app.preference.api.PreferenceApi
import app.preference.domain.PreferenceRepository
import app.preference.viewmodel.AboutViewModel
import app.preference.viewmodel.FeedbackViewModel
import app.preference.viewmodel.PreferenceViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * The settings module: the preference API from the app's Retrofit, its repository, the version
 * check service and the settings, about and feedback view models.
 */
object Modules {
    @JvmField
    val appModules = module {
        single { get<Retrofit>().create(PreferenceApi::class.java) }
        single { PreferenceRepository(get()) }
        single { PreferenceService(get()) }
        viewModel { PreferenceViewModel() }
        viewModel { AboutViewModel(get()) }
        viewModel { FeedbackViewModel(get()) }
    }
}
