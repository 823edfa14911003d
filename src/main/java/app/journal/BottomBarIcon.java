/*
 * Draws one bottom bar icon, taking the selected or unselected image from a BottomNavItem
 * according to the flag it was built with. The untyped invoke unboxes the Composer and the flags
 * and hands them to the typed one.
 */
package app.journal;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.navigation.BottomNavItem;

// Bottom bar item icon: the selected or unselected variant at 22dp.
public final class BottomBarIcon implements kotlin.jvm.functions.Function2 {

    public final boolean selected;
    public final BottomNavItem item;

    public BottomBarIcon(boolean selected, BottomNavItem item) {
        this.selected = selected;
        this.item = item;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        invoke((Composer) p1, ((Number) p2).intValue());
        return kotlin.Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and the composer allows skipping, nothing
        // forces a redraw. skipToGroupEnd then keeps the composition in step without drawing.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1611611426, changed, -1,
                    "com.melvovel.life.ui.GlimmerBottomBar.<anonymous>.<anonymous>.<anonymous> (GlimmerAppRoot.kt:601)");
        }

        boolean selected = this.selected;
        BottomNavItem bottomNavItem = this.item;
        // The item's label goes with the chosen icon, and 0 is passed as barIcon's changed flags.
        JournalCompose.barIcon(selected ? bottomNavItem.selectedIcon : bottomNavItem.unselectedIcon,
                bottomNavItem.label, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

    }

}
