/*
 * Drives a full app start under Robolectric with native graphics on a fixed 360x640dp xhdpi
 * screen. It dumps the texts and a screenshot of each reached screen. The main looper is drained
 * by idle, which with a duration also sleeps so that background work can finish. When MainActivity
 * launches the walkthrough, the walkthrough activity is built from that intent and jumped to its
 * last page. The finish button is then clicked and MainActivity is cycled back to resumed. The
 * system properties app.start.dir and app.start.waitMillis override the output folder and the
 * final wait.
 */
package base

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.globals.AppGlobals
import it.emis.rockingreece.MainActivity
import it.emis.rockingreece.R
import it.emis.rockingreece.WalkthrowActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import rigserver.RigServer
import java.io.File
import java.io.FileOutputStream

/**
 * The app's start command (see README): starts the stand-in API server (stubs/rigserver) on
 * 127.0.0.1, then the application and its launcher MainActivity as the manifest declares them, in
 * Robolectric. Prints the texts on each screen and saves a PNG of it under target/app-start/:
 * 1. the first screen (a fresh install: the walkthrough, page 1);
 * 2. the home section in MainActivity, after the walkthrough is gone through and finished.
 * Its name does not end in "Test", so the normal test run leaves it out; run it with
 * `mvn test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {

    /**
     * Resolved once per test instance, with the default used when the property is unset.
     */
    private val outDir = File(System.getProperty("app.start.dir", "target/app-start"))

    /**
     * The do-while idles the looper at least once even for 0. For a duration it repeats idle plus
     * a 50 ms sleep until the deadline, so idle(500) makes about ten passes.
     */
    private fun idle(millis: Long = 0) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (millis > 0) Thread.sleep(50)
        } while (System.currentTimeMillis() < end)
    }

    @Test
    fun start() {
        println("API stand-in server: " + RigServer.startShared())
        outDir.mkdirs()

        // setup() takes MainActivity through create, start and resume. A walkthrough it starts is
        // only recorded by Robolectric as the next started activity.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(500)
        val next = shadowOf(main.get()).nextStartedActivity
        if (next == null) {
            // the walkthrough was finished on an earlier start: MainActivity is the first screen
            show("first screen: MainActivity", main.get(), "1-first-screen")
            return
        }
        // The recorded intent is used to build the walkthrough, so it sees the same extras
        // MainActivity put in.
        val walk = Robolectric.buildActivity(WalkthrowActivity::class.java, next).setup()
        idle(500)
        show("first screen: WalkthrowActivity (page 1)", walk.get(), "1-first-screen")

        // through the five pages to the finish button, which closes the walkthrough
        val pager = walk.get().findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPagerWalkthrow)
        // Jumps to the last page without animation so that the finish button is on screen.
        // visibleViews only sees the shown page.
        pager.setCurrentItem(pager.adapter!!.count - 1, false)
        idle(300)
        visibleViews(walk.get().window.decorView).filterIsInstance<Button>()
            .first { it.id == R.id.finish_wizard_btn }.performClick()
        idle()
        println("walkthrough finished: IS_WIZARD_COMPLETE_NEW=" +
            AppGlobals.sharedPrefs.value.getBoolean("IS_WIZARD_COMPLETE_NEW", false))
        walk.pause().stop().destroy()
        // Restarting rather than rebuilding keeps the same MainActivity instance, which now
        // resumes after the walkthrough has finished.
        main.pause().stop().restart().start().resume()
        // the home section loads from the API stand-in on background threads
        idle(Integer.getInteger("app.start.waitMillis", 8000).toLong())
        show("home section: MainActivity", main.get(), "2-home-section")
    }

    private fun show(title: String, activity: Activity, fileName: String) {
        println("==== $title ====")
        val root = activity.window.decorView
        visibleViews(root).filterIsInstance<TextView>()
            .map { it.text.toString().trim() }
            .filter { it.isNotEmpty() }
            .forEach { println("  " + it.replace("\n", " / ")) }
        // Only the activity window is drawn. Dialog windows have their texts printed but do not
        // appear in the PNG.
        var shot = screenshot(root)
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments
            ?.filterIsInstance<DialogFragment>()?.mapNotNull { it.dialog?.window?.decorView }
            ?.forEach { dialogView ->
                println("  [dialog]")
                visibleViews(dialogView).filterIsInstance<TextView>()
                    .map { it.text.toString().trim() }.filter { it.isNotEmpty() }
                    .forEach { println("    $it") }
            }
        val file = File(outDir, "$fileName.png")
        // Quality 100 is ignored for PNG, which is lossless.
        FileOutputStream(file).use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: ${file.absolutePath} (${shot.width}x${shot.height})")
        shot.recycle()
    }

    private fun screenshot(root: View): Bitmap {
        // Both sides are held at a minimum of 1 because createBitmap rejects a zero width or
        // height, as an unlaid-out root would give. White is drawn first so that transparent areas
        // do not come out clear in the PNG.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        root.draw(canvas)
        return bitmap
    }

    private fun visibleViews(root: View): List<View> {
        // shown and on screen (the pager's neighbour pages are laid out beside it, off screen)
        if (!root.isShown || !root.getGlobalVisibleRect(Rect())) return emptyList()
        // Collects views depth first, parent before its children. A hidden or fully off-screen
        // subtree is cut off at its root.
        val out = ArrayList<View>()
        out += root
        if (root is ViewGroup) for (i in 0 until root.childCount) out += visibleViews(root.getChildAt(i))
        return out
    }
}
