// Stand-in for Firebase auth-interop's com.google.firebase.internal.api (not in this build): only the members this project calls.
package com.google.firebase.internal.api

class FirebaseNoSignedInUserException(message: String) : com.google.firebase.FirebaseException(message)
