/*
 * One Function0 holds two export-screen actions chosen by kind, and the same fields carry
 * different types in each. For kind 0, counter is a MutableIntState; for any other kind it is an
 * ActivityResultLauncher. Likewise, input receives a Long in kind 0 but must hold a String
 * otherwise, and exporting, ready and message take Boolean, null or String values depending on the
 * branch. Each read is a cast that throws ClassCastException on a mismatch, so every instance must
 * be built with the types its kind expects.
 */
package ui.breathe;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.time.LocalDate;

// Kind 0 resets the counter and the export states.
// Otherwise the entered text is moved out, the inputs are cleared and the launcher is started
// with a file name carrying today's date.
public final class BackupExportAction implements kotlin.jvm.functions.Function0 {
    public final Object counter;
    public final MutableState exporting;

    public final MutableState input;
    public final int kind;

    public final MutableState ready;

    public final MutableState message;

    public BackupExportAction(Object counter, MutableState input, MutableState exporting, MutableState ready, MutableState message, int kind) {
        this.kind = kind;
        this.counter = counter;
        this.input = input;
        this.exporting = exporting;
        this.ready = ready;
        this.message = message;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Any kind-0 instance whose counter is not a MutableIntState fails here with
                // ClassCastException.
                MutableIntState mutableIntState = (MutableIntState) this.counter;
                mutableIntState.setIntValue(0);
                this.input.setValue(0L);
                this.exporting.setValue(false);
                this.ready.setValue(true);
                this.message.setValue(null);
                return kotlin.Unit.INSTANCE;
            default:
                // The text is read before input is cleared two steps later, so the value moved
                // into exporting is what the user entered; a non-String value throws
                // ClassCastException.
                String pwd = (String) this.input.getValue();
                this.exporting.setValue(pwd);
                this.input.setValue("");
                this.ready.setValue("");
                this.message.setValue(false);
                StringBuilder sb = new StringBuilder();
                sb.append("微光备份-");
                // LocalDate.now() uses the device's default time zone, and its toString gives the
                // ISO year-month-day form between the prefix and the .glimmer extension.
                sb.append(LocalDate.now().toString());
                sb.append(".glimmer");
                // The built name is the only input handed to the launcher; nothing here waits for
                // its result.
                String name = sb.toString();
                ((androidx.activity.result.ActivityResultLauncher) this.counter).launch(name);
                return kotlin.Unit.INSTANCE;
        }
    }
}
