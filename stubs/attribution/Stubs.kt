// Stand-in for the Privacy Sandbox measurement manager implementation (androidx ads-adservices, renamed attribution.*): only the members this project calls.
package attribution

import android.content.Context

class MeasurementApiImpl(context: Context) : com.bumptech.glide.d_2()
