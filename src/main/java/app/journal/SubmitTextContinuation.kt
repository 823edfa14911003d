package app.journal

import androidx.datastore.preferences.core.edit
import app.preferences.SetOnboardedEdit
import app.preferences.SetNicknameEdit
import app.preferences.dataStore

suspend fun HomeViewModel.submitText(name: String) {
        val n = name
        // A blank name keeps the existing nickname, and onboarding is marked complete either way.
        if (n.isNotBlank()) settings.context.dataStore.edit(SetNicknameEdit(n, null))
        settings.context.dataStore.edit(SetOnboardedEdit(2, null))
    }
