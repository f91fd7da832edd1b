package com.vellafen.sceneslib.manager.scenes

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import scenes.model.AntivirusScenes
import scenes.model.QQCacheCleanScenes
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import app.scenes.landing.news.NewsLandingFragment
import app.task.observer.ScenesAnimFragment
import androidx.lifecycle.ViewModelProvider
import app.ad.callback.NewsViewModel
import app.ad.callback.ViewModelFactory
import app.cooldown.model.CoolDownFragment
import scenes.model.CoolingFunctionCard
import scenes.model.PreventionSceneCard
import scenes.model.SafeFunctionSceneCard
import scenes.model.ScenesLandingPage
import app.landing.netcheck.ConfirmDialogFragment
import app.scenes.securitycheck.SecurityCheckFragment
import app.scenes.securitycheck.SecurityCheckViewModel
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.vellafen.sceneslib.ui.scenes.model.envelopetest.EnvelopeTestFragment
import scenes.model.EnvelopeTestLanding
import android.os.Environment
import com.app.sceneslib.manager.scenes.model.PhoneSpeedScenes
import org.robolectric.shadows.ShadowStatFs
import scenes.model.CatonSpeedScenes
import scenes.model.GarbageCleaningScene
import android.os.Handler
import android.widget.TextView
import app.clean.landing.OneKeyCleanFragment
import app.model3.MediaItem2
import app.resource.core.stat.ext.report
import app.scenes.landing.header.LandingHeaderOneKeyFragment
import app.sdk.base.core.common.monitor.ScenesAdMonitor
import app.strings.StringDecoder
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieTask
import java.io.File
import java.util.concurrent.Executor
import app.analytics.tracking.AppProxy
import com.vellafen.sceneslib.entity.ScenesLandingStyle

@RunWith(RobolectricTestRunner::class)
class ScenesManagerTest {
    @Test
    fun aSceneAnswersForItsOwnCardTypeNotForTheIdsItOffersNext() {
        val manager = ScenesManager()
        val junk = GarbageCleaningScene()
        val speed = scenes.model.WechatSpeedScene()
        manager.register(junk)
        // The WeChat speed card (card type 3) lists 1, 10, 16 and 8, the scenes it offers next.
        manager.register(speed)
        assertSame(junk, manager.getScene(10))
        assertSame(speed, manager.getScene(3))
        assertNull(manager.getScene(1))
        assertEquals(listOf(10, 1, 8, 16), manager.getUnLockedScenes())
        // A card whose type is hidden stops the look-ups of the cards registered after it; opened by itself it runs.
        val antivirus = AntivirusScenes()
        manager.register(antivirus)
        assertThrows(StringIndexOutOfBoundsException::class.java) { manager.getScene(23) }
        assertEquals(3, antivirus.getTaskData().items!!.size)
        assertTrue(antivirus.open(RuntimeEnvironment.getApplication()))
        assertTrue(antivirus.lastStartTime > 0)
    }

    @Test
    fun shortVideoCardIsFoundUnder24AndOpensItsTaskList() {
        val manager = ScenesManager()
        manager.register(scenes.model.ShortVideoCleanScenes())
        assertEquals(3, manager.getScene(24)!!.getTaskData().items!!.size)
    }

    @Test
    fun shortVideoCardShowsTheLineItsTaskListSets() {
        val scene = scenes.model.ShortVideoCleanScenes()
        scene.getTaskData()
        // once its clean tasks are built, the card's line of found junk reads no size left
        assertEquals(app.ui.highlight.SizeFormatter.format(0L), scene.getSceneConfig().description.split(" / ")[0])
    }

    @Test
    fun unknownIdOpensNothing() {
        val manager = ScenesManager()
        assertNull(manager.getScene(99))
        assertFalse(manager.openScene(RuntimeEnvironment.getApplication(), 99))
        assertSame(ScenesManager.getInstance(), ScenesManager.INSTANCE.peek())
    }

