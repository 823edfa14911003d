package com.melvovel.life

import android.app.Application
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di.ServiceLocator
import app.journal.GlimmerAppRoot
import app.journal.HomeViewModel
import app.journal.submitText
import kotlinx.coroutines.launch
import theme.GlimmerTheme

/**
 * The app's root: the one view model, the theme from the theme-mode setting, and onboarding until
 * the onboarded flag is set.
 */
@Composable
fun AppRoot() {
    val context = LocalContext.current
    val application = context.applicationContext as Application
    val vm: HomeViewModel = viewModel { HomeViewModel(application) }
    val settings = remember { ServiceLocator.settings(context) }
    // null until the stored value is read, so onboarding does not flash before home.
    val onboarded = settings.onboarded.collectAsState(initial = null).value
    val themeMode = settings.themeMode.collectAsState(initial = 0).value
    // 0 follows the system, 1 is light, 2 is dark.
    val dark = when (themeMode) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    GlimmerTheme(darkTheme = dark) {
        if (onboarded != null) {
            GlimmerAppRoot(vm, showOnboarding = !onboarded) { name ->
                vm.viewModelScope.launch { vm.submitText(name as String) }
            }
        }
    }
}
