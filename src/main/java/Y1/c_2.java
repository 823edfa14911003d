package Y1;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

public final class c_2 extends ThreadLocal {
    public final int a;

    public c_2(int i) {
        super();
        this.a = i;
    }

    @Override // java.lang.ThreadLocal
    public Object initialValue() {
        // Kind 0 gives a strict per-thread HTTP date formatter, any other kind a per-thread Random
        int i = this.a;
        if (i == 0) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
            // Non-lenient parsing rejects out-of-range fields such as day 32 instead of rolling
            // them over.
            simpleDateFormat.setLenient(false);
            // SimpleDateFormat is not thread-safe, hence one instance per thread.
            simpleDateFormat.setTimeZone(okhttp3.internal.Util.UTC);
            return simpleDateFormat;
        }
        return new Random();
    }
}
