/*
 * Shows a padded, full-width SoftCard in a lazy list that passes its click through and uses
 * placeholderContent as its body.
 */
package ui.home

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.SoftCard

// 可点击的入口卡，内容为固定的静态布局
@Composable
internal fun LazyItemScope.PlaceholderCardItem(onClick: () -> Unit) {
    // The body is the shared placeholderContent value, not an inline lambda.
    SoftCard(
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth(),
        onClick = onClick,
        content = placeholderContent
    )
}
