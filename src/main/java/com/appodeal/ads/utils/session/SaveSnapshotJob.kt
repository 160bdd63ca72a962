package com.appodeal.ads.utils.session

class SaveSnapshotJob(
    private val storage: StorageHolder,
    private val snapshot: SessionInfo
) {

    suspend fun run() {
        // Persists the snapshot's three parts in order (app times, previous sessions, then the
        // active session), asking for regular storage before each write.
        storage.requireRegularStorage().saveAppTimes(snapshot.appTimes)
        storage.requireRegularStorage().savePreviousSessions(snapshot.previousSessions)
        storage.requireRegularStorage().saveSession(snapshot.activeSession)
    }
}
