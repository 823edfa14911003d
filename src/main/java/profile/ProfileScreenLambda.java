package profile;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import functions.ComposableFunction2;
import functions.NodeFactory;
import functions.OneArgFunction;
import support.core.UnitValue;

/**
 * Restart block for ProfileScreen. It holds every argument of one call so the same screen can be
 * composed again with identical inputs when its scope is invalidated.
 */
public final class ProfileScreenLambda implements ComposableFunction2 {
    public final PaddingValues $contentPadding;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final OneArgFunction $onAvatarClick;
    public final NodeFactory $onDeleteClick;
    public final OneArgFunction $onEditClick;
    public final NodeFactory $onHelpClick;
    public final boolean $isLoading;
    public final NodeFactory $onBackClick;
    public final NodeFactory $onRetryClick;
    public final NodeFactory $onCloseClick;
    public final OneArgFunction $onPrivacyClick;
    public final OneArgFunction $onRefresh;
    public final OneArgFunction $onSettingsClick;
    public final String $userName;
    public final ProfileUiState uiState;
    public final OneArgFunction onShareClick;
    public final NodeFactory onAboutClick;
    public final NodeFactory onLogoutClick;

    /**
     * Two changed-flag words are needed because one int cannot carry the state bits for all
     * seventeen parameters. The default mask records which parameters fell back to their defaults.
     */
    public ProfileScreenLambda(ProfileUiState uiState, OneArgFunction onEditClick, OneArgFunction onShareClick, OneArgFunction onRefresh, boolean isLoading, String userName, OneArgFunction onAvatarClick, OneArgFunction onSettingsClick, OneArgFunction onPrivacyClick, NodeFactory onBackClick, NodeFactory onHelpClick, NodeFactory onAboutClick, NodeFactory onLogoutClick, NodeFactory onDeleteClick, NodeFactory onRetryClick, NodeFactory onCloseClick, PaddingValues contentPadding, int changed, int changed1, int defaults) {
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
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // OR-ing 1 into the first flag word sets bit 0, which makes the rerun recompose instead of
        // skipping. The second word carries no such bit, so it is only normalised. Passing the
        // original default mask keeps parameters that were left out at their defaults.
        ProfileScreenKt.ProfileScreen(this.uiState, this.$onEditClick, this.onShareClick, this.$onRefresh, this.$isLoading, this.$userName, this.$onAvatarClick, this.$onSettingsClick, this.$onPrivacyClick, this.$onBackClick, this.$onHelpClick, this.onAboutClick, this.onLogoutClick, this.$onDeleteClick, this.$onRetryClick, this.$onCloseClick, this.$contentPadding, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        return UnitValue.INSTANCE;
    }
}
