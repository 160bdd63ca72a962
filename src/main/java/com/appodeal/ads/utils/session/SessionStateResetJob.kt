package com.appodeal.ads.utils.session

import com.appodeal.ads.AppStateSyncer
import kotlinx.coroutines.flow.update

class SessionStateResetJob(private val owner: SessionStateHolder) {

    suspend fun run() {
        // Syncs app state first, then resets the holder's state flow to Idle.
        AppStateSyncer.sync()
        owner.state.update { SessionState.Idle }
    }
}
