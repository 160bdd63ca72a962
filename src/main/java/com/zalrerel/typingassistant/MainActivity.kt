/*
 * Acts first on the optional "url" and "extraFreeAttempts" extras, then starts navigation with any
 * ACTION_PROCESS_TEXT selection as its argument. After that, with ads active and a stored flag
 * set, it requests an in-app review. Otherwise it handles notification permission on Android 13
 * and later before AdManager.initialize runs.
 */
package com.zalrerel.typingassistant

import app.ads.AdManager
import app.support.UiAnalyticsHelper
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import ui.host.ContentHostActivity
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import app.api.ConfigHelper
import prefs.SubscriptionPrefs
import app.dispatch.MultiTypeHandler
import com.google.android.gms.tasks.Task

class MainActivity : ContentHostActivity() {
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { AdManager.initialize(this) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent.takeIf { it != null && it.extras != null }?.extras?.let {
            val myValueUrl = intent.extras?.getString("url")
            // The value is sent as a string: "5" gives 5, while a missing or non-numeric value
            // gives null and nothing is added.
            val myValueFreeAttempts = intent.extras?.getString("extraFreeAttempts")?.toIntOrNull()
            myValueUrl?.let {
                try {
                    // Any exception from parsing or starting the viewer, such as no app for the
                    // link, ends in the toast below.
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(myValueUrl))
                    startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(this, "No application found to open the link", Toast.LENGTH_SHORT)
                        .show()
                }
            }
            myValueFreeAttempts?.let {
                val currentData = SubscriptionPrefs.getFreeAttempts(this)
                // Adds to the stored count: 2 stored plus 5 sent gives 7.
                SubscriptionPrefs.setFreeAttempts(currentData+myValueFreeAttempts,this)
            }
        }

        setContentView(LayoutInflater.from(this).inflate(R.layout.activity_main,null))

        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        val navController = navHostFragment.navController
        // Inflate the navigation graph.
        val graph = navController.navInflater.inflate(R.navigation.nav_graph)

        // Initialize NavController with the start destination and inputText.
        val args = Bundle().apply {
            // ACTION_PROCESS_TEXT exists from API 23; for any other launch the key holds null.
            val inputText = if (intent?.action == Intent.ACTION_PROCESS_TEXT && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                UiAnalyticsHelper.logEvent("process_text_clicked")
                intent.getStringExtra(Intent.EXTRA_PROCESS_TEXT)
            } else {
                null
            }
            putString("INIT_TEXT_KEY", inputText)
        }

        navController.setGraph(graph, args)
        if (ConfigHelper.adsActive.value
            && SubscriptionPrefs.getPreferences(this@MainActivity).getBoolean("saasddfdasaa34s", false)) {
            try {
                val reviewManager: ReviewManager = ReviewManagerFactory.create(
                    applicationContext?:this
                )
                val request = reviewManager.requestReviewFlow()
                // The request completes later. Only a successful one launches the flow, and a
                // failed one is dropped.
                request.addOnCompleteListener { request ->
                    if (request.isSuccessful) {
                        // We can get the ReviewInfo object
                        val reviewInfo = request.result
                        val flow = reviewManager.launchReviewFlow(this, reviewInfo)
                        @Suppress("UNCHECKED_CAST")
                        (flow as Task<Any?>).addOnCompleteListener(MultiTypeHandler(0))
                    }
                }
            } catch (e:Exception) {
                // Only exceptions thrown while creating the manager or starting the request land
                // here, not those from the later listener.
                UiAnalyticsHelper.logEvent("inAppReviewsException2")
            }

        }else {
            // Below Android 13 there is no runtime notification permission, so ads initialize at
            // once. Otherwise they wait for the permission callback unless permission is already
            // granted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                AdManager.initialize(this)
            else if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                != PackageManager.PERMISSION_GRANTED)
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            else
                AdManager.initialize(this)
        }
    }

}
