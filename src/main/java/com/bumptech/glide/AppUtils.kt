/*
 * Collects helpers that other code calls directly: service start, stop and running checks;
 * activity launches with task flags; permission checks; toasts; input-dialog setup; set and
 * collection helpers; parallel source tasks; and MPEG audio frame-header parsing. The longest path
 * is Uri resolution. getFileFromUri first maps known path prefixes onto base directories, with
 * each candidate checked by fileInsideBase. It then tries scheme and document-provider rules
 * through queryFileFromUri, and finally copies the content into the cache directory. The two MPEG
 * header functions read fields from one 32-bit header and share the sample-rate and bitrate tables
 * declared at the top. Most functions keep no state of their own; shared state lives in objects
 * they receive, such as the dialog's config map or the crash reporter's core, and taskExecutor is
 * shared by every whenEitherCompletes call.
 */
@file:JvmName("AppUtils")

package com.bumptech.glide

import android.Manifest
import android.app.ActivityManager
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.StatFs
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.dalnetix.pie.recorder.R
import com.dalnetix.pie.recorder.activities.RequestPermissionsActivity
import com.dalnetix.pie.recorder.services.CircularRecorderService
import com.dalnetix.pie.recorder.services.DefaultRecorderService
import com.dalnetix.pie.recorder.services.TabBarRecorderService
import com.applovin.impl.e9_2
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.textfield.TextInputLayout
import com.google.common.collect.a2_2
import com.google.common.collect.b2_2
import com.google.common.collect.c2_2
import com.google.common.collect.x0_2
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils
import com.safedk.android.utils.Logger

import es.dmoral.toasty.Toasty

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Array as ReflectArray
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.AbstractCollection
import java.util.Arrays
import java.util.Objects
import java.util.SortedSet
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorCompletionService
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.launch

import recorder.ui.ThrottledClickListener
import ads.AdSessionState
import app.eula.ScreenActions
import colors.DialogColors
import common.AppScope
import common.MediaPermissions
import crash.CrashReporter
import crashcore.LogTask
import dialog.AppDialog
import dialog.ColorFallback
import dialog.DialogButtonType
import files.StreamUtils
import filters.SetFilter
import input.InputCallbacks
import input.InputChangedCallback
import input.PreShowCallback
import com.google.gson.stream.JsonWriter as JsonOutput
import com.google.gson.JsonElement as JsonNode
import app.video.dialog.DialogShowListener
import logging.Logger2
import predicates.AllOfPredicate
import predicates.ElementPredicate
import ratios.RatioFilter
import app.recording.EncodeRequest
import app.recording.RequestSource
import requests.SourceTask
import result.CodeResult
import result.ResultInfo
import sizefilters.SizeFilter
import sizing.ExtremeSizeChooser
import sizing.FilteringChooser
import sizing.Ratio
import sizing.SizeChooser
import state.TaskState
import watchers.TextChangeWatcher

val NO_INDEX = 0
/**
 * Shared by every call to whenEitherCompletes, which runs both of its continuations on this
 * executor.
 */
val taskExecutor = androidx.arch.core.executor.a_2(22)
val mpegMimeTypes = arrayOf("audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg")
/**
 * Indexed by the two-bit sample-rate field of a header (0 to 2, since 3 is rejected before
 * lookup), giving the rate before getFrameLengthBytes halves or quarters it for versions 2 and 0.
 */
val sampleRates = intArrayOf(44100, 48000, 32000)
/**
 * Each bitrate table has 14 entries and is indexed by the four-bit bitrate index minus one, so
 * indices 1 to 14 map to positions 0 to 13; indices 0 and 15 are rejected first.
 * getFrameLengthBytes picks this table when the layer field is 3 and the version is 3.
 */
val layer1Bitrates = intArrayOf(
    32000,
    64000,
    96000,
    128000,
    160000,
    192000,
    224000,
    256000,
    288000,
    320000,
    352000,
    384000,
    416000,
    448000
)
/**
 * Picked by getFrameLengthBytes when the layer field is 3 and the version is not 3.
 */
val layer2Bitrates = intArrayOf(
    32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000,
    224000, 256000
)
/**
 * Picked when the version is 3 and the layer field is 2.
 */
val layer3Bitrates = intArrayOf(
    32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000,
    320000, 384000
)
/**
 * Picked when the version is 3 and the layer field is 1.
 */
val lsfLayer2Bitrates = intArrayOf(
    32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000,
    256000, 320000
)
/**
 * Picked for layer fields 1 and 2 when the version is 0 or 2.
 */
val lsfLayer3Bitrates = intArrayOf(
    8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000,
    160000
)

/**
 * Compares the class name of every running service reported by ActivityManager against the three
 * recorder service classes; true as soon as any one of them matches.
 */
fun Context.isRecorderServiceRunning(): Boolean {
    val recorderServices = listOf(
        DefaultRecorderService::class.java,
        CircularRecorderService::class.java,
        TabBarRecorderService::class.java
    )

    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return activityManager.getRunningServices(Integer.MAX_VALUE).any { service ->
        recorderServices.any { it.name == service.service.className }
    }
}


/**
 * Reads the layout direction from the resources' configuration, not the view's own resolved
 * direction.
 */
fun View.isRtl(): Boolean {
    return resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
}

/**
 * Same lookup as isRecorderServiceRunning but for one class, matched by its fully qualified name.
 */
fun Context.isServiceRunning(serviceClass: Class<*>): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    return manager.getRunningServices(Integer.MAX_VALUE).any {
        serviceClass.name == it.service.className
    }
}

/**
 * A button only counts as visible when it is shown and its text is not blank.
 */
fun View.isEffectivelyVisible(): Boolean {
    // Views other than buttons are judged only by visibility, so a GONE or INVISIBLE view of any
    // type returns false.
    if (this is Button) {
        if (visibility != View.VISIBLE) {
            return false
        }
        // trim() before isBlank() means a button whose text is only spaces or tabs counts as
        // hidden.
        if (text.trim().isBlank()) {
            return false // Text is empty or whitespace
        }
    } else if (visibility != View.VISIBLE) {
        return false
    }
    return true
}

/**
 * Inflates without attaching, so parent only supplies layout params and the caller must add the
 * view itself; the receiver supplies only the context.
 */
fun ViewGroup.inflateView(layoutRes: Int, parent: ViewGroup?): View {
    return LayoutInflater.from(context).inflate(layoutRes, parent, false)
}

