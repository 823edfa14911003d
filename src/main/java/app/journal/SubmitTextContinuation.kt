/*
 * Saves the nickname only when the name is not blank, but always marks onboarding complete, so a
 * blank name still finishes onboarding.
 */
package app.journal

import androidx.datastore.preferences.core.edit
import app.preferences.CompleteOnboardingEdit
import app.preferences.SetNicknameEdit
import app.preferences.dataStore

suspend fun HomeViewModel.submitText(name: String) {
        if (name.isNotBlank()) repository.context.dataStore.edit(SetNicknameEdit(name, null))
        repository.context.dataStore.edit(CompleteOnboardingEdit(2, null))
    }
