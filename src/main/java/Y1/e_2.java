package Y1;

import T1.B_2;
import T1.C_2;
import T1.y_2;

import X1.k_2;

import g2.E_2;
import g2.G_2;

import java.io.IOException;

public interface e_2 {
    E_2 a(y_2 request, long length);

    G_2 b(C_2 response);

    void c() throws IOException;

    /**
     * Declares no checked exception, unlike c, d, e and g.
     */
    void cancel();

    void d() throws IOException;

    void e(y_2 request) throws IOException;

    long f(C_2 response);

    B_2 g(boolean flag) throws IOException;

    k_2 h();
}
