/*
 * Runs one of fifteen deferred actions chosen by kind, casting target to the object that action
 * needs. Kinds 0 and 1 complete layout and then check semantics changes for content capture or
 * accessibility. Kinds 2 and 12 drive the soft keyboard and input restarts, and kind 3 sends
 * delayed process pause and stop events. Kind 10 recreates an activity, with a reflective path
 * below API 28, and kind 13 loads emoji font metadata and reports the result to a callback under a
 * lock. The remaining kinds each make a single call or view change on target.
 */
package app.tasks

import android.app.Activity
import android.os.Build
import android.os.Trace
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.firebase.installations.FirebaseInstallations
import app.activity.ActivityDrawnReporter
import app.activity.DrawnReportExecutor
import app.callbacks.ComposeCallbacks
import app.common.EmojiMetadataRepo
import app.common.SoftKeyboardImpl
import app.emoji.MetadataReader
import app.fonts.FontMetadataLoader
import app.inputcommands.KeyboardCommand
import app.insets.ColorOverlayHost
import app.keyboard.KeyboardController
import app.platform.AccessibilityBridge
import app.recreate.ActivityRelauncher
import app.recreate.RelaunchCallbacks
import app.recreate.RelaunchStep
import app.scheduling.ScheduledCallback
import app.textinput.InputCommandBatch
import app.toolbar.TextToolbarHost
import app.typeface.TypefaceLoader
import app.vectors.ObjectVector
import app.windowinsets.SoftKeyboardController
import app.work.MappedFiles

/**
 * target must match the type the chosen kind casts to; kind 11 alone accepts null.
 */
