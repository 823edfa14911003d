/*
 * Runs one of three actions when invoked. For kinds 0 and 1 it reads the id of a stored
 * BreathPattern or Exercise and passes it to a one-argument callback. Any other kind drives a
 * frame reader for a connection until reading stops. The first constructor takes its kind from the
 * caller, and the second always yields kind 2, the reader branch.
 */
package ui.breathe;

import protocol.BoxContentLambda;
import protocol.ButtonClickHandler;
import app.breathing.BreathPattern;
import app.breathing.Exercise;
import app.concurrent.ChangesNoticeLambda;
import functions.NodeFactory;
import functions.OneArgFunction;
import support.core.UnitValue;

import java.io.IOException;

public final class CallbackOrReaderTask implements NodeFactory {

    public final int kind;
    public final Object handler;
    public final Object target;

    public CallbackOrReaderTask(OneArgFunction onClick, Object item, int kind) {
        this.kind = kind;
        this.handler = onClick;
        this.target = item;
    }

    public CallbackOrReaderTask(BoxContentLambda connection, ButtonClickHandler reader) {
        this.kind = 2; // Reader mode
        this.target = connection;
        this.handler=reader;
    }
    @Override
    public final Object invoke() {
        String id;
        switch (this.kind) {
            case 0:
                // Cast to BreathPattern and get the id
                id = ((BreathPattern) this.target).id;
                // Invoke the callback with the id
                ((OneArgFunction) this.handler).invoke(id);
                return UnitValue.INSTANCE;
            case 1:
                // Cast to Exercise and get the id
                id = ((Exercise) this.target).id;
                // Invoke the callback with the id
                ((OneArgFunction) this.handler).invoke(id);
                return UnitValue.INSTANCE;
            default: {
                BoxContentLambda connection = (BoxContentLambda) this.target;
                ButtonClickHandler readerLocal = (ButtonClickHandler) this.handler;

                try {
                    // The first read is made with true and must succeed; a false result becomes an
                    // IOException so that it takes the same shutdown path as a failed read.
                    if (!readerLocal.readFrame(true, this)) {
                        throw new IOException("Required SETTINGS preface not received");
                    }
                    // Keep reading until the reader reports no more frames
                    while (readerLocal.readFrame(false, this)) {
                    }
                } catch (IOException e) {
                    // On an IOException the connection is shut down with its own code pair and the
                    // cause, the reader is closed, and invoke returns normally instead of
                    // rethrowing.
                    connection.goAway(2, 2, e);
                    ChangesNoticeLambda.closeQuietly(readerLocal);
                    return UnitValue.INSTANCE;
                } catch (Throwable th) {
                    // Any other throwable also shuts down the connection and closes the reader
                    // before it is rethrown, so the reader is closed on the normal path and on
                    // both failure paths.
                    connection.goAway(3, 3, null);
                    ChangesNoticeLambda.closeQuietly(readerLocal);
                    throw th;
                }
                connection.goAway(1, 9, null);
                ChangesNoticeLambda.closeQuietly(readerLocal);
                return UnitValue.INSTANCE;
            }
        }
    }
}