/**
 * Writes the exception's toString to Logger2 and also hands the exception object itself to the
 * crash reporter.
 */
fun logException(exception: Exception) {
    Logger2.log(exception.toString())
    CrashReporter.getInstance().recordException(exception)
}

fun logMessage(message: String) {
    Logger2.log(message)
    // The queued task carries the milliseconds elapsed since core.startTime (a start of 1000 and a
    // current time of 1500 give 500) and runs later on the core's common worker, not on this
    // thread.
    val core = CrashReporter.getInstance().core
    val timeSinceStart = System.currentTimeMillis() - core.startTime
    core.workers.common.submit(LogTask(core, timeSinceStart, message, 0))
}

/**
 * Builds an explicit intent for serviceClass, lets intentBlock add extras, then starts or stops
 * the service. All of this runs inside AppScope.launch, so the call returns before the service
 * call is made.
 */
fun startServiceWithIntent(
    activity: FragmentActivity?,
    serviceClass: Class<*>,
    startService: Boolean,
    useForegroundService: Boolean,
    intentBlock: Intent.() -> Unit
) {
    AppScope.launch {
        // A null activity ends the coroutine without touching any service.
        val context = activity ?: return@launch
        val intent = Intent(context, serviceClass)
        intent.apply(intentBlock)
        if (startService) {
            // startForegroundService exists only from API 26; below that, or when
            // useForegroundService is false, a plain startService is used.
            if (useForegroundService && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                ContextCompat.startForegroundService(context, intent)
            else
                context.startService(intent)
        }
        else {
            // Stopping uses the same explicit intent; only its component identifies the service to
            // stop.
            context.stopService(intent)
        }
    }
}

/**
 * Never asks for a foreground start; the intent block passed on is a ScreenActions instance cast
 * to an Intent extension function.
 */
fun startService(activity: FragmentActivity?, serviceClass: Class<*>, startService: Boolean) {
    startServiceWithIntent(activity, serviceClass, startService, false, ScreenActions(1) as Intent.() -> Unit)
}

/**
 * Starts a recorder service (in the foreground from API 26); a tab-bar recorder reads
 * KEY_TAB_BAR_IS_VERTICAL for its orientation.
 */
fun startRecorderService(activity: FragmentActivity?, serviceClass: Class<*>, isTabBarVertical: Boolean) {
    startServiceWithIntent(activity, serviceClass, true, true) {
        putExtra("KEY_TAB_BAR_IS_VERTICAL", isTabBarVertical)
    }
}

/**
 * A null process list counts as not in the foreground; otherwise some process named after this
 * package must report IMPORTANCE_FOREGROUND.
 */
fun Context.isAppInForeground(): Boolean {
    val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val appProcesses = activityManager.runningAppProcesses ?: return false

    return appProcesses.any { process ->
        process.processName == this.packageName && process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }
}

/**
 * Converts a Uri to a File object.
 *
 * @param uri The Uri to be converted. It can be a file URI, content URI, or other types.
 * @return The File object if the Uri can be converted, or null if the conversion is not possible.
 */
fun Uri?.getFileFromUri(): File? {
    // Resolution runs in stages and stops at the first file found: path-prefix mapping, then
    // scheme and document-provider rules, then a copy of the content into the cache directory. A
    // null receiver returns null at once.
    this ?: return null
    Log.d("UriUtils", toString())
    val authority = this.authority
    val scheme = this.scheme
    val path = this.path
    var file: File? = null
    if (path != null) {
        // Tries each external prefix in turn, swapping it for "/" and resolving the rest under
        // external storage; find stops at the first prefix whose file exists. For example,
        // "/external/Music/a.mp3" becomes <external storage>/Music/a.mp3.
        arrayOf("/external/", "/external_path/").find { item ->
            if (path.startsWith(item)) {
                // fileInsideBase gives null when the joined path leaves the base directory, so a
                // path such as "/external/../x" yields no file here.
                file = fileInsideBase(
                    Environment.getExternalStorageDirectory(), path.replace(
                        item,
                        "/"
                    )
                )
                return@find file?.exists() ?: false
            }
            false
        }?.also {
            // Inside also, "it" is the matched prefix string, so the log shows the prefix while
            // the function returns the file that find set.
            Log.d("UriUtils", "$this -> $it")
            return file
        }
        // These four prefixes are resolved against directories taken from d.n(). A path with none
        // of them leaves file null, and a match whose file does not exist also falls through to
        // the scheme rules below.
        file = when {
            path.startsWith("/files_path/") -> {
                fileInsideBase(
                    d.n().filesDir, path.replace(
                        "/files_path/",
                        "/"
                    )
                )
            }

            path.startsWith("/cache_path/") -> {
                fileInsideBase(
                    d.n().cacheDir, path.replace(
                        "/cache_path/",
                        "/"
                    )
                )
            }

            path.startsWith("/external_files_path/") -> {
                // getExternalFilesDir(null) and externalCacheDir return null when shared storage
                // is unavailable, and the !! then throws.
                fileInsideBase(
                    d.n().getExternalFilesDir(null)!!, path.replace(
                        "/external_files_path/", "/"
                    )
                )
            }

            path.startsWith("/external_cache_path/") -> {
                fileInsideBase(
                    d.n().externalCacheDir!!, path.replace(
                        "/external_cache_path/", "/"
                    )
                )
            }

            else -> {
                null
            }
        }
        // Only an existing file ends the search here; otherwise the next stage overwrites file.
        if (file?.exists() == true) {
            Log.d("UriUtils", "$this -> $path")
            return file
        }
    }
    // Second stage: file URIs map straight to their path, document URIs are handled by provider
    // authority, other content URIs are queried for their data column, and anything else leaves
    // file null.
    file = when {
        ContentResolver.SCHEME_FILE == scheme -> {
            if (path != null) {
                File(path)
            } else {
                Log.d("UriUtils", "$this parse failed. -> 0")
                null
            }
        }

        DocumentsContract.isDocumentUri(d.n(), this) -> {
            when {
                "com.android.externalstorage.documents" == authority -> {
                    // A document id such as "primary:Music/a.mp3" splits on ':' into the volume
                    // part "primary" and the relative path "Music/a.mp3"; primary ids resolve
                    // directly under external storage.
                    val documentId = DocumentsContract.getDocumentId(this)
                    val split = documentId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val type = split[0]
                    if ("primary".equals(type, ignoreCase = true)) {
                        File(Environment.getExternalStorageDirectory().toString() + "/" + split[1])
                    } else {
                        // non-primary volumes e.g. sd card
                        var pathTemp: String? = null
                        // Other volumes are found by calling StorageVolume methods through
                        // reflection; any failure there is logged and leaves pathTemp null.
                        val mStorageManager =
                            d.n().getSystemService(Context.STORAGE_SERVICE) as StorageManager
                        try {
                            val storageVolumeClazz =
                                Class.forName("android.os.storage.StorageVolume")
                            val getVolumeList: Method = mStorageManager.javaClass.getMethod("getVolumeList")
                            val getUuid: Method = storageVolumeClazz.getMethod("getUuid")
                            val getState: Method = storageVolumeClazz.getMethod("getState")
                            val getPath: Method = storageVolumeClazz.getMethod("getPath")
                            val isPrimary: Method = storageVolumeClazz.getMethod("isPrimary")
                            val isEmulated: Method = storageVolumeClazz.getMethod("isEmulated")
                            val result: Any = getVolumeList.invoke(mStorageManager)
                            val length = ReflectArray.getLength(result)
                            for (i in 0 until length) {
                                val storageVolumeElement: Any = ReflectArray.get(result, i)
                                // A volume qualifies when its state is mounted or mounted_ro and
                                // it is not both primary and emulated. Among those, the first
                                // whose uuid equals the id's volume part gives the base path, and
                                // the loop stops there.
                                if ((("mounted" == getState.invoke(
                                        storageVolumeElement
                                    ))
                                    || "mounted_ro" == getState.invoke(
                                        storageVolumeElement
                                    ))
                                    // skip the volume that is both primary and emulated
                                    && (!(isPrimary.invoke(storageVolumeElement) as Boolean) || !(isEmulated.invoke(
                                        storageVolumeElement
                                    ) as Boolean))
                                ) {
                                    val uuid = getUuid.invoke(storageVolumeElement) as String?
                                    if (uuid != null && uuid == type) {
                                        pathTemp = "${getPath.invoke(storageVolumeElement)}/${split[1]}"
                                        break
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            Log.d("UriUtils", "$this parse failed. $e -> 1_0")
                        }
                        if (pathTemp == null) {
                            Log.d("UriUtils", "$this parse failed. -> 1_0")
                            null
                        } else {
                            File(pathTemp)
                        }
                    }
                }

                "com.android.providers.downloads.documents" == authority -> {
                    // A download id comes in three forms: "raw:" plus an absolute path, used as is
                    // (for example "raw:/storage/x.pdf" gives /storage/x.pdf); "msf:" plus a
                    // number, reduced to the number; or a plain number. An id that does not parse
                    // as a Long yields null.
                    var id = DocumentsContract.getDocumentId(this)
                    if (id.isNullOrEmpty()) {
                        Log.d("UriUtils", "$this parse failed(id is null). -> 1_1")
                        null
                    } else if (id.startsWith("raw:")) {
                        File(id.substring(4))
                    } else {
                        if (id.startsWith("msf:")) {
                            id = id.split(":")[1]
                        }
                        val otherPath: Long? = try {
                            id.toLong()
                        } catch (e: Exception) {
                            null
                        }
                        if (otherPath == null) {
                            null
                        } else {
                            val contentUriPrefixesToTry = arrayOf(
                                "content://downloads/public_downloads",
                                "content://downloads/all_downloads",
                                "content://downloads/my_downloads"
                            )
                            for (contentUriPrefix in contentUriPrefixesToTry) {
                                val contentUri = ContentUris.withAppendedId(
                                    Uri.parse(contentUriPrefix), otherPath
                                )
                                try {
                                    file = contentUri.queryFileFromUri(null, null, "1_1")
                                    if (file != null) {
                                        return file
                                    }
                                } catch (e: Exception) {
                                }
                            }

                            //path could not be retrieved using ContentResolver, therefore copy file to accessible cache using streams
                            Log.d("UriUtils", "$this parse failed. -> 1_1")
                            // This null carries on to the cache-copy stage at the end of the
                            // function.
                            null
                        }
                    }
                }

                "com.android.providers.media.documents" == authority -> {
                    // An id such as "image:42" selects the images collection and queries it with
                    // _id=42; types other than image, video and audio give null.
                    val docId = DocumentsContract.getDocumentId(this)
                    val split = docId.split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    val type = split[0]
                    var contentUri: Uri? = null
                    when (type) {
                        "image" -> {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        }

                        "video" -> {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        }

                        "audio" -> {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                        }
                    }
                    if (contentUri != null) {
                        val selection = "_id=?"
                        val selectionArgs = arrayOf(
                            split[1]
                        )
                        contentUri.queryFileFromUri(selection, selectionArgs, "1_2")
                    } else {
                        Log.d("UriUtils", "$this parse failed. -> 1_2")
                        null
                    }
                }

                // Document URIs from any other provider that still use the content scheme fall
                // back to a plain query of the URI itself.
                ContentResolver.SCHEME_CONTENT == scheme -> {
                    queryFileFromUri(null, null, "1_3")
                }

                else -> {
                    Log.d("UriUtils", "$this parse failed. -> 1_4")
                    null
                }
            }
        }

        ContentResolver.SCHEME_CONTENT == scheme -> {
            // Non-document content URIs are queried directly; the last argument only labels log
            // lines.
            queryFileFromUri(null, null, "2")
        }

        else -> {
            Log.d("UriUtils", "$this parse failed. -> 3")
            null
        }
    }
    // Last stage: when nothing resolved, the content is streamed into a new cache file named by
    // the current millisecond time, and that copy is returned. Only FileNotFoundException is
    // caught, giving null, and the stream is closed in finally either way.
    return if (file == null) {
        Log.d("UriUtils", "copyUri2Cache() called")
        var inputStream: InputStream? = null
        try {
            inputStream =
                d.n().contentResolver.openInputStream(this)
            val cachePath = File(
                d.n().cacheDir,
                "" + System.currentTimeMillis()
            )
            StreamUtils.writeToFile(inputStream, cachePath.absolutePath)
            file = cachePath
            file
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            file = null
            file
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    } else {
        file
    }
}

/**
 * Joins base and relative by string concatenation, then compares canonical paths. The candidate is
 * returned only when it equals the base or lies under base plus a separator. For base /a/files,
 * "/x/y" gives /a/files/x/y and passes, while "/../z" becomes /a/z and gives null. The separator
 * check also rejects a sibling such as /a/files2, and canonicalisation errors give null.
 */
private fun fileInsideBase(base: File, relative: String): File? {
    val candidate = File(base.absolutePath + relative)
    return try {
        val basePath = base.canonicalPath
        val candidatePath = candidate.canonicalPath
        if (candidatePath == basePath || candidatePath.startsWith(basePath + File.separator)) candidate else null
    } catch (e: IOException) {
        null
    }
}

fun Uri.queryFileFromUri(
    selection: String?,
    selectionArgs: Array<String>?,
    tag: String
): File? {
    // Three authorities are mapped from the URI's own path without a query. All other URIs, and
    // these three when their path part is empty, are queried for the DATA column of the first row.
    // The query call itself sits outside the try, while the cursor reads inside it return null on
    // failure.
    if ("com.google.android.apps.photos.content" == this.authority) {
        // The last path segment is taken as a complete file path.
        if (!TextUtils.isEmpty(lastPathSegment)) return File(lastPathSegment!!)
    } else if ("com.tencent.mtt.fileprovider" == this.authority) { //QQ浏览器
        val path = this.path
        if (!TextUtils.isEmpty(path)) {
            // The first 10 characters of the path are dropped and the remainder is resolved under
            // external storage.
            return File(Environment.getExternalStorageDirectory(), path!!.substring(10, path.length))
        }
    } else if ("com.huawei.hidisk.fileprovider" == this.authority) {//华为文件管理器
        val path = this.path
        if (!TextUtils.isEmpty(path)) {
            // Every "/root" occurrence is removed and the rest is used as an absolute path.
            return File(path!!.replace("/root", ""))
        }
    }
    val cursor = d.n().contentResolver.query(
        this,
        arrayOf(MediaStore.Files.FileColumns.DATA),
        selection,
        selectionArgs,
        null
    )
    if (cursor == null) {
        Log.d("UriUtils", "$this parse failed(cursor is null). -> $tag")
        return null
    }
    try {
        // Only the first row is read. An empty cursor logs and falls through to the null at the
        // end, and finally closes the cursor on every path.
        if (cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
            // getColumnIndex returns -1 when the provider's result has no DATA column.
            return if (columnIndex > -1) {
                File(cursor.getString(columnIndex))
            } else {
                Log.d(
                    "UriUtils",
                    "$this parse failed(columnIndex: $columnIndex is wrong). -> $tag"
                )
                null
            }
        } else {
            Log.d("UriUtils", "$this parse failed(moveToFirst return false). -> $tag")
        }
    } catch (e: Exception) {
        Log.d("UriUtils", "$this parse failed. -> $tag")
        return null
    } finally {
        cursor.close()
    }
    return null
}

/**
 * Returns the first element, or default when the collection is empty; default is typed String?
 * while the result is Any?.
 */
fun AbstractCollection<*>.firstOrDefault(default: String?): Any? {
    return if (isEmpty()) {
        default
    } else {
        first()
    }
}

/**
 * Returns the last element, throwing [NoSuchElementException] when there is none.
 */
    fun Iterable<*>.lastOf(): Any? {
        // Lists are read by index without walking; any other iterable is walked to its end, so a
        // one-shot iterable is consumed.
        if (this is List<*>) {
            if (this.isEmpty()) throw NoSuchElementException()
            return this[this.size - 1]
        }
        val iterator = iterator()
        if (!iterator.hasNext()) throw NoSuchElementException()
        var last = iterator.next()
        while (iterator.hasNext()) {
            last = iterator.next()
        }
        return last
    }


    /**
     * Removes the elements after [toIndex] that match [predicate], then every element
     * from [fromIndex] up to but not including [toIndex].
     */
    fun <T> removeMatchingInRange(
        list: MutableList<T>,
        predicate: ElementPredicate<in T>,
        fromIndex: Int,
        toIndex: Int,
    ) {
        // Works from the end toward the front, so each removal leaves lower indices unchanged.
        // With size 6, fromIndex 1 and toIndex 3, indices 5 and 4 are tested and removed if they
        // match, index 3 is kept untested, then 2 and 1 are removed. toIndex must not exceed the
        // list size, and fromIndex >= toIndex removes nothing in the second pass.
        var index = list.size
        while (--index > toIndex) {
            if (predicate.apply(list[index])) {
                list.removeAt(index)
            }
        }
        var end = toIndex
        while (--end >= fromIndex) {
            list.removeAt(end)
        }
    }

/**
 * TextUtils.isEmpty is true for both null and "", so either throws, while whitespace-only text
 * passes; checkNotEmpty applies the same rule.
 */
fun checkNotEmptyText2(text: String?, message: String?) {
    if (TextUtils.isEmpty(text)){
        throw IllegalArgumentException(message)
    }
}
/**
 * A null reference throws IllegalArgumentException, not NullPointerException, with the given
 * message; checkNotNull does the same.
 */
fun checkNotNull2(reference: Any?, message: String?) {
    if (reference === null){
        throw IllegalArgumentException(message)
    }
}
fun checkNotEmpty(text: String?, message: String?) {
    if (TextUtils.isEmpty(text)) {
        throw IllegalArgumentException(message)
    }
}
fun checkNotNull(extra: Any?, message: String?) {
    if (extra === null) {
        throw IllegalArgumentException(message)
    }
}
    /**
     * Sums element hash codes, with null counting as 0, which is the rule java.util.Set uses for
     * hashCode, so sets that are equal give the same value; the Int sum wraps on overflow.
     */
    fun Set<*>.setHashCode(): Int {
        var hashCode = 0
        for (element in this) {
            hashCode += element?.hashCode() ?: 0
        }
        return hashCode
    }
    /**
     * A null argument throws NullPointerException naming that parameter before a2_2 is built from
     * the two sets.
     */
    fun <E> combineSets(set1: x0_2<E>?, set2: x0_2<E>?): a2_2<E> {
        if (set1 == null) {
            throw NullPointerException("set1")
        }
        if (set2 == null) {
            throw NullPointerException("set2")
        }
        return a2_2(set1, set2, 1)
    }

    /**
     * Equal when other is a Set of the same size and this set contains all of its elements.
     * NullPointerException or ClassCastException from containsAll, which some sets throw for null
     * or foreign elements, counts as not equal.
     */
    fun Set<*>.setEquals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Set<*>) {
            return false
        }
        return try {
            (this.size == other.size && this.containsAll(other))
        } catch (e: NullPointerException) {
            false
        } catch (e: ClassCastException) {
            false
        }
    }

    /**
     * When the receiver is already a b2_2, its a is reused and its b is combined with criteria
     * through AllOfPredicate, so the result wraps a rather than the receiver and filters do not
     * nest. Sorted sets get the c2_2 form instead, with the same combining rule.
     */
    fun Set<*>.filterSet(criteria: SetFilter): b2_2<*> {
        if (this is SortedSet<*>) {
            return if (this is b2_2<*>) {
                c2_2(
                    this.a as SortedSet<*>,
                    AllOfPredicate(Arrays.asList(this.b, criteria)),
                )
            } else {
                c2_2(Objects.requireNonNull(this), criteria)
            }
        }
        if (this is b2_2<*>) {
            return b2_2(
                this.a as Set<*>,
                AllOfPredicate(Arrays.asList(this.b, criteria)),
            )
        }
        return b2_2(this, criteria)
    }

    /**
     * The closed spinner shows simple_spinner_item rows; the drop-down list uses single-choice
     * rows.
     */
    fun createSpinnerAdapter(context: Context, list: List<Any?>): ArrayAdapter<Any?> =
        ArrayAdapter(
            context,
            android.R.layout.simple_spinner_item,
            list
        ).apply {
            setDropDownViewResource(
                android.R.layout.select_dialog_singlechoice
            )
        }
    /**
     * Writes this element to the given writer through Gson's JSON_ELEMENT adapter; the receiver is
     * the data and the parameter is the output.
     */
    fun JsonNode.bindTypeAdapter(adapter: JsonOutput) {
        com.google.gson.internal.bind.TypeAdapters.JSON_ELEMENT.write(adapter, this)
    }
    /**
     * If Toasty throws, the same message is shown as a plain long Toast; the success and info
     * variants below follow the same fallback.
     */
    fun Context.showErrorToast(message: String) {
        try {
            Toasty.error(this, message, Toast.LENGTH_LONG, true).show()
        } catch (e: Exception) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }

    fun Context.showSuccessToast(message: String) {
        try {
            Toasty.success(this, message, Toast.LENGTH_LONG, true).show()
        } catch (e: Exception) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }

fun Context.showInfoToast(message: String) {
        try {
            Toasty.info(this, message, Toast.LENGTH_LONG, true).show()
        } catch (e: Exception) {
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * API levels 30 to 32 return true without any check; below 30 and from 33 on, every permission
     * from MediaPermissions.required() must be granted.
     */
    fun Context.hasMediaPermission(): Boolean {
        val sdkVersion = Build.VERSION.SDK_INT
        return if (sdkVersion < 33 && sdkVersion >= 30) {
            true
        } else {
            hasPermissions(*MediaPermissions.required())
        }
    }

    /**
     * all is true for an empty argument list, so a call with no permissions returns true.
     */
    fun Context.hasPermissions(vararg permissions: String) =
        permissions.all {
            ContextCompat.checkSelfPermission(this, it) == PERMISSION_GRANTED
        }

    fun Context.hasRecordAudioPermission(): Boolean {
        return hasPermissions(Manifest.permission.RECORD_AUDIO)
    }
    /**
     * Collects up to three sources in the order secondary, tertiary, default. Secondary and
     * tertiary count only when their enabled flag is set, nulls are skipped, and a source equal to
     * one already added is not added again. For example, equal secondary and default sources with
     * tertiary disabled give one item.
     */
    fun collectEnabledItems(request: EncodeRequest): ArrayList<Any> {
            val list = ArrayList<Any>()

            if (request.secondaryEnabled) {
                val it = request.secondarySource
                if (it != null && !list.contains(it)) {
                    list.add(it)
                }
            }

            if (request.tertiaryEnabled) {
                val it = request.tertiarySource
                if (it != null && !list.contains(it)) {
                    list.add(it)
                }
            }

            val defaultSource = request.defaultSource
            if (defaultSource != null && !list.contains(defaultSource)) {
                list.add(defaultSource)
            }

            return list
        }
    /**
     * Runs one SourceTask per source in parallel and returns the first non-null result to finish,
     * in completion order rather than list order.
     */
    fun executeParallelDecode(mode: Int, request: EncodeRequest, mediaList: ArrayList<RequestSource>): ResultInfo? {
        val threadPool: ExecutorService

        // newFixedThreadPool throws for an empty list, since that asks for zero threads; that
        // failure, or any other at creation, returns CodeResult(34, 2) before anything is
        // submitted.
        threadPool = try {
            Executors.newFixedThreadPool(mediaList.size)
        } catch (e: Exception) {
            e.message
            return CodeResult(34, 2)
        }

        val completionService = ExecutorCompletionService<TaskState>(threadPool)
        for (media in mediaList) {
            val callable = SourceTask(mode, media, request, 0)
            completionService.submit(callable)
        }

        var bestResult: ResultInfo? = null
        // take blocks until the next task finishes, so the loop waits once per task at most; a get
        // timeout is skipped over. An interrupted or failed task sets CodeResult(34, 2), but the
        // loop goes on, so a later non-null result replaces it.
        for (index in 0 until mediaList.size) {
            try {
                val future = completionService.take()
                if (future != null) {
                    val taskState = future.get(1000L, TimeUnit.MILLISECONDS)
                    if (taskState != null && taskState.result() != null) {
                        val info = taskState.result()
                        info.toString()
                        bestResult = info
                        break
                    }
                }
            } catch (e: InterruptedException) {
                bestResult = CodeResult(34, 2)
            } catch (e: ExecutionException) {
                bestResult = CodeResult(34, 2)
            } catch (e: TimeoutException) {
                // Ignore
            }
        }

        // shutdown refuses new work but lets tasks still running finish; they are not cancelled
        // here.
        threadPool.shutdown()
        return bestResult
    }
    /**
     * The extras lambda fills a fresh Bundle that becomes the intent's extras, and the launch goes
     * through startActivityTracked.
     */
    fun FragmentActivity.startActivityWithExtras(activity: Class<*>, extras: (Bundle) -> Unit) {
            val intent = Intent(this, activity)
            val bundle = Bundle().apply {

                extras(this)          }
            intent.putExtras(bundle)
        startActivityTracked(this@startActivityWithExtras, intent) // Start the activity
        }
    /**
     * Opens RequestPermissionsActivity with NEW_TASK, which allows a start from a context that is
     * not an activity. When this app is not in the foreground, CLEAR_TASK is added so the target
     * task is cleared before the activity starts.
     */
    fun Context.startPermissionRequest(extras: ScreenActions) {
            val intent = Intent(this@startPermissionRequest, RequestPermissionsActivity::class.java)

            if (this@startPermissionRequest.isAppInForeground()) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            } else {
                intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }

            val bundle = Bundle().apply { extras.invoke(this)  }
            intent.putExtras(bundle)
            startActivityTracked(this@startPermissionRequest, intent) // Start the activity

        }
    /**
     * Applies the same flag rule as startPermissionRequest to any activity class.
     */
    fun Context.startActivityNewTask(activity: Class<*>, extras: (Bundle) -> Unit) {
            val intent = Intent(this@startActivityNewTask, activity)

            if (this@startActivityNewTask.isAppInForeground()) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            } else {
                intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                        or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }

            val bundle = Bundle().apply {  extras(this)  }
            intent.putExtras(bundle)

            startActivityTracked(this@startActivityNewTask, intent) // Start the activity
        }
/**
 * Runs one SourceTask per source with mode 3. It stops waiting at the first non-null result, after
 * mediaList.size polls, or once 5 seconds have passed, then cancels whatever is unfinished.
 */
fun runAndCancelTimedOut(request: EncodeRequest, mediaList: ArrayList<RequestSource>) {
    val threadPool = Executors.newFixedThreadPool(mediaList.size)
    val completionService = ExecutorCompletionService<TaskState>(threadPool)
    val future: MutableList<Future<TaskState>> = ArrayList()

    // Submit a task for each media item to the completion service
    for (media in mediaList) {
        future.add(completionService.submit(SourceTask(3, media, request, 1)))
    }

    val startTime = System.nanoTime() // Record the start time
    var now = System.nanoTime()
    var index = 0

    // The 5-second check happens only before each poll, and a poll can wait up to 4 seconds, so a
    // poll begun at 4.5 seconds can run until 8.5 seconds.
    while (index < mediaList.size && now - startTime < TimeUnit.SECONDS.toNanos(5L)) {
        try {
            // Poll for the result of a completed task
            val completed = completionService.poll(4L, TimeUnit.SECONDS)
            if (completed != null) {
                val taskState: TaskState? = completed.get()
                if (taskState != null && taskState.result() != null) {
                    taskState.result().toString()

                    break
                }
            }
        } catch (e: ExecutionException) {
            CodeResult(34, 2)
        } catch (e: InterruptedException) {
            CodeResult(34, 2)
        } finally {
            // Updated in finally so that elapsed time advances even when get throws.
            now = System.nanoTime()
        }
        index++
    }

    // Cancel any futures that are still running after the timeout
    for (f in future) {
        // cancel(true) interrupts tasks still running, so a task stops early only if it responds
        // to interruption.
        if (!f.isDone) {
            f.cancel(true)
        }
    }

    threadPool.shutdown() // Shutdown the thread pool after processing
}
/**
 * Builds a list from the request's item groups. Primary items are added as they are when
 * primaryEnabled is set and the group has items; tertiary items are added under the same kind of
 * condition, skipping any already present.
 */
fun EncodeRequest.collectSourceItems(): ArrayList<Any?> {
        val items = ArrayList<Any?>()
        val primaryArray = primaryItems.toTypedArray()

        val secondaryArray = secondaryItems()
        val tertiaryArray = tertiaryItems.toTypedArray()

        // Add primary items if enabled and present
        if (primaryEnabled && primaryArray.isNotEmpty()) {
            for (item in primaryArray) {
                items.add(item)
            }
        }

        // Add secondary items not already collected
        if (secondaryEnabled && primaryArray.isNotEmpty()) {
            for (item in secondaryArray) {
                if (!items.contains(item)) {
                    items.add(item)
                }
            }
        }

        if (secondaryEnabled && primaryArray.isNotEmpty()) {
            for (item in secondaryArray) {
                if (!items.contains(item)) {
                    items.add(item)
                }
            }
        }

        // Add tertiary items not already collected
        if (tertiaryEnabled && tertiaryArray.isNotEmpty()) {
            for (item in tertiaryArray) {
                if (!items.contains(item)) {
                    items.add(item)
                }
            }
        }

        return items
    }
   /**
    * Reads one 32-bit MPEG audio frame header and returns the frame size in bytes, or -1 when any
    * field is invalid. Fields are version in bits 19-20, layer in 17-18, bitrate index in 12-15,
    * sample-rate index in 10-11 and padding in bit 9.
    */
   fun  getFrameLengthBytes(header: Int): Int {
        // -0x200000 sets the top 11 bits, so all 11 sync bits must be 1.
        if (header.and( -0x200000) != -0x200000) {
            return -1
        }

        // Version 1 is reserved; 3, 2 and 0 are MPEG versions 1, 2 and 2.5, which is why the rate
        // is halved or quartered below.
        val version = (header shr 19) and 3
        if (version == 1) {
            return -1
        }

        val layer = (header shr 17) and 3
        // Layer 0 is reserved; fields 3, 2 and 1 are layers I, II and III.
        if (layer == 0) {
            return -1
        }

        val bitrateIndex = (header shr 12) and 15
        if (bitrateIndex == 0 || bitrateIndex == 15) {
            // Disallow "free" bitrate.
            return -1
        }

        val sampleRateIndex = (header shr 10) and 3
        if (sampleRateIndex == 3) {
            return -1
        }

        // Sample-rate index 0 gives 44100, which becomes 22050 for version 2 and 11025 for version
        // 0.
        var sampleRate = sampleRates[sampleRateIndex]
        if (version == 2) {
            sampleRate /= 2
        } else if (version == 0) {
            sampleRate /= 4
        }

        val padding = (header shr 9) and 1
        // Layer field 3 sizes the frame in 4-byte slots. Version 3, bitrate index 1, 44100 Hz and
        // no padding give 32000 * 12 / 44100 = 8 by integer division, and 8 * 4 = 32 bytes.
        if (layer == 3) {
            val bitrate = if (version == 3) layer1Bitrates[bitrateIndex - 1] else layer2Bitrates[bitrateIndex - 1]
            return (bitrate * 12 / sampleRate + padding) * 4
        }

        // Header 0xFFFB9064 has version 3, layer field 1, bitrate index 9, sample-rate index 0 and
        // no padding, so lsfLayer2Bitrates[8] = 128000 and 44100 are passed on to a_2.b.
        val bitrate = if (version == 3) {
            if (layer == 2) layer3Bitrates[bitrateIndex - 1] else lsfLayer2Bitrates[bitrateIndex - 1]
        } else {
            lsfLayer3Bitrates[bitrateIndex - 1]
        }
        if (version == 3) {
            return androidx.compose.foundation.text.a_2.b(bitrate, 144, sampleRate, padding)
        }
        // Versions 0 and 2 pass 72 for layer field 1 and 144 otherwise as the first argument,
        // ahead of the bitrate.
        return androidx.compose.foundation.text.a_2.b(if (layer == 1) 72 else 144, bitrate, sampleRate, padding)
    }

/**
 * Allocates capacity floats at 4 bytes each (Float.SIZE is 32 bits), so 256 floats take 1024
 * bytes, as a direct buffer in native byte order with the limit at the full capacity.
 */
fun createFloatBuffer(capacity: Int): FloatBuffer {
    return ByteBuffer.allocateDirect(capacity * java.lang.Float.SIZE / 8).order(ByteOrder.nativeOrder()).asFloatBuffer().apply { limit(capacity()) }
}
 /**
  * True only for content URIs whose authority is MediaStore.AUTHORITY; content URIs from other
  * providers return false.
  */
 fun isMediaStoreUri(uri: Uri?): Boolean {
    return uri != null && "content" == uri.scheme && MediaStore.AUTHORITY == uri.authority
}
 /**
  * Attaches one shared e9_2 continuation to both tasks on taskExecutor. The continuation holds the
  * completion source, the AtomicBoolean and the cancellation source, so the returned task's
  * outcome comes from that continuation or from cancelling the token.
  */
 fun whenEitherCompletes(task1: Task<*>, task2: Task<*>): Task<*> {
    val cancellationTokenSource = CancellationTokenSource()
    val resultTaskCompletionSource: TaskCompletionSource<Any?> = TaskCompletionSource<Any?>(cancellationTokenSource.getToken())
    val alreadyCompleted = AtomicBoolean(false)
    val whenEitherCompletesListener: e9_2 = e9_2(
        7,
        resultTaskCompletionSource,
        alreadyCompleted,
        cancellationTokenSource
    )
    (task1 as Task<Any?>).continueWithTask(taskExecutor, whenEitherCompletesListener)
    (task2 as Task<Any?>).continueWithTask(taskExecutor, whenEitherCompletesListener)
    return resultTaskCompletionSource.getTask()
}
 /**
  * Applies the same header checks as getFrameLengthBytes, then returns samples per frame: layer
  * field 1 gives 1152 for version 3 and 576 otherwise, 2 gives 1152 and 3 gives 384. The bitrate
  * index is only validated.
  */
 fun getSamplesPerFrame(header: Int): Int {
    if (header.and(-0x200000) != -0x200000) {
        return -1
    }
    val version = (header shr 19) and 3
    if (version == 1) {
        return -1
    }
    val layer = (header shr 17) and 3
    if (layer == 0) {
        return -1
    }
    val bitrateIndex = (header shr 12) and 15
    if (bitrateIndex == 0 || bitrateIndex == 15) {
        // Disallow "free" bitrate.
        return -1
    }
    val sampleRateIndex = (header shr 10) and 3
    return if (sampleRateIndex != 3) {
        when (layer) {
            1 -> if ((version == 3)) 1152 else 576
            2 -> 1152
            3 -> 384
            else -> throw IllegalArgumentException()
        }
    } else {
        -1
    }
}
/**
 * Reads colorAttr from the window context's theme. A resolved 0 is treated as unset and replaced
 * by default's value when one is given, and the TypedArray is recycled in finally. With no
 * attribute, default's value is used, or 0 when there is none.
 */
fun AppDialog.resolveColor(colorAttr: Int? = null, default: ColorFallback? = null): Int {
    val context = windowContext
    return if (colorAttr != null) {
        val ta = context.theme.obtainStyledAttributes(intArrayOf(colorAttr))
        try {
            var color = ta.getColor(0, 0)
            if (color == 0 && default != null) {
                color = (default.invoke() as Number).toInt()
            }
            color
        } finally {
            ta.recycle()
        }
    } else {
        (default?.invoke() as? Number)?.toInt() ?: 0
    }
}


/**
 * Only the positive button is changed; which is the new enabled state.
 */
fun setActionButtonEnabled(dialog: AppDialog, which: Boolean) {
    dialog.getActionButton(DialogButtonType.POSITIVE).isEnabled = which
}

/**
 * Returns 0 unless external storage is mounted. Otherwise it returns block size times available
 * blocks as a Long; 4096 bytes times 1,000,000 blocks gives 4,096,000,000, beyond the Int range.
 */
fun getAvailableExternalBytes(): Long {
    val path = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) Environment.getExternalStorageDirectory().absolutePath else ""
    return if (TextUtils.isEmpty(path)) {
        0
    } else {
        val stats = StatFs(path)
        stats.blockSizeLong * stats.availableBlocksLong
    }
}

/**
 * Follows the same mounted rule, counting all blocks rather than free ones.
 */
fun getTotalExternalBytes(): Long {
    val path = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) Environment.getExternalStorageDirectory().absolutePath else ""
    return if (TextUtils.isEmpty(path)) {
        0
    } else {
        val stats = StatFs(path)
        stats.blockSizeLong * stats.blockCountLong
    }
}
/**
 * Throws when the input layout has no EditText; getInputLayout throws first when the dialog has no
 * custom view or input layout.
 */
fun AppDialog.getInputField(): EditText {
    return getInputLayout().editText
        ?: throw IllegalStateException("You have not setup this dialog as an input dialog.")
}

/**
 * The layout is cached in the dialog's config map under a fixed key after the first lookup, so
 * later calls skip findViewById.
 */
fun AppDialog.getInputLayout(): TextInputLayout {
    val cached = config["[custom_view_input_layout]"] as? TextInputLayout
    if (cached != null) {
        return cached
    }
    val customView = view.contentLayout.customView
        ?: throw IllegalStateException("You have not setup this dialog as a customView dialog.")
    val layout = customView.findViewById<View>(R.id.md_input_layout) as? TextInputLayout
        ?: throw IllegalStateException(
            "You have not setup this dialog as an input dialog."
        )
    config["[custom_view_input_layout]"] = layout
    return layout
}
/**
 * Sets this dialog up for text input. addCustomView must run before any getInputField or
 * getInputLayout call, because those look the layout up in the custom view and throw when it is
 * missing.
 */
fun AppDialog.setupInputDialog(
    hint: String? = null,
    prefill: String? = null,
    inputType: Int = 1,
    maxLength: Int? = null,
    waitForPositiveButton: Boolean = true,
    callback: ((AppDialog, CharSequence) -> Unit)? = null,
) {
    val customViewRes: Int? = R.layout.md_dialog_stub_input
    if (customViewRes == null) {
        throw IllegalArgumentException("customView: You must specify a resource ID or literal value")
    }
    config["md.custom_view_no_vertical_padding"] = false
    val dialogLayout = view
    dialogLayout.contentLayout.addCustomView(customViewRes, null, false, false, false)
    preShowListeners.add(PreShowCallback(this, 0))

    // Input dialogs have a positive button for submitting their content
    val visibleButtons = dialogLayout.buttonsLayout?.visibleButtons
    // When no button is visible, an OK positive button is added so the input can still be
    // submitted.
    val hasVisibleButtons = visibleButtons != null && visibleButtons.isNotEmpty()
    if (!hasVisibleButtons) {
        AppDialog.positiveButton(this, android.R.string.ok, null, 6)
    }
    // With waitForPositiveButton false, the callback is not bound to the positive button; it
    // reaches only the text watcher added at the end.
    if (callback != null && waitForPositiveButton) {
        AppDialog.positiveButton(this, null, InputCallbacks(0, this, callback), 3)
    }

    val context = windowContext
    context.resources
    val inputField = getInputField()
    val prefillText = prefill ?: ""
    // Prefilled text is placed in the field and a show listener is queued; if the dialog is
    // already showing, d.w is called at once with the listener list and this dialog.
    if (prefillText.length > 0) {
        inputField.setText(prefillText)
        val showListener = InputCallbacks(1, inputField, prefillText)
        val listeners = showListeners
        listeners.add(showListener)

        if (isShowing) {
            d.w(listeners, this)
        }

        setOnShowListener(DialogShowListener(this))
    }
    // The positive button starts enabled only when there is prefilled text; the watcher added
    // below receives maxLength, waitForPositiveButton and the callback.
    setActionButtonEnabled(
       this,
        prefillText.length > 0
    )

    context.resources
    val field = getInputField()
    getInputLayout().hint = hint
    field.inputType = inputType
    DialogColors.setTextColors(field, context, R.attr.md_color_content, R.attr.md_color_hint)
    val font = bodyFont
    if (font != null) {
        field.typeface = font
    }

    // A non-null maxLength turns on the layout's character counter with that limit before d.v is
    // called.
    if (maxLength != null) {
        val layout = getInputLayout()
        layout.isCounterEnabled = true
        layout.counterMaxLength = maxLength
        d.v(this, false)
    }

    getInputField().addTextChangedListener(
        TextChangeWatcher(
            InputChangedCallback(this, false, maxLength, waitForPositiveButton, callback),
            0
        )
    )
}
/**
 * Looks the button up by which.index in the buttons layout's actionButtons; a dialog without a
 * buttons layout or button array throws IllegalStateException through error.
 */
fun AppDialog.getActionButton(which: DialogButtonType) = view.buttonsLayout?.actionButtons?.get(which.index)
    ?: error("The dialog does not have an attached buttons layout.")

fun createNoneFilter(): ExtremeSizeChooser {
    return ExtremeSizeChooser(0)
}

fun createOneFilter(): ExtremeSizeChooser {
    return ExtremeSizeChooser(1)
}

/**
 * Wraps every given chooser in a single FilteringChooser; the factories around it pass their fixed
 * codes through unchanged.
 */
fun combineFilters(vararg choosers: SizeChooser): FilteringChooser {
    return FilteringChooser(choosers, 0)
}

fun createFilterType7(value: Int): FilteringChooser = FilteringChooser(SizeFilter(value, 7))

fun createFilterType6(value: Int): FilteringChooser = FilteringChooser(SizeFilter(value, 6))

fun createFilterType5(value: Int): FilteringChooser = FilteringChooser(SizeFilter(value, 5))

fun createFilterType4(value: Int): FilteringChooser = FilteringChooser(SizeFilter(value, 4))

/**
 * The ratio is converted to a float and passed with 0.0f to RatioFilter.
 */
fun createGainFilter(ratio: Ratio): FilteringChooser = FilteringChooser(RatioFilter(ratio.toFloat(), 0.0f))


/**
 * Checks in order: an unstarted session throws first, then a finished one, so passing requires
 * started and not finished.
 */
fun AdSessionState.checkAdSessionStarted() {
    if (!started) {
        throw IllegalStateException("AdSession is not started")
    }
    checkAdSessionNotFinished()
}

fun AdSessionState.checkAdSessionNotFinished() {
    if (finished) {
        throw IllegalStateException("AdSession is finished")
    }
}

/**
 * Throws unless the session's configuration reports the native side as impression owner.
 */
fun AdSessionState.checkImpressionAllowed() {
    if (!configuration.isNativeImpressionOwner()) {
        throw IllegalStateException("Impression event is not expected from the Native AdSession")
    }
}
/**
 * Checks only the first size arguments: a null at index 2 throws with "at index 2", and a size
 * larger than the argument count throws ArrayIndexOutOfBoundsException.
 */
fun checkElementsNotNull(size: Int, vararg args: Any?) {
    for (index in 0 until size) {
        if (null == args[index]) {
            throw NullPointerException("at index $index")
        }
    }
}

/**
 * Replaces any click listener the view already had.
 */
fun setThrottledClickListener(view: View, action: () -> Any) {
    view.setOnClickListener(ThrottledClickListener(500L, action))
}

/**
 * Logs the call and returns without starting anything for a null intent. Otherwise it passes the
 * intent to BrandSafetyUtils.detectAdClick and then to context.startActivity, so the context must
 * be able to start activities, as an Activity or a NEW_TASK intent allows.
 */
fun startActivityTracked(context: Context, i: Intent?) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
    if (i == null) {
        return;
    }
    BrandSafetyUtils.detectAdClick(i, "com.bumptech.glide");
    context.startActivity(i)
}
