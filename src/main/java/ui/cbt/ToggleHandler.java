/*
 * Callback that updates three MutableState holders, with behavior chosen by kind. Kinds 0 and 1
 * behave the same: a Boolean sets dismissed to false, selected to the value, and notSelected to
 * its inverse. Any other kind takes a Uri.
 */
package ui.cbt;

import android.net.Uri;

import androidx.compose.runtime.MutableState;

public final class ToggleHandler implements kotlin.jvm.functions.Function1 {
    public final MutableState dismissed;
    public final MutableState selected;
    public final int kind;
    public final MutableState notSelected;

    public ToggleHandler(MutableState dismissed, MutableState selected, MutableState notSelected, int type) {
        this.kind = type;
        this.dismissed = dismissed;
        this.selected = selected;
        this.notSelected = notSelected;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean checked;
        boolean isChecked;
        switch(this.kind) {
            case 0:
                // A null value fails when unboxed into isChecked, so callers must pass a real
                // Boolean.
                checked = (Boolean)value;
                isChecked = checked;
                this.dismissed.setValue(Boolean.FALSE);
                this.selected.setValue(checked);
                this.notSelected.setValue(!isChecked);
                break;
            case 1:
                checked = (Boolean)value;
                isChecked = checked;
                this.dismissed.setValue(Boolean.FALSE);
                this.selected.setValue(checked);
                this.notSelected.setValue(!isChecked);
                break;
            default:
                Uri uri = (Uri)value;
                // A null Uri leaves all three states as they were. Otherwise dismissed holds the
                // Uri, selected becomes an empty string, and notSelected becomes true.
                if (uri != null) {
                    this.dismissed.setValue(uri);
                    this.selected.setValue("");
                    this.notSelected.setValue(Boolean.TRUE);
                }
        }

        return support.core.A_2.a;
    }
}
