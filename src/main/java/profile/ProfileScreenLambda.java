/*
 * Holds every argument of one ProfileScreen call so the composition can run that call again when
 * its scope is invalidated. invoke ignores the change flags it is given and replays the stored
 * arguments with the composer it receives. Any change to ProfileScreen's parameter list must be
 * mirrored in the constructor, the fields and the call here, in the same order.
 */
package profile;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ProfileScreenLambda implements Function2 {
    public final PaddingValues $contentPadding;
    /**
     * The change flags span two ints because the call has 17 parameters; at three bits each plus
     * one force bit that is 52 bits, more than one int holds.
     */
    public final int $$changed;
    public final int $$changed1;
    /**
     * $$default is the mask of parameters that used their default values in the original call and
     * is passed through unchanged.
     */
    public final int $$default;
    public final Function1 $onAvatarClick;
    public final Function0 $onDeleteClick;
    public final Function1 $onEditClick;
    public final Function0 $onHelpClick;
    public final boolean $isLoading;
    public final Function0 $onBackClick;
    public final Function0 $onRetryClick;
    public final Function0 $onCloseClick;
    public final Function1 $onPrivacyClick;
    public final Function1 $onRefresh;
    public final Function1 $onSettingsClick;
    public final String $userName;
    public final ProfileUiState uiState;
    public final Function1 onShareClick;
    public final Function0 onAboutClick;
    public final Function0 onLogoutClick;

    /**
     * Parameters arrive in ProfileScreen's own order, followed by the content padding and the
     * three flag words.
     */
    public ProfileScreenLambda(ProfileUiState uiState, Function1 onEditClick, Function1 onShareClick, Function1 onRefresh, boolean isLoading, String userName, Function1 onAvatarClick, Function1 onSettingsClick, Function1 onPrivacyClick, Function0 onBackClick, Function0 onHelpClick, Function0 onAboutClick, Function0 onLogoutClick, Function0 onDeleteClick, Function0 onRetryClick, Function0 onCloseClick, PaddingValues contentPadding, int changed, int changed1, int defaults) {
        this.uiState = uiState;
        this.$onEditClick = onEditClick;
        this.onShareClick = onShareClick;
        this.$onRefresh = onRefresh;
        this.$isLoading = isLoading;
        this.$userName = userName;
        this.$onAvatarClick = onAvatarClick;
        this.$onSettingsClick = onSettingsClick;
        this.$onPrivacyClick = onPrivacyClick;
        this.$onBackClick = onBackClick;
        this.$onHelpClick = onHelpClick;
        this.onAboutClick = onAboutClick;
        this.onLogoutClick = onLogoutClick;
        this.$onDeleteClick = onDeleteClick;
        this.$onRetryClick = onRetryClick;
        this.$onCloseClick = onCloseClick;
        this.$contentPadding = contentPadding;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override // functions.ComposableFunction2
    public final Object invoke(Object p1, Object p2) {
        // The Integer cast below throws on a non-Integer argument, but the value itself is
        // discarded.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Only the first word gets the force bit, so a stored 0 is passed on as 0 | 1 = 1 and
        // ProfileScreen runs instead of skipping; both words go through updateChangedFlags before
        // reuse.
        ProfileScreenKt.ProfileScreen(this.uiState, this.$onEditClick, this.onShareClick, this.$onRefresh, this.$isLoading, this.$userName, this.$onAvatarClick, this.$onSettingsClick, this.$onPrivacyClick, this.$onBackClick, this.$onHelpClick, this.onAboutClick, this.onLogoutClick, this.$onDeleteClick, this.$onRetryClick, this.$onCloseClick, this.$contentPadding, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
