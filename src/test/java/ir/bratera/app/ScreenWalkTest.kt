package ir.bratera.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.android.material.appbar.AppBarLayout
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The walk from the start on a phone of 360 x 740 dp, by touch: the intro, sign-in with a password, each tab of the
 * main screen, then a shop's page (a link to its story) and a product's page from its list, against the stand-in
 * server (target/server, as tools/start.sh starts it). Each step is a touch at the middle of its control, so a control
 * that is 0 px, off the screen or under another view is not reached. On each screen every control that the code
 * listens to and every text that shows is printed with its size and place, must have a size, must lie on the screen
 * (or in a list that scrolls) and, if it takes a tap, must be what a touch at its middle reaches; a picture of each
 * screen goes to target/walk/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xxhdpi", shadows = [DeviceSecureSettings::class])
class ScreenWalkTest {
    private lateinit var controller: ActivityController<out Activity>
    private val activity get() = controller.get()
    private var screens = 0

    companion object {
        private lateinit var standIn: Process
        private val saved = HashMap<String, String?>()

        /** Before the test's application is made, so that its HTTP clients take these settings. */
        @BeforeClass @JvmStatic
        fun startStandIn() {
            val ready = File("target/server/walk-port").apply { delete() }
            standIn = ProcessBuilder("java", "-cp", "target/server/classes:target/server/lib/*", "StandIn", "--port", "0",
                "--ready", ready.path).redirectErrorStream(true).redirectOutput(File("target/server/walk.log")).start()
            val until = System.currentTimeMillis() + 20_000
            while (ready.length() == 0L && System.currentTimeMillis() < until) Thread.sleep(100)
            val port = ready.readText().trim()
            // the settings that point the app at the stand-in, as tools/start.sh passes them
            mapOf("https.proxyHost" to "localhost", "https.proxyPort" to port, "http.proxyHost" to "localhost",
                "http.proxyPort" to port, "javax.net.ssl.trustStore" to File("target/server/trust.p12").absolutePath,
                "javax.net.ssl.trustStorePassword" to "standin", "javax.net.ssl.trustStoreType" to "PKCS12")
                .forEach { (key, value) -> saved[key] = System.getProperty(key); System.setProperty(key, value) }
        }

        @AfterClass @JvmStatic
        fun stopStandIn() {
            standIn.destroy()
            saved.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
        }
    }

    @Test
    fun eachControlOnTheWayInHasASizeLiesOnTheScreenAndTakesItsTouch() {
        ShadowChoreographer.setPaused(true); ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        show(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        pass(4000)
        assertEquals("IntroActivity", activity.javaClass.simpleName)
        check(); touch("Enter short form"); pass(3000)
        assertEquals("LoginActivity", activity.javaClass.simpleName)
        check(); type("mobileTextField", "09121111111"); touch("Sing in with password"); pass(1500)
        check(); type("passwordTextField", "secret12"); touch("Accept"); pass(6000)
        assertEquals("MainActivity", activity.javaClass.simpleName)
        for (tab in listOf("Category navigation", "Basket2", "Message navigation", "My account", "Home")) {
            check(); touch(tab); pass(2000)
        }
        check()
        // a link to a shop's story, as a tapped link reaches the running app (singleTask), opens the shop's page; a
        // product in its list, scrolled up into view, opens the product's own page
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://marketapp.example/reza_shop/story/1"))
            .addCategory(Intent.CATEGORY_BROWSABLE).setComponent(activity.componentName)); pass(3000)
        check(); swipeUp(); swipeUp(); touch("Blue silk scarf"); pass(3000)
        check()
    }

