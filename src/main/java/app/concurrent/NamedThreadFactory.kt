/*
 * Creates threads that all share one fixed name and the given daemon flag.
 */
package app.concurrent

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(
    val name: String,
    val daemon: Boolean,
) : ThreadFactory {
    override fun newThread(r: Runnable): Thread = Thread(r, name).apply { isDaemon = daemon }
}
