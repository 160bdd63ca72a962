// Stand-in for BidMachine's repackaged media3 io.bidmachine.media3.extractor (not served here): only the members this project calls.
package io.bidmachine.media3.extractor

open class BinarySearchSeeker {
    interface SeekTimestampConverter {
        fun timeUsToTargetTime(timeUs: Long): Long
    }
}

open class FlacStreamMetadata {
    fun getSampleNumber(timeUs: Long): Long = 0
}

interface SeekMap