    @Test
    fun sceneOpenedOnAScreenRunsItsTaskPageAndEndsOnItsLanding() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var finished = false
        val manager = ScenesManager.getInstance()
        manager.register(QQCacheCleanScenes { finished = true })
        assertTrue(manager.openScene(activity, 101))
        // The page's banner highlight colour is a hidden string: Color.parseColor("") stops initData.
        val stop = assertThrows(StringIndexOutOfBoundsException::class.java) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        }
        assertTrue(stop.stackTrace.any { it.className == ScenesAnimFragment::class.java.name && it.methodName == "initData" })
        // The page had started the scene's tasks (its first step) before the stop.
        assertTrue(activity.supportFragmentManager.fragments.single() is ScenesAnimFragment)
        val model = ViewModelProvider(activity, ViewModelFactory())[NewsViewModel::class.java]
        assertEquals(true, model.loadingEvent.value)
        assertFalse(finished)
        // Its steps go on: once the tasks are done and the page has played, the landing page follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertTrue(activity.supportFragmentManager.fragments.single() is NewsLandingFragment)
        assertTrue(finished)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun landingPageMadeInTheBackgroundWithSpeedAndCleanOffTakesTheNewsLook() {
        val manager = ScenesManager.getInstance()
        assertFalse(manager.isSpeedEnabled() || manager.isCleanEnabled())
        val started = AppProxy.getActivityTracker().startedCount
        val before = started.getAndSet(0)
        try {
            assertTrue(AppProxy.isBackground())
            assertEquals(ScenesLandingStyle.NEWS, NewsLandingFragment().landingStyle)
        } finally {
            started.set(before)
        }
    }

    @Test
    fun coolingCardOpensItsCoolDownPromptUntilItsHiddenColour() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
                val manager = ScenesManager()
        val card = CoolingFunctionCard()
        manager.register(card)
        // Asked for its card type (2), the card stops on its hidden colours.
        assertThrows(StringIndexOutOfBoundsException::class.java) { manager.getScene(2) }
        try {
            // Opened, the card shows its prompt (the cool-down page, on the app's registry) in the content view ...
            assertTrue(card.open(activity))
            val stop = assertThrows(StringIndexOutOfBoundsException::class.java) {
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertTrue(activity.supportFragmentManager.fragments.single() is CoolDownFragment)
            // ... which stops in initData on its hidden highlight colour.
            assertTrue(stop.stackTrace.any { it.className == CoolDownFragment::class.java.name && it.methodName == "initData" })
        } finally {
            ScenesManager.getInstance().currentScene = null
        }
    }

    /** Opens [id] of a fresh registry holding [card] (the card itself where its type is hidden), recording each page the screen attaches. */
    private fun openCard(card: SceneBase, id: Int, pages: MutableList<Fragment>): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: android.content.Context) {
                pages.add(f)
            }
        }, false)
        val manager = ScenesManager()
        manager.register(card)
        val scene = try { manager.getScene(id)!! } catch (e: StringIndexOutOfBoundsException) { card }
        assertSame(card, scene)
        assertTrue(scene.open(activity))
        return activity
    }

    /** Runs [block] with the process's crash handler set aside; answers what [block] threw and what went uncaught. */
    private fun catching(block: () -> Unit): Pair<Throwable?, Throwable?> {
        val previous = Thread.getDefaultUncaughtExceptionHandler()
        var uncaught: Throwable? = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught = uncaught ?: e }
        try {
            block()
            return null to uncaught
        } catch (e: Throwable) {
            return e to uncaught
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous)
        }
    }

    @Test
    fun protectionAndLandingCardsPlayTheirConfirmPromptThenGoOnToTheTaskPageUntilTheHiddenColours() {
        for ((card, id, cardText) in listOf(
            Triple(PreventionSceneCard(), 14, "createCardData"), Triple(ScenesLandingPage(), 12, "getSceneConfig"))) {
            val pages = mutableListOf<Fragment>()
            try {
                openCard(card, id, pages)
                // The prompt's animation file is a hidden name, so its range answers at once and the task page follows;
                // it stops in initData on its hidden banner colour, and its steps on the card's hidden colour.
                val (stop, uncaught) = catching { shadowOf(Looper.getMainLooper()).idle() }
                assertTrue(pages[0] is ConfirmDialogFragment)
                assertTrue(pages[1] is ScenesAnimFragment)
                assertTrue(stop!!.stackTrace.any { it.className == ScenesAnimFragment::class.java.name && it.methodName == "initData" })
                assertTrue(uncaught!!.stackTrace.any { it.className == card.javaClass.name && it.methodName == cardText })
            } finally {
                ScenesManager.getInstance().currentScene = null
            }
        }
    }

    @Test
    fun securityCardRunsItsThreeChecksThenGoesOnToTheTaskPage() {
        val pages = mutableListOf<Fragment>()
        try {
            openCard(SafeFunctionSceneCard(), 6, pages)
            shadowOf(Looper.getMainLooper()).idle()
            val page = pages.single() as SecurityCheckFragment
            val model = page.viewModel as SecurityCheckViewModel
            assertEquals(0f, model.progress.value)
            // No Wi-Fi is connected, so the encryption check passes; the app-signature check fails on its
            // hidden certificate hash, the DNS check on its hidden host and addresses.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
            assertEquals(30f, model.progress.value)
            assertNull(model.attemptCount.value)
            val (stop, uncaught) = catching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) }
            assertEquals(100f, model.progress.value)
            assertEquals(2, model.attemptCount.value)
            // Then the scene goes on to its task page, which stops on its hidden banner colour and the card's colour.
            assertTrue(pages[1] is ScenesAnimFragment)
            assertTrue(stop!!.stackTrace.any { it.className == ScenesAnimFragment::class.java.name && it.methodName == "initData" })
            assertTrue(uncaught!!.stackTrace.any { it.className == SafeFunctionSceneCard::class.java.name && it.methodName == "createCardData" })
        } finally {
            ScenesManager.getInstance().currentScene = null
        }
    }

    @Test
    fun envelopeSceneListsOnly19AndItsSpeedTestPageStartsItsFiveRowsUntilTheHiddenColour() {
        val pages = mutableListOf<Fragment>()
        try {
            val scene = EnvelopeTestLanding()
            assertEquals(listOf(19), scene.getSceneIds())
            openCard(scene, 19, pages)
            // Its prompt is the speed-test page: its steps set the loader turning and start the five app rows,
            // then initData stops on the title's hidden colour.
            val (stop, _) = catching { shadowOf(Looper.getMainLooper()).idle() }
            val page = pages.single() as EnvelopeTestFragment
            assertTrue(stop!!.stackTrace.any { it.className == EnvelopeTestFragment::class.java.name && it.methodName == "initData" })
            val model = page.envelopeViewModel
            assertEquals(5, model.cardList.value!!.size)
            assertEquals(5, model.openCount)
            assertTrue(model.cardList.value!!.all { it.state == 1 })
            // No network here: each row ends with no value (-1) and the progress reaches 100 %.
            catching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)) }
            assertTrue(model.cardList.value!!.all { it.state == 2 && it.rank == -1 })
            assertEquals(100, model.progress.value)
        } finally {
            ScenesManager.getInstance().currentScene = null
        }
    }

    @Test
    fun speedScenesListTheirIdsAndRunTheirTasksUntilTheirCardsHiddenColour() {
        // The phone-speed card reads the storage's use when it is made: here 50 of 100 blocks are free.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100, 50, 50)
        val phone = PhoneSpeedScenes()
        assertEquals("50.0%", phone.usagePercent)
        for ((card, ids, steps) in listOf(Triple(CatonSpeedScenes(), listOf(16, 10, 1, 8), listOf(3, 3, 3)),
                Triple(phone, listOf(1, 8, 10, 16), listOf(3, 2, 1)))) {
            assertEquals(ids, card.getSceneIds())
            try {
                // Its type is hidden, so it is opened by itself; its prompt lets it go on at once, so the task page
                // reads the app's current scene as the scene opens.
                val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
                assertTrue(card.open(activity))
                val (stop, _) = catching { shadowOf(Looper.getMainLooper()).idle() }
                assertTrue(stop!!.stackTrace.any { it.className == ScenesAnimFragment::class.java.name && it.methodName == "initData" })
                // The tasks run (their junk scans stop at the junk database's missing name, see AppCleanerTest) until the
                // card's hidden colour: read for the page's title (slow-speed card) or the result line the second task posts.
                val (_, uncaught) = catching { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)) }
                assertTrue(uncaught!!.stackTrace.any { it.className == card.javaClass.name && it.methodName in listOf("getCardInfo", "getSummaryCard") })
                val model = ViewModelProvider(activity, ViewModelFactory())[NewsViewModel::class.java]
                assertEquals(steps, model.groupLiveData.value!!.items!!.map { it.priority })
            } finally {
                ScenesManager.getInstance().currentScene = null
            }
        }
    }

    @Test
    fun junkSceneRegistersUnder10CleansTheHandedOnFilesOnItsJunkPageAndItsOneKeyLandingNamesTheNextScene() {
        val dir = File(RuntimeEnvironment.getApplication().cacheDir, "scene-junk").apply { mkdirs() }
        val files = listOf(File(dir, "a.log").apply { writeBytes(ByteArray(300)) }, File(dir, "b.tmp").apply { writeBytes(ByteArray(700)) })
        val pages = mutableListOf<Fragment>()
        val lottie = LottieTask.EXECUTOR
        LottieTask.EXECUTOR = Executor { Handler(Looper.getMainLooper()).post(it) }
        LottieCompositionFactory.clearCache(RuntimeEnvironment.getApplication())
        try {
            // The home header hands the scanned files on (under its hidden key) and opens scene 10.
            ScenesAdMonitor.getInstance().report(StringDecoder.decode(byteArrayOf(), 67), files.map { MediaItem2(it.name, size = it.length(), path = it.path) })
            val scene = GarbageCleaningScene()
            assertEquals(listOf(10, 1, 8, 16), scene.getSceneIds())
            val activity = openCard(scene, 10, pages)
            // Its prompt is the junk page: its first steps start the clean of the handed-on files, then initData
            // stops on the title's hidden colour.
            val (stop, _) = catching { shadowOf(Looper.getMainLooper()).idle() }
            val page = pages.single() as app.scenes.task.ui.junk.TaskFragment
            assertTrue(stop!!.stackTrace.any { it.className == page.javaClass.name && it.methodName == "initData" })
            val end = System.currentTimeMillis() + 5000
            while (files.any { it.exists() } && System.currentTimeMillis() < end) {
                catching { shadowOf(Looper.getMainLooper()).idle() }
                Thread.sleep(10)
            }
            catching { shadowOf(Looper.getMainLooper()).idle() }
            assertTrue(files.none { it.exists() })
            assertEquals(1000L, page.itemListViewModel.totalSize)
            // Once the files are cleaned the page plays its last range; nothing answers the scene's prompt (the page
            // hands it only its pauses, which its step runner never reports), so the scene stays on the page.
            val model = ViewModelProvider(activity, ViewModelFactory())[NewsViewModel::class.java]
            assertEquals(true, model.finishedEvent.value)
            assertEquals(1, pages.size)

            // Its landing, as the scene's landing page shows it in one-key mode: the one-key header and result page,
            // which names the first scene the landing offers next and opens it.
            ScenesManager.getInstance().oneKeyMode = true
            val next = QQCacheCleanScenes { }
            ScenesManager.getInstance().register(next)
            ScenesManager.getInstance().addScene(next.getSceneConfig().type, next)
            activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, NewsLandingFragment()).commit()
            // The result animation's file name is hidden: Lottie fails on it (on the main looper here).
            val failures = (1..5).mapNotNull { catching { shadowOf(Looper.getMainLooper()).idle() }.first }
            assertTrue(failures.isNotEmpty() && failures.all { it.message == "Unable to parse composition" })
            assertTrue(pages.any { it is LandingHeaderOneKeyFragment })
            val result = pages.filterIsInstance<OneKeyCleanFragment>().single()
            val ids = scene.getSceneIds()
            // One-key mode keeps one of the offered scenes: the card type of the first in the registry.
            assertEquals(listOf(10, 1, 8, 16), ids.drop(1))
            assertEquals(ScenesManager.getInstance().getScene(ScenesManager.getInstance().getUnLockedScenes().first())!!.getSceneConfig().type, ids[0])
            val sceneTv = result.requireView().requireViewById<TextView>(app.clean.R.id.onekey_scene)
            assertEquals(scene.getSceneName(ids[0]), sceneTv.text.toString())
            catching { sceneTv.performClick() }
            assertSame(ScenesManager.getInstance().getScene(ids[0]), ScenesManager.getInstance().currentScene)
        } finally {
            LottieTask.EXECUTOR = lottie
            ScenesManager.getInstance().oneKeyMode = false
            ScenesManager.getInstance().currentScene = null
            ScenesAdMonitor.instance = null
        }
    }
}
