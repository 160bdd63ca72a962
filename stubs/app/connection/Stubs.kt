// Stand-in for an Appodeal connection-data provider filed under app.connection (not served here): only the members this project calls.
package app.connection

import android.content.Context
import com.appodeal.ads.modules.common.internal.data.ConnectionData

interface ConnectionInfoProvider {
    fun getConnectionData(context: Context): ConnectionData
}
