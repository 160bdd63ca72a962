// Stand-in for the Bidon SDK's org.bidon.sdk.auction.models (not served here): only the members this project calls.
package org.bidon.sdk.auction.models

import org.bidon.sdk.stats.models.BidType

class AdUnit(val adUnitId: String?, val bidType: BidType?)
