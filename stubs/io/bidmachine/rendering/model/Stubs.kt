// Stand-in for the BidMachine SDK's io.bidmachine.rendering.model (not served here): only the members this project calls.
package io.bidmachine.rendering.model

class AdPhaseParams
