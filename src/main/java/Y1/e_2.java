/*
 * Declares an interface over OkHttp types: its methods take a Request or Response and return an
 * okio Sink or Source, a long, a Response.Builder or a RealConnection, and several may throw
 * IOException.
 */
package Y1;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealConnection;

import okio.Sink;
import okio.Source;

import java.io.IOException;

public interface e_2 {
    Sink a(Request request, long length);

    Source b(Response response);

    void c() throws IOException;

    void cancel();

    void d() throws IOException;

    void e(Request request) throws IOException;

    long f(Response response);

    Response.Builder g(boolean flag) throws IOException;

    RealConnection h();
}
