package com.appodeal.ads.utils.session

class SaveAppTimesAndSessionJob(
    private val storage: StorageHolder,
    private val appTimes: AppTimes,
    private val session: Session
) {

    /**
     * Saves app times, then the session, asking the holder for regular storage again before each
     * write.
     */
    suspend fun run() {
        storage.requireRegularStorage().saveAppTimes(appTimes)
        storage.requireRegularStorage().saveSession(session)
    }
}
