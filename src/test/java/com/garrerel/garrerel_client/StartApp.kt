package com.garrerel.garrerel_client

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The README's start command: launches the app's launcher entry from the manifest as Android does,
 * follows the screens it hands on to, and prints the screen it ends on with its texts.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val activity = follow(launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!))
        println("Screen: ${activity.javaClass.simpleName} (${activity.title})")
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) {
            val text = if (view is EditText && view.text.isEmpty()) "[${view.hint}]" else view.text
            if (text.isNotEmpty()) println("  ${view.javaClass.simpleName}: $text")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
