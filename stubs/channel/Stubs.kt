// Stand-in for gRPC-like channel internals (made-up package channel): only the members this project calls.
package channel

class ChannelHolder {
    @JvmField
    var listener: rpc.CallListener? = null
}

class EventDispatcher {
    @JvmField
    var call: EventDispatcher? = null

    fun close(listener: rpc.CallListener?, status: rpc.CallStatus?) {}
}

class SubchannelWrapper {
    @JvmField
    var manager: ChannelManager? = null
}

class ChannelManager {
    @JvmField
    var activeWrapper: SubchannelWrapper? = null
    @JvmField
    var picker: balancing.SubchannelPicker? = null
    @JvmField
    var pickerUpdater: ChannelManager? = null
    @JvmField
    var channelLogger: ChannelManager? = null
    @JvmField
    var stateTracker: ChannelManager? = null

    /**
     * These three have empty bodies: no picker is installed, nothing is logged and no state
     * changes.
     */
    fun update(picker: balancing.SubchannelPicker?) {}
    fun log(level: Int, message: String?, vararg args: Any?) {}
    fun setState(state: rpc.ConnectivityState?) {}
}