class TaskRunnable(
    val target: Any?,
    val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val manager = target as ContentCaptureController
                // When capture is disabled the run does nothing; otherwise layout is completed
                // before any semantics nodes are read.
                val enabled = manager.isEnabled()
                val view = manager.view
                if (enabled) {
                    Trace.beginSection("ContentCapture:changeChecker")
                    try {
                        view.measureAndLayout(true)
                        val previousIds = manager.previousNodeIds
                        val elements = previousIds.elements
                        val metadata = previousIds.metadata
                        // With lastIndex at size minus 2 the final metadata word is not scanned,
                        // and an array of fewer than two words skips the scan entirely.
                        val lastIndex = metadata.size - 2
                        // Walks the occupied slots of the hash set, eight control bytes per metadata word
                        if (lastIndex >= 0) {
                            var i = 0
                            while (true) {
                                var slot = metadata[i]
                                if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                    // slotCount is 8 for every word before lastIndex and 7 for the
                                    // word at lastIndex: i - lastIndex is 0 there, its inverse is
                                    // -1, and -1 ushr 31 is 1, which also ends the loop below.
                                    val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                                    for (j in 0 until slotCount) {
                                        // A control byte below 128 marks a live element, found at
                                        // (i shl 3) + j; for example word 2, byte 5 reads
                                        // elements[21].
                                        if ((slot and 0xffL) < 128L) {
                                            val id = elements[(i shl 3) + j]
                                            // Each previous id absent from the current nodes
                                            // queues one VIEW_DISAPPEAR event stamped with
                                            // eventTimestamp and offers one signal.
                                            if (!manager.currentSemanticsNodes().contains(id)) {
                                                manager.pendingEvents.add(
                                                    ContentCaptureEvent(id, manager.eventTimestamp,
                                                        ContentCaptureEventType.VIEW_DISAPPEAR, null))
                                                manager.eventSignals.offer(Unit)
                                            }
                                        }
                                        slot = slot shr 8
                                    }
                                    if (slotCount != 8) {
                                        break
                                    }
                                }
                                if (i == lastIndex) {
                                    break
                                }
                                i++
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents")
                        try {
                            manager.sendAppearEvents(view.getSemanticsOwner().rootNode(), manager.previousSemanticsRoot)
                        } finally {
                            Trace.endSection()
                        }
                        // The snapshot is replaced only after both passes have compared against
                        // the previous state, so the next run compares against these nodes.
                        manager.updateSemanticsSnapshot(manager.currentSemanticsNodes())
                        manager.notifyChanges()
                        manager.checkingForChanges = false
                    } finally {
                        // Trace sections nest, so the inner appear section is ended in its own
                        // finally before this one closes the outer section, even when a step
                        // throws.
                        Trace.endSection()
                    }
                }
            }

            1 -> {
                val delegate = target as AccessibilityBridge
                Trace.beginSection("measureAndLayout")
                try {
                    delegate.view.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    delegate.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                // The pending flag is cleared only after both steps return; if either throws, it
                // stays true.
                delegate.semanticsCheckPending = false
            }

            2 -> {
                val view = target as View
                (view.context.getSystemService("input_method") as InputMethodManager).showSoftInput(view, 0)
            }

            3 -> {
                val owner = target as ProcessLifecycleOwner
                val registry = owner.registry
                // Pause is sent when no activity is resumed, and stop only once no activity is
                // started and pause was sent; for example resumedCounter 0 with startedCounter 1
                // sends ON_PAUSE alone.
                if (owner.resumedCounter == 0) {
                    owner.pauseSent = true
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.startedCounter == 0 && owner.pauseSent) {
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.stopSent = true
                }
            }

            4 -> {
                val host = target as DrawnReportExecutor
                // The pending runnable runs at most once per call and is cleared after it returns;
                // a null field does nothing.
                val pending = host.currentRunnable
                if (pending != null) {
                    pending.run()
                    host.currentRunnable = null
                }
            }

            5 -> ActivityDrawnReporter.reportDrawn(target as ActivityDrawnReporter)
            6 -> WorkInitializer.b(target as WorkInitializer)
            7 -> FirebaseInstallations.d(target as FirebaseInstallations)

            8 -> {
                val overlay = (target as ColorOverlayHost).view
                val parent = overlay.parent
                // An overlay with no ViewGroup parent is left untouched.
                if (parent is ViewGroup) {
                    parent.removeView(overlay)
                }
            }

            9 -> ScheduledCallback.execute(target as ScheduledCallback)

            10 -> {
                val activity = target as Activity
                if (!activity.isFinishing) {
                    val mainThreadHandler = ActivityRelauncher.mainHandler
                    val resumeHandler = ActivityRelauncher.relaunchMethod
                    val sdk = Build.VERSION.SDK_INT
                    // At API 28 and above recreate() is used directly; below it, 26 and 27 need
                    // the relaunch method, and every level needs one of the two stop methods, or
                    // the code goes straight to recreate().
                    if (sdk >= 28) {
                        activity.recreate()
                    } else {
                        // Before API 28 the activity is relaunched through the framework's hidden methods
                        if ((sdk != 26 && sdk != 27 || resumeHandler != null) &&
                            (ActivityRelauncher.stopMethodThreeArgs != null || ActivityRelauncher.stopMethodTwoArgs != null)) {
                            try {
                                // A null token or activity thread leaves the reflective path and
                                // falls back to recreate().
                                val mActivityToken = ActivityRelauncher.tokenField[activity]
                                if (mActivityToken != null) {
                                    val mActivityThread = ActivityRelauncher.mainThreadField[activity]
                                    if (mActivityThread != null) {
                                        val application = activity.application
                                        // The callbacks are registered and step 0 is posted before
                                        // the relaunch, and step 1 is posted in finally so it
                                        // follows even a failed relaunch.
                                        val lifecycleCallbacks = RelaunchCallbacks(activity)
                                        application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
                                        mainThreadHandler.post(RelaunchStep(0, lifecycleCallbacks, mActivityToken))
                                        val relaunch = sdk == 26 || sdk == 27
                                        try {
                                            if (relaunch) {
                                                // On 26 and 27 the relaunch method is invoked on the
                                                // activity thread with the token and fixed remaining
                                                // arguments; other levels use recreate().
                                                resumeHandler!!.invoke(mActivityThread, mActivityToken,
                                                    null, null, 0, false, null, null, false, false)
                                            } else {
                                                activity.recreate()
                                            }
                                        } finally {
                                            mainThreadHandler.post(RelaunchStep(application, 1, lifecycleCallbacks, false))
                                        }
                                        return
                                    }
                                }
                            } catch (ignored: Throwable) {
                            }
                        }
                        // Reached when prerequisites or fields are missing, or when any throwable
                        // was swallowed, including one from the relaunch call after step 1 was
                        // posted.
                        activity.recreate()
                    }
                }
            }

            11 -> (target as ComposeCallbacks?)?.cancel(null)

            12 -> {
                val batch = target as InputCommandBatch
                val controller = batch.service as KeyboardController
                // scheduledTask is cleared first, even when the batch is then dropped.
                batch.scheduledTask = null
                val queue = batch.commands as ObjectVector
                val view = batch.view as View
                // If another view holds focus and edits text, the whole batch is discarded without
                // touching the keyboard.
                if (!view.isFocused) {
                    val focused = view.rootView.findFocus()
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        queue.clear()
                        return
                    }
                }
                val content = queue.content
                val size = queue.size
                var startInput: Boolean? = null
                var showKeyboard: Boolean? = null
                // Commands fold in order: ordinal 0 sets both flags true, ordinal 1 sets both
                // false, and ordinals 2 and 3 set showKeyboard unless startInput is already false;
                // for example ordinal 1 followed by ShowKeyboard leaves showKeyboard false.
                for (i in 0 until size) {
                    val command = content[i] as KeyboardCommand
                    when (command.ordinal) {
                        0 -> {
                            startInput = true
                            showKeyboard = startInput
                        }
                        1 -> {
                            startInput = false
                            showKeyboard = startInput
                        }
                        2, 3 -> if (startInput != false) {
                            showKeyboard = command == KeyboardCommand.ShowKeyboard
                        }
                        else -> throw androidx.fragment.app.i0_2()
                    }
                }
                queue.clear()
                // A true startInput restarts input before the keyboard is shown or hidden; a false
                // one restarts it after.
                if (startInput == true) {
                    ((controller.inputMethodManager as Lazy<*>).value as InputMethodManager)
                        .restartInput(controller.view as View)
                }
                if (showKeyboard != null) {
                    if (showKeyboard) {
                        ((controller.softwareKeyboard as SoftKeyboardController).impl as SoftKeyboardImpl).show()
                    } else {
                        ((controller.softwareKeyboard as SoftKeyboardController).impl as SoftKeyboardImpl).hide()
                    }
                }
                if (startInput == false) {
                    ((controller.inputMethodManager as Lazy<*>).value as InputMethodManager)
                        .restartInput(controller.view as View)
                }
            }

            13 -> {
                val loader = target as FontMetadataLoader
                synchronized(loader.lock) {
                    // A loader whose callback is already null returns without fetching.
                    if (loader.callback == null) {
                        return
                    }
                }
                try {
                    val info = loader.retrieveFontInfo()
                    val resultCode = info.resultCode
                    if (resultCode == 2) {
                        synchronized(loader.lock) {}
                    }
                    // Any result code other than 0 becomes an exception carrying the code, which
                    // is reported through onFailed.
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val repo = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val context = loader.context
                        val fonts = arrayOf(info)
                        androidx.room.l0_2.k("TypefaceCompat.createFromFontInfo")
                        val typeface = try {
                            TypefaceLoader.impl.createFromFontInfo(context, fonts, 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer = MappedFiles.map(loader.context, info.uri)
                        // A missing mapped buffer or typeface is treated as a failure before the
                        // metadata repo is built.
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        Trace.beginSection("EmojiCompat.MetadataRepo.create")
                        val created = try {
                            EmojiMetadataRepo(typeface, MetadataReader.read(buffer))
                        } catch (e: Throwable) {
                            Trace.endSection()
                            throw e
                        }
                        Trace.endSection()
                        created
                    } catch (e: Throwable) {
                        Trace.endSection()
                        throw e
                    }
                    Trace.endSection()
                    // The callback is read and called under the lock; if onLoaded throws, the
                    // catch below calls onFailed as well.
                    synchronized(loader.lock) {
                        loader.callback?.onLoaded(repo)
                    }
                    loader.cleanUp()
                } catch (e: Throwable) {
                    // Every failure, including one from cleanUp on the success path, reaches
                    // onFailed and cleanUp here.
                    synchronized(loader.lock) {
                        loader.callback?.onFailed(e)
                    }
                    loader.cleanUp()
                }
            }

            else -> {
                (target as TextToolbarHost).actionMode?.finish()
            }
        }
    }
}
