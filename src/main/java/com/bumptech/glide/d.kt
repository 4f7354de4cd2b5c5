/*
 * Collects static Android helpers in the companion of an abstract class. They read the screen
 * size, turn files into FileProvider or media store content URIs, find encoders by MIME type,
 * format sizes and durations, write and read nullable parcelables, grow capacities, and set up
 * dialog text and action buttons. The screen size helpers get their context from n(), which
 * returns the Application cached in a. When a is empty, n() finds the Application by reflection
 * and passes it to u, which caches it and attaches activity lifecycle tracking. Instances decode
 * input buffers: k checks the buffer, returns null for skipped input and otherwise passes the work
 * to the abstract l.
 */
package com.bumptech.glide

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Point
import android.graphics.Typeface
import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.compose.material3.ScaffoldKt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.core.content.FileProvider

import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.lang.reflect.InvocationTargetException
import java.net.URLConnection
import java.nio.ByteBuffer
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

import app.eula.ButtonContent
import app.eula.ComposeLambdas
import channel.OverflowStrategy
import decoder.DecodeResult
import decoder.InputBuffer
import dialog.AppDialog
import dialogutil.TextResolver
import flow.Resource
import marker.Marker
import mathutil.Rounding
import sync.OwnerLock
import utils.ActivityTracker
import utils.BackgroundTask
import utils.PoolFactory
import utils.ThreadPools

/**
 * Static helpers for files, media, dialogs and the application instance,
 * plus a base for buffer decoders.
 */
abstract class d {

    companion object {
        /**
         * Cached Application: u writes it, n() reads it, and most other helpers reach it through
         * n(). It stays null until u receives a non-null app.
         */
        @JvmField
        var a: Application? = null

        /**
         * Created once when the class loads and shared through the companion, so every caller sees
         * the same instance.
         */
        @JvmField
        val b = Marker("NO_VALUE", 7, 0)

        @JvmField
        val c = Marker("NO_OWNER", 7, 0)

        /*****************************************************
         * Returns the device's screen width in pixels, or -1
         * if screen dimensions cannot be obtained.
         *****************************************************/
        @JvmStatic
        fun r(): Int {
            // The context comes from n(), so this may trigger the reflective lookup of the
            // Application on first use; a missing window service gives -1 rather than an
            // exception.
            val windowManager = n().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            if (windowManager == null) return -1
            val screenSize = Point()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getRealSize(screenSize)
            // getRealSize fills the point with the full display size, so the width includes areas
            // covered by system bars.
            return screenSize.x
        }

        /*****************************************************
         * Returns the device's screen height in pixels, or -1
         * if screen dimensions cannot be obtained.
         *****************************************************/
        @JvmStatic
        fun q(): Int {
            // Same lookup as the width helper; only the y coordinate of the real display size is
            // returned.
            val windowManager = n().getSystemService(Context.WINDOW_SERVICE) as WindowManager?
            if (windowManager == null) return -1
            val screenSize = Point()
            @Suppress("DEPRECATION")
            windowManager.defaultDisplay.getRealSize(screenSize)
            return screenSize.y
        }

        /*****************************************************
         * Converts a [File] object to an Android-usable
         * [Uri] object which it returns. This method uses
         * [FileProvider] to do the conversion.
         *
         * @param context This [Context].
         * @param file    The [File] to use.
         *****************************************************/
        @JvmStatic
        fun s(context: Context, file: File): Uri {
            // The authority is the package name plus ".provider", so the manifest must declare a
            // FileProvider with exactly that authority, or getUriForFile throws.
            return FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        }

        /*****************************************************
         * Returns the encoders that support the given MIME
         * type, compared case-insensitively.
         *****************************************************/
        @JvmStatic
        fun o(type: String): Array<MediaCodecInfo> {
            // Walks every codec on the device and keeps each one that lists a matching MIME type,
            // whether it is an encoder or a decoder; encoders are filtered out afterwards.
            var info = ArrayList<MediaCodecInfo>()
            val numCodecs = MediaCodecList.getCodecCount()
            var i = 0
            while (i < numCodecs) {
                val codecInfo = MediaCodecList.getCodecInfoAt(i)

                val types = codecInfo.supportedTypes
                var j = 0
                while (j < types.size) {
                    val typeOnly = types[j]
                    // Both sides are lowercased with the default locale, so "Video/AVC" matches
                    // "video/avc".
                    if (typeOnly.lowercase(Locale.getDefault()) == type.lowercase(Locale.getDefault())) {
                        info.add(codecInfo)
                    }
                    j++
                }
                i++
            }


            // Copies into a mutable list so removeIf can drop entries; what is left holds only
            // encoders.
            var craptoAdr = mutableListOf(*info.toTypedArray())
            // remove decoders
            craptoAdr.removeIf { !it.isEncoder }

            return craptoAdr.toTypedArray()
        }

        /*****************************************************
         * Looks up the media store id of [file] and returns
         * it as an external image content [Uri].
         *****************************************************/
        @JvmStatic
        fun p(context: Context, file: File): Uri {
            // Matches on the _data column, so the file must already be indexed by the media store
            // under its absolute path.
            val selection = "_data=?"
            val selectionArgs = arrayOf<String>(file.absolutePath)
            val contentResolver: ContentResolver = context.contentResolver
            val cursor: Cursor? = contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                arrayOf(MediaStore.Files.FileColumns._ID),
                selection,
                selectionArgs,
                null
            )
            // Stays 0 if the cursor is null or no row matches, so the returned URI then ends in /0
            // rather than failing.
            var id: Long = 0
            if (cursor != null) {
                // If several rows match, each overwrites id, and the last row's id is used.
                while (cursor.moveToNext()) {
                    val columnIndex: Int =
                        cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
                    id = cursor.getString(columnIndex).toLong()
                }
                cursor.close()
            }
            // The id comes from the general files table but is appended to the images collection
            // URI.
            return ContentUris.withAppendedId(
                MediaStore.Images.Media.getContentUri("external"),
                id
            )
        }

