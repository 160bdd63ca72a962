// Stand-in for Play services App Set's com.google.android.gms.appset (not served here): only the members this project calls.
package com.google.android.gms.appset

open class AppSetIdInfo
