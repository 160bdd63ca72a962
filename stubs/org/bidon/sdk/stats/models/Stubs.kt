// Stand-in for the Bidon SDK's org.bidon.sdk.stats.models (not served here): only the members this project calls.
package org.bidon.sdk.stats.models

enum class BidType { CPM }