        /*****************************************************
         * Looks up the media store id of [file] and returns
         * it as an external video content [Uri].
         *****************************************************/
        @JvmStatic
        fun t(context: Context, file: File): Uri {
            val selection = "_data=?"
            val selectionArgs = arrayOf<String>(file.absolutePath)
            val contentResolver: ContentResolver = context.contentResolver
            val cursor: Cursor? = contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                arrayOf(MediaStore.Files.FileColumns._ID),
                selection,
                selectionArgs,
                null
            )
            // Same lookup as the image variant; 0 remains when nothing matches, and the id is
            // appended to the video collection URI instead.
            var id: Long = 0
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    val columnIndex: Int =
                        cursor.getColumnIndex(MediaStore.Files.FileColumns._ID)
                    id = cursor.getString(columnIndex).toLong()
                }
                cursor.close()
            }
            return ContentUris.withAppendedId(
                MediaStore.Video.Media.getContentUri("external"),
                id
            )
        }

        /*****************************************************
         * Shows a scaffold with a bottom bar built from
         * [view] and [nextStep].
         *****************************************************/
        @Composable
        @JvmStatic
        fun a(view: View?, nextStep: () -> Unit, composer: Composer, changed: Int) {
            // [view] and [nextStep] are only handed to ButtonContent, and the composer is passed
            // through; the other arguments are fixed defaults or shared lambdas.
            ScaffoldKt.b(null, ComposeLambdas.placeholderLambda,
                ComposableLambdaKt.c(-1, ButtonContent(view, nextStep), composer),
                null, null, 0, 0L, 0L, null, ComposeLambdas.overlayPermissionLambda, composer, 0, 0)
        }

        /**
         * Reads the int flag written by e: any non-zero value means a parcelable follows, 0 gives
         * null. It must be called at the same position where e wrote, or the flag and data get out
         * of step.
         */
        @JvmStatic
        fun <T> d(parcel: Parcel, creator: Parcelable.Creator<T>): T? {
            return if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null
        }

        /**
         * Writes 1 and then the parcelable's data, or only 0 for null, so d can restore the null
         * case without a creator call.
         */
        @JvmStatic
        fun e(parcel: Parcel, parcelable: Parcelable?, i: Int) {
            if (parcelable != null) {
                parcel.writeInt(1)
                parcelable.writeToParcel(parcel, i)
            } else {
                parcel.writeInt(0)
            }
        }

        /*****************************************************
         * Formats a byte count as B, KB, MB, GB or TB with
         * two decimals.
         *****************************************************/
        @JvmStatic
        fun g(size: Long): String {
            // Each unit is 1024 times the one before: 1 KB is 1024 bytes, 1 MB is 1,048,576 bytes,
            // and so on.
            val kb: Long = 1024L
            val mb: Long = 1024L * kb
            val gb = 1024L * mb
            val tb = 1024L * gb

            return try {
                when {
                    // Ranges are checked from smallest to largest. For example, 1536 falls in
                    // kb..<mb and becomes 1536 / 1024 = 1.5 before rounding. A negative size
                    // matches no range and falls through to the "Bytes" branch.
                    size in 0..1023 -> {
                        "${size} B"
                    }

                    // The quotient is scaled by 100, rounded by Rounding.round and divided by 100
                    // again, which keeps two decimals.
                    size in kb..<mb -> {
                        "${Rounding.round(size.toFloat().div(kb).times(100.0)).div(100.0)}KB"
                    }

                    size in mb..<gb -> {
                        "${Rounding.round(size.toFloat().div(mb).times(100.0)).div(100.0)}MB"
                    }

                    size in gb..<tb -> {
                        "${Rounding.round(size.toFloat().div(gb).times(100.0)).div(100.0)}GB"
                    }

                    // Anything of 1 TB or more stays in TB, so 2048 TB prints as about 2048TB.
                    size >= tb -> {
                        "${Rounding.round(size.toFloat().div(tb).times(100.0)).div(100.0)}TB"
                    }

                    else -> "${size} Bytes"
                }
            } catch (e: Exception) {
                ""
            }
        }

        @JvmStatic
        fun h(description: String, condition: Boolean): Unit {
            if (!condition) throw IllegalArgumentException(description)
        }

        @JvmStatic
        fun i(value: Any?): Unit {
            if (value == null) throw NullPointerException("Argument must not be null")
        }

        /*****************************************************
         * Formats a duration in milliseconds as HH:mm:ss, or
         * mm:ss when there are no hours.
         *****************************************************/
        @JvmStatic
        fun j(millis: Long): String {
            // Example: 3,725,000 ms is 3725 s, giving 5 seconds, 2 minutes and 1 hour, which
            // prints "01:02:05".
            val totalSeconds = millis / 1000
            val seconds = totalSeconds % 60
            val minutes = totalSeconds / 60 % 60
            // Hours are taken modulo 24, so whole days are dropped: 25 hours prints as 01 and 24
            // hours as mm:ss only.
            val hours = totalSeconds / 3600 % 24
            return if (hours > 0) {
                String.format("%02d:%02d:%02d", hours, minutes, seconds)
            } else {
                String.format("%02d:%02d", minutes, seconds)
            }
        }

        /**
         * Creates a shared flow with the given [replay], [extraBufferCapacity]
         * and [onBufferOverflow] strategy.
         */
        @JvmStatic
        public fun b(
            replay: Int = 0,
            extraBufferCapacity: Int = 0,
            onBufferOverflow: OverflowStrategy = OverflowStrategy.SUSPEND
        ): Resource {
            // Both sizes must be non-negative; require throws IllegalArgumentException with the
            // given message otherwise.
            require(replay >= 0) { "replay cannot be negative, but was $replay" }
            require(extraBufferCapacity >= 0) { "extraBufferCapacity cannot be negative, but was $extraBufferCapacity" }
            // A strategy other than SUSPEND is only allowed when there is some buffer, that is
            // when replay or extraBufferCapacity is positive.
            require(replay > 0 || extraBufferCapacity > 0 || onBufferOverflow == OverflowStrategy.SUSPEND) {
                "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy $onBufferOverflow"
            }
            // Example: replay 2 and extraBufferCapacity 3 give a capacity of 5. Int.MAX_VALUE plus
            // 1 wraps negative and is then clamped on the next line.
            val bufferCapacity0 = replay + extraBufferCapacity // may overflow
            val bufferCapacity = if (bufferCapacity0 >= 0) bufferCapacity0 else Int.MAX_VALUE // coerce to MAX_VALUE on overflow
            return Resource(replay, bufferCapacity, onBufferOverflow)
        }

        @JvmStatic
        fun c(): OwnerLock = OwnerLock(false)

        /**
         * Creates a new capacity based on [currentCapacity] that can hold at least [minCapacity] items.
         *
         * If [minCapacity] is negative, throws an [AssertionError].
         */
        @JvmStatic
        fun m(currentCapacity: Int, minCapacity: Int): Int {
            if (minCapacity < 0) {
                throw AssertionError("cannot store more than MAX_VALUE elements")
            }
            // Grows by about 1.5 times plus one. Example: a current capacity of 10 gives 16, which
            // is enough for a minimum of 12.
            var newCapacity = currentCapacity + (currentCapacity shr 1) + 1

            if (newCapacity < minCapacity) {
                // When 1.5 times growth is too small, the next power of two at or above
                // minCapacity is used. Example: current 10 and minimum 40 give highestOneBit(39) =
                // 32, shifted to 64.
                newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
            }
            // A shift or sum that overflows becomes negative, so it is clamped to Int.MAX_VALUE.
            return if (newCapacity < 0) {
                Int.MAX_VALUE
            } else {
                newCapacity
            }
        }

        /*****************************************************
         * Returns the current Android application, retrieving
         * it via reflection if necessary.
         *****************************************************/
        @JvmStatic
        fun n(): Application {
            // The fast path: once u has cached an Application, every later call returns it without
            // reflection.
            if (a != null) {
                return a as Application
            }


            var app: Application? = null
            // Asks the ActivityThread class for its getApplication method and invokes it on the
            // object ActivityTracker supplies. Any of the caught reflection failures leaves app
            // null.
            try {
                // Use reflection to get the application.
                val ActivityThreadClass = Class.forName("android.app.ActivityThread")
                val acx = ActivityTracker.INSTANCE.getActivityThread()
                val getApplicationMethod = ActivityThreadClass.getMethod("getApplication")
                app = getApplicationMethod.invoke(acx) as Application?
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
            // u ignores a null app, so a stays null if reflection failed, and the check below then
            // throws.
            u(app)
            if (a == null) {
                throw NullPointerException("reflect failed."
                )
            }

            val sb = StringBuilder()
            var sn: String? = ""
            try {
                // Everything from here on only builds a log line naming the process; the returned
                // value is already fixed.
                val file = File("/proc/" + android.os.Process.myPid() + "/" + "cmdline")
                val mBufferedReader = BufferedReader(FileReader(file))
                // A null first line makes trim throw, and that is caught below, leaving the name
                // empty so the next fallback runs.
                sn = mBufferedReader.readLine().trim { it <= ' ' }
                mBufferedReader.close()
            } catch (e: Exception) {
                e.printStackTrace()
                sn = ""
            }

            if (TextUtils.isEmpty(sn)) {
                try {
                    // These nested n() calls return the cached a at once, since u has set it
                    // above; without that order they would repeat the reflective lookup.
                    val am = n().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
                    if (am != null) {
                        // Looks for the running process entry whose pid matches this process and
                        // takes its name.
                        val runningApps = am.runningAppProcesses

                        if (runningApps != null && runningApps.size != 0) {
                            val pid = android.os.Process.myPid()
                            for (procInfo in runningApps) {
                                if (procInfo.pid == pid && procInfo.processName != null) {
                                    sn = procInfo.processName
                                    break
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // leave the process name empty
                }
            }

            // The last fallback reads mLoadedApk and then mActivityThread by reflection and calls
            // getProcessName; failures are printed and the name stays empty.
            if (TextUtils.isEmpty(sn)) {
                try {
                    val application = n()
                    val loadedApkField = application.javaClass.getField("mLoadedApk")
                    loadedApkField.isAccessible = true
                    val loadedApk = loadedApkField.get(application)
                    val activityThreadField = loadedApk.javaClass.getDeclaredField("mActivityThread")
                    activityThreadField.isAccessible = true
                    val activityThread = activityThreadField.get(loadedApk)
                    sn = activityThread.javaClass.getDeclaredMethod("getProcessName")
                        .invoke(activityThread) as String?
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // The name may be null or empty here; StringBuilder appends null as the text "null".
            sb.append(sn)
            sb.append(" reflect app success.")
            Log.i("Utils", sb.toString())

            return a as Application
        }

        /*****************************************************
         * Stores [app] as the current application and moves
         * the activity lifecycle tracking onto it.
         *****************************************************/
        @JvmStatic
        fun u(app: Application?): Unit {
            // Null is only logged, so a and the lifecycle registration stay unchanged.
            if (app == null) {
                Log.e("Utils", "app is null.")
                return
            }

            // First registration: stores the app, starts activity tracking on it and submits one
            // BackgroundTask.
            if (a == null) {
                a = app
                app.registerActivityLifecycleCallbacks(ActivityTracker.INSTANCE)
                val task = BackgroundTask(0)
                // look up or create the shared pool stored under key -2, slot 5
                val executor: Executor = synchronized(ThreadPools.poolMap) {
                    // The nested maps are created on demand inside the synchronized block, so
                    // concurrent first calls end up sharing one pool rather than each creating
                    // their own.
                    val pools = ThreadPools.poolMap[-2]
                    if (pools == null) {
                        val newPools = ConcurrentHashMap<Int, ExecutorService>()
                        val pool = PoolFactory.create()
                        newPools[5] = pool
                        ThreadPools.poolMap[-2] = newPools
                        pool
                    } else {
                        var pool = pools[5]
                        if (pool == null) {
                            pool = PoolFactory.create()
                            pools[5] = pool
                        }
                        pool
                    }
                }
                // The task runs on that pool after this call returns, not on the calling thread.
                executor.execute(task)
            } else {
                // Passing the already cached app again does nothing, so activities are not tracked
                // twice.
                if (a == app) {
                    return
                }
                val lifecycleCb = a as Application
                // When switching apps, the tracked activity list is cleared and the callbacks move
                // from the old app to the new one, so only one app reports to ActivityTracker at a
                // time.
                ActivityTracker.INSTANCE.activityList.clear()
                lifecycleCb.unregisterActivityLifecycleCallbacks(ActivityTracker.INSTANCE)
                a = app
                app.registerActivityLifecycleCallbacks(ActivityTracker.INSTANCE)
            }
        }

        @JvmStatic
        fun x(file: File): Boolean {
            try {
                // guessContentTypeFromName works from the file name only, not its contents. An
                // unknown extension yields null, and the resulting exception is logged and turned
                // into false.
                return URLConnection.guessContentTypeFromName(file.path).contains("video")
            } catch (e: Exception) {
                logException(e)
            }
            return false
        }

        @JvmStatic
        fun w(actions: ArrayList<AppDialog.() -> Unit>, holder: AppDialog) {
            // Applies each action to the same dialog in list order, so a later action can override
            // what an earlier one set.
            actions.forEach { action -> holder.action() }

        }

        /*****************************************************
         * Adds the full screen flag to the activity's window.
         *****************************************************/
        @Suppress("deprecation")
        @JvmStatic
        fun z(activity: Activity)
                : Unit = activity.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)

        /*****************************************************
         * Sets or hides desired text view for action button.
         *
         * @param dialog The [AppDialog] to use.
         **/
        @JvmStatic
        fun y(
            dialog: AppDialog,
            view: TextView, actionId: Int? = null,
            sequence: CharSequence? = null,
            webFlags: Int = 0,
            font: Typeface?, colorAttr: Int? = null
        ) {
            // An explicit sequence takes priority; only when it is null is the text resolved from
            // actionId and webFlags.
            val text = sequence
                ?: TextResolver.resolveText(dialog, actionId, webFlags)

            if (text != null) {
                // The view must have a parent View: its parent is made visible together with it,
                // and the cast throws if the parent is missing or of another type.
                val targetView = view.parent as View
                targetView.visibility = View.VISIBLE
                view.visibility = View.VISIBLE
                view.text = text

                // A null font keeps the view's current typeface rather than resetting it.
                if (font != null) {
                    view.typeface = font
                }
                TextResolver.setTextColor(view, dialog.windowContext, colorAttr, null)
            } else {
                // Only the view itself is hidden; its parent keeps whatever visibility it had.
                view.visibility = View.GONE
            }
        }

        /*****************************************************
         * Enables the action button only while the input
         * length stays within the counter's max length.
         *
         * @param force Force complete re-validation, even if input field is empty.
         *****************************************************/
        @JvmStatic
        fun v(
            dialog: AppDialog, force: Boolean
        ) {
            // A null text counts as length 0, so without force an empty field leaves the button
            // state as it is.
            val length: Int = dialog.getInputField().text?.length ?: 0

            // Re-validate only if forced or input count is not zero
            if (force || length != 0) {
                // A max length of 0 or less means the counter has no limit, and the button is left
                // untouched. Example: with a limit of 10, 11 characters disable the button and 10
                // enable it.
                val maxLength = dialog.getInputLayout().counterMaxLength

                // Check if max limit is enabled
                if (maxLength > 0) {
                    // Check if input count is larger than max length
                    setActionButtonEnabled(dialog, length <= maxLength)
                }
            }
        }
    }

    /**
     * Subclasses do the actual decoding here. k only calls it with input that is not skipped,
     * passing the buffer taken from that input.
     */
    abstract fun l(input: InputBuffer, buffer: ByteBuffer): DecodeResult?

    abstract fun f(value: Any?): d?

    open fun k(input: InputBuffer): DecodeResult? {
        // The input's own data buffer is checked and then handed to l.
        val buffer: ByteBuffer = input.data
        // The condition passed holds only for a buffer read from position 0 that is backed by an
        // array starting at offset 0.
        com.facebook.internal.b0_2.f(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        // Skipped input returns null without calling l, so subclasses never see it.
        return if (input.shouldSkip()) {
            null
        } else {
            this.l(input, buffer)
        }
    }


}
