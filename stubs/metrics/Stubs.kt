// Stand-in for Firebase datatransport's client metrics (made-up package metrics): only the members this project calls.
package metrics

open class ClientMetrics
