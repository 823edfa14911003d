package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private fun c(value: Long) = Color(value.toULong())

// GlimmerColors holds the light scheme in color1..color29 and the dark one in color30..color53,
// each in ColorScheme's own order.
private val LightColors = lightColorScheme(
    primary = c(GlimmerColors.color1),
    onPrimary = c(GlimmerColors.color2),
    primaryContainer = c(GlimmerColors.color3),
    onPrimaryContainer = c(GlimmerColors.color4),
    secondary = c(GlimmerColors.color5),
    onSecondary = c(GlimmerColors.color6),
    secondaryContainer = c(GlimmerColors.color7),
    onSecondaryContainer = c(GlimmerColors.color8),
    tertiary = c(GlimmerColors.color9),
    onTertiary = c(GlimmerColors.color10),
    tertiaryContainer = c(GlimmerColors.color11),
    onTertiaryContainer = c(GlimmerColors.color12),
    error = c(GlimmerColors.color13),
    onError = c(GlimmerColors.color14),
    errorContainer = c(GlimmerColors.color15),
    onErrorContainer = c(GlimmerColors.color16),
    background = c(GlimmerColors.color17),
    onBackground = c(GlimmerColors.color18),
    surface = c(GlimmerColors.color19),
    onSurface = c(GlimmerColors.color20),
    surfaceVariant = c(GlimmerColors.color21),
    onSurfaceVariant = c(GlimmerColors.color22),
    outline = c(GlimmerColors.color23),
    outlineVariant = c(GlimmerColors.color24),
    surfaceContainerLowest = c(GlimmerColors.color25),
    surfaceContainerLow = c(GlimmerColors.color26),
    surfaceContainer = c(GlimmerColors.color27),
    surfaceContainerHigh = c(GlimmerColors.color28),
    surfaceContainerHighest = c(GlimmerColors.color29),
)

private val DarkColors = darkColorScheme(
    primary = c(GlimmerColors.color30),
    onPrimary = c(GlimmerColors.color31),
    primaryContainer = c(GlimmerColors.color32),
    onPrimaryContainer = c(GlimmerColors.color33),
    secondary = c(GlimmerColors.color34),
    onSecondary = c(GlimmerColors.color35),
    secondaryContainer = c(GlimmerColors.color36),
    onSecondaryContainer = c(GlimmerColors.color37),
    tertiary = c(GlimmerColors.color38),
    onTertiary = c(GlimmerColors.color39),
    tertiaryContainer = c(GlimmerColors.color40),
    onTertiaryContainer = c(GlimmerColors.color41),
    error = c(GlimmerColors.color42),
    onError = c(GlimmerColors.color43),
    errorContainer = c(GlimmerColors.color44),
    onErrorContainer = c(GlimmerColors.color45),
    background = c(GlimmerColors.color46),
    onBackground = c(GlimmerColors.color47),
    surface = c(GlimmerColors.color48),
    onSurface = c(GlimmerColors.color49),
    surfaceVariant = c(GlimmerColors.color50),
    onSurfaceVariant = c(GlimmerColors.color51),
    outline = c(GlimmerColors.color52),
    outlineVariant = c(GlimmerColors.color53),
)

/** The app theme: the warm colour schemes of GlimmerColors and GlimmerTypography's type scale. */
@Composable
fun GlimmerTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = if (darkTheme) DarkColors else LightColors,
        typography = GlimmerTypography.glimmerTypography,
        content = content,
    )
}
