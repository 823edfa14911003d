package app.journal

import androidx.datastore.preferences.core.edit
import app.preferences.CompleteOnboardingEdit
import app.preferences.SetNicknameEdit
import app.preferences.dataStore

suspend fun HomeViewModel.submitText(name: String) {
        val n = name
        // A blank name keeps the existing nickname, and onboarding is marked complete either way.
        if (n.isNotBlank()) repository.context.dataStore.edit(SetNicknameEdit(n, null))
        repository.context.dataStore.edit(CompleteOnboardingEdit(2, null))
    }
