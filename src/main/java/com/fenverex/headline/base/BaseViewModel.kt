package com.fenverex.headline.base

import androidx.lifecycle.ViewModel

/**
 * The view models of the Kotlin screens; their work runs in viewModelScope.
 */
open class BaseViewModel : ViewModel()
