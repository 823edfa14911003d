/*
 * Binds values into a SQLite statement and is closable as a resource; bindDouble takes the value
 * before the index, unlike the other methods.
 */
package support.sqlite;

import java.io.Closeable;

public interface StatementBinder extends Closeable {

    void bindBlob(int index, byte[] value);

    void bindDouble(double value, int index);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindText(int index, String value);
}
