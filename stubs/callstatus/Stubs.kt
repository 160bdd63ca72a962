// Stand-in for gRPC's Status, renamed under callstatus (not served here): only the members this project calls.
package callstatus

class CallStatus
