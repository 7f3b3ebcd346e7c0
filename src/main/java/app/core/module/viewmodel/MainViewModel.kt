package app.core.module.viewmodel

import androidx.lifecycle.ViewModel

/**
 * Written for the rebuild: the home screen's view model, which the sources lack. MainActivity calls
 * loadData and refreshStatus when it is created; what they loaded came with modules this repository
 * does not hold (the user and class data), so both do nothing.
 */
class MainViewModel : ViewModel() {
    fun loadData() {}

    fun refreshStatus() {}
}