    /** Lets time pass: the main looper in 50 ms slices, with the same real time for background work. */
    private fun pass(millis: Long) {
        repeat((millis / 50).toInt()) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(50)
            // an activity that the app starts takes the screen, as the system would show it
            // (an intent for another app, such as the system's settings, leads out of the app and is not followed)
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.takeIf { it.component != null }?.let { show(it) }
        }
    }

    /** The started activity takes the screen; the one below stops, and is destroyed if it finished. */
    private fun show(intent: Intent) {
        val below = if (::controller.isInitialized) controller else null
        controller = Robolectric.buildActivity(Class.forName(intent.component!!.className)
            .asSubclass(Activity::class.java), intent).setup()
        below?.pause()?.stop()?.let { if (it.get().isFinishing) it.destroy() }
    }

    private val root get() = activity.window.decorView

    private fun views(v: View): Sequence<View> = sequence {
        yield(v)
        if (v is ViewGroup) for (i in 0 until v.childCount) yieldAll(views(v.getChildAt(i)))
    }

    private fun composeNodes(merged: Boolean = true): List<Pair<View, SemanticsNode>> = views(root).filter { it.isShown }
        .filterIsInstance<ViewRootForTest>().toList().flatMap { owner ->
            owner.measureAndLayoutForTest()
            owner.semanticsOwner.getAllSemanticsNodes(merged).map { node -> owner.view to node }
        }

    private fun texts(node: SemanticsNode) = (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).filter { it.isNotBlank() }

    /** A view's middle, in window pixels. */
    private fun middleOf(v: View) = IntArray(2).also { v.getLocationInWindow(it) }.let { it[0] + v.width / 2 to it[1] + v.height / 2 }

    /** Whether a view's middle shows: neither the screen's edge nor a parent's bounds cut it away. */
    private fun shows(v: View) = middleOf(v).let { (x, y) -> Rect().let { v.getGlobalVisibleRect(it) && it.contains(x, y) } }

    /** The window point at the middle of a control with this text, or of a Compose node with this test tag. */
    private fun middle(label: String): Pair<Float, Float> {
        views(root).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString().trim() == label && shows(it) }
            ?.let { return middleOf(it).let { (x, y) -> x.toFloat() to y.toFloat() } }
        val node = composeNodes().map { it.second }.firstOrNull { node -> texts(node).any { it.trim() == label } ||
            node.config.getOrNull(SemanticsProperties.TestTag) == label } ?: throw AssertionError("no \"$label\" on screen")
        return node.boundsInWindow.center.let { it.x to it.y }
    }

    /** A finger down and up at the middle of the control, as a user taps it. */
    private fun touch(label: String) {
        val (x, y) = middle(label)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time + if (action == MotionEvent.ACTION_UP) 100 else 0, action, x, y, 0)
            activity.dispatchTouchEvent(event); event.recycle()
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        }
    }

    /** A finger dragged up the middle of the screen, to what lies below. */
    private fun swipeUp() {
        val time = SystemClock.uptimeMillis()
        for (step in 0..10) {
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val event = MotionEvent.obtain(time, time + step * 30L, action, root.width / 2f, root.height * (0.7f - step * 0.04f), 0)
            activity.dispatchTouchEvent(event); event.recycle()
            ShadowLooper.idleMainLooper(30, TimeUnit.MILLISECONDS)
        }
        pass(500)
    }

    private fun type(tag: String, text: String) {
        val tagged = composeNodes(false).map { it.second }.first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        val node = (sequenceOf(tagged) + tagged.children).first { it.config.contains(SemanticsActions.SetText) }
        node.config.getOrNull(SemanticsActions.RequestFocus)?.action?.invoke()
        node.config[SemanticsActions.SetText].action?.invoke(AnnotatedString(text))
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    }

    /** The topmost view at a window point that takes a touch there, as the touch is handed down. */
    private fun hit(v: View, x: Int, y: Int): View? {
        val r = Rect()
        if (!v.isShown || !v.getGlobalVisibleRect(r) || !r.contains(x, y)) return null
        if (v is ViewGroup) for (child in (0 until v.childCount).map { v.getChildAt(it) }.sortedBy { it.z }.reversed())
            hit(child, x, y)?.let { return it }
        return v.takeIf { it.isClickable || it.isLongClickable || it is ViewRootForTest }
    }

    private fun scrolls(v: View) = generateSequence(v.parent as? View) { it.parent as? View }
        .any { it.canScrollVertically(1) || it.canScrollVertically(-1) || it.canScrollHorizontally(1) ||
            it.canScrollHorizontally(-1) || it is AppBarLayout }

    /** Prints each control and text with its size and place, draws the screen, and fails on one that isn't usable. */
    private fun check() {
        val name = "${++screens}-${activity.javaClass.simpleName}"
        val screen = Rect(0, 0, root.width, root.height)
        val faults = ArrayList<String>()
        // the controls that the code uses take a click listener; texts show what the code or layout wrote
        for (v in views(root).filter { it.isShown && (it.hasOnClickListeners() || (it is TextView && it.text.isNotBlank())) }) {
            val place = IntArray(2).also { v.getLocationInWindow(it) }.let { Rect(it[0], it[1], it[0] + v.width, it[1] + v.height) }
            val what = "${v.javaClass.simpleName} ${runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("")}" +
                " \"${(v as? TextView)?.text ?: ""}\""
            println("$name: $what ${v.width}x${v.height} at ${place.left},${place.top}")
            val shown = shows(v)
            val reached = hit(root, place.centerX(), place.centerY())
            when {
                v.width == 0 || v.height == 0 -> faults += "$what is 0 px"
                // (one that its list, pager or scrolling header has moved away is reached after scrolling)
                !shown && !scrolls(v) -> faults += "$what is off the screen at $place"
                shown && v.hasOnClickListeners() && (reached == null || views(v).none { it === reached }) ->
                    faults += "$what is covered at its middle by ${reached?.javaClass?.simpleName}"
            }
        }
        for ((owner, node) in composeNodes()) {
            val clicks = node.config.contains(SemanticsActions.OnClick)
            // a node with neither text nor size is nothing that shows (Compose keeps some that aren't placed)
            if (texts(node).isEmpty() && (!clicks || node.boundsInWindow.isEmpty) ||
                node.config.contains(SemanticsProperties.InvisibleToUser)) continue
            val b = node.boundsInWindow
            val what = "compose ${texts(node).joinToString("/")}"
            println("$name: $what ${b.width.toInt()}x${b.height.toInt()} at ${b.left.toInt()},${b.top.toInt()}")
            when {
                b.width <= 0f || b.height <= 0f -> faults += "$what is 0 px"
                !screen.contains(b.center.x.toInt(), b.center.y.toInt()) -> faults += "$what is off the screen"
                clicks && hit(root, b.center.x.toInt(), b.center.y.toInt()) !== owner -> faults += "$what is covered"
            }
        }
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        File("target/walk/$name.png").apply { parentFile!!.mkdirs() }.outputStream()
            .use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue("$name:\n" + faults.joinToString("\n"), faults.isEmpty())
    }
}
