package app.journal

import app.preferences.setNickname
import app.preferences.setOnboarded

suspend fun HomeViewModel.submitText(name: String) {
        val n = name
        // A blank name keeps the existing nickname, and onboarding is marked complete either way.
        if (n.isNotBlank()) settings.setNickname(n)
        settings.setOnboarded()
    }
