// Stand-in for the myTracker SDK's com.my.tracker.personalize (not served here): only the members this project calls.
package com.my.tracker.personalize

class PersonalizeApiClient {
    interface OnCompleteListener

    companion object {
        fun b(p: PersonalizeApiClient?, l: OnCompleteListener?, r: PersonalizeRequest?, s: String?) {}
        fun c(p: PersonalizeApiClient?, l: OnCompleteListener?, r: PersonalizeRequest?, s: PersonalizeResponse?) {}
    }
}

class PersonalizeRequest

class PersonalizeResponse
