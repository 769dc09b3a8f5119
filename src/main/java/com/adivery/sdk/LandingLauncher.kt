/*
 * Opens an ad's landing URL from JSON settings through the system chooser, with an optional list
 * of allowed app packages. The constructor reads the URL and the package list, and launch() finds
 * every app able to view the URL, keeps those allowed and hides the rest. It returns true once the
 * chooser has been started.
 */
package com.adivery.sdk

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import java.util.ArrayList
import java.util.LinkedList
import java.util.Locale
import org.json.JSONObject

class LandingLauncher(json: JSONObject) {

    /**
     * getString throws if "landing_url" is missing, so construction fails rather than yielding a
     * launcher without a URL.
     */
    val landingUrl: String = json.getString("landing_url")
    val intentPackages: MutableList<String> = LinkedList()

    init {
        // The array is optional; when absent the list stays empty and launch() offers every
        // handler.
        val jsonArray = json.optJSONArray("intent_packages")
        if (jsonArray != null) {
            for (i in 0 until jsonArray.length()) {
                intentPackages.add(jsonArray.getString(i))
            }
        }
    }

    fun launch(context: Context): Boolean {
        try {
            val uri: Uri = Uri.parse(landingUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // NEW_TASK is required when startActivity is called from a Context that is not an
            // Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val intents = LinkedList<Intent>()
            val exclusions = ArrayList<ComponentName>()

            for (resolveInfo in context.packageManager.queryIntentActivities(intent, 0)) {
                val targetIntent = Intent(Intent.ACTION_VIEW)
                targetIntent.data = uri
                val packageName = resolveInfo.activityInfo.packageName
                targetIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // With a whitelist, activities of packages not on it are excluded from the chooser
                if (intentPackages.isNotEmpty() &&
                    !intentPackages.contains(packageName.lowercase(Locale.getDefault()))) {
                    exclusions.add(ComponentName(packageName, resolveInfo.activityInfo.name))
                } else {
                    targetIntent.setPackage(packageName)
                    intents.add(targetIntent)
                }
            }
            // The exception is caught below, so no matching handler makes launch() return false.
            if (intents.isEmpty()) {
                throw ActivityNotFoundException("Whitelisted packages didn't match installed packages")
            }
            // With allowed handlers A, B and C, A becomes the chooser's main target and B and C go
            // in EXTRA_INITIAL_INTENTS.
            val chooser = Intent.createChooser(intents.removeAt(0), null)
            chooser.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            chooser.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                intents.toTypedArray()
            )
            chooser.putExtra(
                Intent.EXTRA_EXCLUDE_COMPONENTS,
                exclusions.toTypedArray()
            )
            context.startActivity(chooser)
            return true
        } catch (e: Exception) {
            // Any failure, including a malformed URL or no handler, is logged and reported as
            // false instead of being thrown.
            AppLogger.logger.error("Cannot launch intent")
            return false
        }
    }
}
