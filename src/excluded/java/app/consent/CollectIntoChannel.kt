/*
 * Collects flow i of the array into a shared channel through a ChannelCollector built with i,
 * while a shared counter tracks how many collectors are still running.
 */
package app.consent

import app.measurement.api.ChannelCollector
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.atomic.AtomicInteger

internal suspend fun Array<Flow<Int>>.collectIntoChannel(
    i: Int,
    countDownLatch: AtomicInteger,
    channel: SendChannel<IndexedValue<Int>>
): Unit {
    // The finally block still decrements when collect fails or is cancelled, so the channel closes
    // anyway.
    try {
        this.get(i).collect(ChannelCollector(channel , i))
    } finally {
        // The last flow to finish closes the shared channel
        if (countDownLatch.decrementAndGet() == 0) channel.close()
    }
}
