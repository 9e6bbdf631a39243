package com.dallelia.androidcodes

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start (README): runs the real MainActivity under Robolectric, lets the splash pass, prints
 * the texts on the screen and saves it as target/start/screen.png; then goes through the
 * onboarding as a user does and saves Home as target/start/home.png. Run it with
 * `mvn -B -Pstart test`.
 */
@RunWith(AndroidJUnit4::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val texts = SemanticsMatcher.keyIsDefined(SemanticsProperties.Text)

    @Test
    fun start() {
        // The splash decision waits 5 s of the app's clock.
        rule.waitUntil(20_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            rule.onAllNodes(texts).fetchSemanticsNodes().isNotEmpty()
        }
        save("screen")
        // Onboarding: two swipes to the last page, then Finish; Home follows after the app's 5 s.
        repeat(2) { rule.onRoot().performTouchInput { swipeLeft() }; pass(1_000) }
        rule.onNodeWithText(rule.activity.getString(R.string.feature_on_boarding_finish)).performClick()
        val copy = rule.activity.getString(R.string.core_ui_copy)
        rule.waitUntil(30_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            rule.onAllNodesWithContentDescription(copy).fetchSemanticsNodes().isNotEmpty()
        }
        pass(1_000)
        save("home")
    }

    private fun pass(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        rule.waitForIdle()
    }

    private fun save(name: String) {
        rule.onAllNodes(texts).fetchSemanticsNodes()
            .flatMap { it.config[SemanticsProperties.Text] }
            .forEach { println("$name: $it") }
        // captureToImage() waits for a frame commit that Robolectric does not report: PixelCopy it is.
        val window = rule.activity.window
        val bitmap = Bitmap.createBitmap(window.decorView.width, window.decorView.height, Bitmap.Config.ARGB_8888)
        rule.runOnUiThread { PixelCopy.request(window, bitmap, { }, Handler(Looper.getMainLooper())) }
        rule.waitForIdle()
        val file = File("target/start/$name.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath} (${bitmap.width}x${bitmap.height})")
    }
}
