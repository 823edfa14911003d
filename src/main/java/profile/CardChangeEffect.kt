package profile

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Label of the restore dialog's password field, the block ComposableSingletons.lambda16 holds. */
class CardChangeEffect {
    companion object {
        @JvmField
        val INSTANCE: @Composable () -> Unit = { Text("备份密码") }
    }
}
