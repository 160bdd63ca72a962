// Stand-in for gRPC-like call internals renamed under rpc (not served here): only the members this project calls.
package rpc

import callstatus.CallStatus
import registry.StreamRegistry

/**
 * cancel does nothing in this stub, whereas cancel on a gRPC client stream ends that stream with
 * the given status.
 */
class ClientStream {
    fun cancel(status: Any?) {}
}

class RetryAttempt {
    @JvmField
    val stream = ClientStream()
}

class ChannelProvider {
    @JvmField
    var channel: Any? = null
}

class RetryingCall {
    @JvmField
    val provider = ChannelProvider()

    companion object {
        @JvmField
        val COMMITTED_STATUS: Any? = null
    }
}

class DelayedTransport {
    fun shutdown(status: CallStatus) {}
}

class RpcChannel {
    @JvmField
    val pendingStreams = StreamRegistry()
    @JvmField
    val delayedTransport = DelayedTransport()
}

interface CallListener {
    fun onClose(status: rpc.CallStatus?, metadata: CallMetadata?)
}

class CallMetadata

class CallStatus

enum class ConnectivityState { SHUTDOWN }

class ScheduledTask

interface TaskExecutor {
    fun execute(task: ScheduledTask?)
}
