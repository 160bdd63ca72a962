/*
 * Sets Remote Config so that fetches reach the server at most once every six hours.
 */
package app.api

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import java.util.concurrent.TimeUnit

object RemoteConfigSettingsInit : (FirebaseRemoteConfigSettings.Builder) -> Unit {

    override fun invoke(settings: FirebaseRemoteConfigSettings.Builder) {
        settings.setMinimumFetchIntervalInSeconds(TimeUnit.HOURS.toSeconds(6))
    }
}
