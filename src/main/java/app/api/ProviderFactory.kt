/*
 * Supplies values through one function type chosen by index. Index 0 and 1 read Remote Config
 * booleans, and any other index builds a Retrofit instance for plain string responses. The
 * companion holds one ready instance per case.
 */
package app.api

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

class ProviderFactory(
    private val index: Int,
) : () -> Any? {

    override fun invoke(): Any? =
        when (index) {
            // Read on every invoke, so each call returns the currently activated value.
            0 -> FirebaseRemoteConfig.getInstance().getBoolean("is_ads_active")

            1 -> FirebaseRemoteConfig.getInstance().getBoolean("is_diff_active")

            else ->
                Retrofit
                    .Builder()
                    .baseUrl(System.getProperty("tips.base.url", "https://www.backend.example/"))
                    .client(
                        OkHttpClient
                            .Builder()
                            .connectTimeout(10, TimeUnit.MINUTES)
                            .readTimeout(10, TimeUnit.MINUTES)
                            .writeTimeout(10, TimeUnit.MINUTES)
                            .addInterceptor(
                                HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE },
                            )
                            .build(),
                    ).addConverterFactory(ScalarsConverterFactory.create())
                    .build()
        }

    companion object {
        val adsActiveFlag = ProviderFactory(index = 0)
        val diffActiveFlag = ProviderFactory(index = 1)
        val retrofitFactory = ProviderFactory(index = 2)

    }
}
