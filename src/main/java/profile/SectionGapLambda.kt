/*
 * Emits Gap(24) as a lazy list item's content; INSTANCE provides one shared object to reuse.
 */
package profile

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.components.Gap

class SectionGapLambda {

    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
            Gap(24)
    }

    companion object {
        val INSTANCE = SectionGapLambda()
    }
}
