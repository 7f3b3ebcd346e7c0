package training.schulte.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The grid game's view model as the training module registers it (the shipped class is absent;
 * the module builds it with no arguments).
 */
class SchulteViewModel : ViewModel()
