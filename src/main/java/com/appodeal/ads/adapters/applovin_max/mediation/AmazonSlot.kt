/*
 * Holds one Amazon slot's bid settings.
 */
package com.appodeal.ads.adapters.applovin_max.mediation

data class AmazonSlot(
    val timeoutMs: Long,
    val slotUuid: String,
    val interstitialType: String?,
) {
    override fun toString(): String =
        "Amazon(slotUuid=$slotUuid, timeoutMs=$timeoutMs, interstitialType=$interstitialType)"

    /**
     * Mixes all three fields by 31, matching the generated equals; a null interstitialType adds 0.
     */
    override fun hashCode(): Int =
        (slotUuid.hashCode() * 31 + timeoutMs.hashCode()) * 31 + (interstitialType?.hashCode() ?: 0)
}
