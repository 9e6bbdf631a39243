package app.consent

import androidx.datastore.preferences.core.edit
import app.measurement.api.ChannelCollector
import app.model.EligibilityResult
import app.model.ErrorCode
import app.model.ErrorWrapper
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber
import java.util.concurrent.atomic.AtomicInteger

/**
 * A failure in the write or the success emit is logged and emitted as an UNKNOWN error instead of
 * being thrown.
 */
internal suspend fun OnboardingSettings.completeOnboarding(collector: FlowCollector<Any>) {
    runCatching {
        context.getDataStore.edit {
            it[OnboardingSettings.onboardingCompletedKey] = true
        }
        collector.emit(EligibilityResult(Unit))
    }.onFailure {
        Timber.j(it.localizedMessage)
        collector.emit(ErrorWrapper(ErrorCode.UNKNOWN))
    }
}

/**
 * i picks the flow and tags its values. countDownLatch must start at the number of flows
 * collected, or the channel closes early or never.
 */
internal suspend fun Array<Flow<Int>>.collectIntoChannel(
    i: Int,
    countDownLatch: AtomicInteger,
    channel: SendChannel<IndexedValue<Int>>
): Unit {
    try {
        this.get(i).collect(ChannelCollector(channel , i))
    } finally {
        // The last flow to finish closes the shared channel
        if (countDownLatch.decrementAndGet() == 0) channel.close()
    }
}
