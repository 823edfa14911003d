package profile;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * Content block that renders one settings row. The icon, texts, click action, tint, enabled flag
 * and both flag words are captured once, and every invocation replays them into
 * ProfileScreenKt.settingRow.
 */
public final class ProfileItem implements Function2 {
    public final boolean $enabled;
    public final Function0 $onClick;
    public final String $subtitle;
    public final long $tint;
    public final int $$changed;
    public final int $$default;
    public final ImageVector icon;
    public final String title;

    public ProfileItem(ImageVector icon, String title, String subtitle, Function0 onClick, long tint, boolean enabled, int changed, int defaults) {
        this.icon = icon;
        this.title = title;
        this.$subtitle = subtitle;
        this.$onClick = onClick;
        this.$tint = tint;
        this.$enabled = enabled;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // functions.ComposableFunction2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The Integer cast above throws if the second argument is not an Integer. Its value is
        // otherwise ignored; the stored changed word gets the forcing low bit.
        ProfileScreenKt.settingRow(this.icon, this.title, this.$subtitle, this.$onClick, this.$tint, this.$enabled, composer, this.$$changed | 1, this.$$default);
        return Unit.INSTANCE;
    }
}
