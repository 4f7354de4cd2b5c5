/*
 * Runs one settings action picked by an integer id each time the object is invoked as a
 * zero-argument function. Id 0 builds a permission requester through gd.j_2, passing a
 * SettingsCallback and further FragmentAction instances (ids 5, 7 and 6) as callbacks. It then
 * checks the audio permission and picks one of three paths: hand over requester.h through
 * requester.c, call requester.h directly, or run requester.g and requester.e. Other ids share a
 * store link, open store pages, return the NotificationManager, request media permissions or open
 * an image picker. The companion helpers log each activity launch and skip it when the intent is
 * null.
 */
package app.settings

import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.ShareCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import com.safedk.android.utils.Logger
import util.MathClamp
import java.lang.ref.WeakReference

/**
 * Any actionId outside 0..6 falls through to the else branch, the image picker, so an unexpected
 * id still opens it.
 */
class FragmentAction(val fragment: SettingsFragment, val actionId: Int) : () -> Any {
    override fun invoke(): Any {
        when (actionId) {
            0 ->{
                val permissions = arrayOf(MathClamp.audioPermission())
                val activity = fragment.requireActivity()
                // The nested instances with ids 5, 7 and 6 let the requester call back into this
                // class for later steps of the flow.
                val requester = gd.j_2(
                    permissions,
                    activity,
                    SettingsCallback(fragment, 1),
                    FragmentAction(fragment, 5),
                    FragmentAction(fragment, 7),
                    FragmentAction(fragment, 6))
                // Permissions unknown to the running SDK version count as granted
                var allGranted = true
                for (permission in permissions) {
                    // A map entry, when present, is the lowest SDK_INT at which the permission is
                    // checked; for example, an entry of 33 on SDK_INT 30 skips the check.
                    val minSdk = fd.b_2.a.get(permission) as Int?
                    if (minSdk == null || Build.VERSION.SDK_INT >= minSdk) {
                        // A RuntimeException from the checker counts as denied, and the loop stops
                        // at the first denied permission.
                        val granted = try {
                            PermissionChecker.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
                        } catch (e: RuntimeException) {
                            false
                        }
                        if (!granted) {
                            allGranted = false
                            break
                        }
                    }
                }
                if (!allGranted) {
                    // The rationale path is taken if any permission in the array asks for one.
                    val showRationale = permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
                    val requestPermission = requester.h
                    if (showRationale) {
                        val onShowRationale = requester.c
                        if (onShowRationale != null) {
                            val reference = WeakReference(requestPermission)
                            val onPermissionDenied = requester.d
                            if (onPermissionDenied != null) {
                                WeakReference(onPermissionDenied)
                            }
                            // requester.h is not invoked here; it is passed on only as a weak
                            // reference wrapped by gd.b_2, and the method returns straight after.
                            onShowRationale.invoke(gd.b_2(reference))
                            return Unit
                        }
                    }
                    // Reached when no rationale is needed or requester.c is null.
                    requestPermission.invoke()
                    return Unit
                }
                // Reached only when every checked permission is granted.
                requester.g.f().i(activity)
                requester.e.invoke()
            }

            1 -> {
                val intentBuilder = ShareCompat.IntentBuilder(fragment.requireActivity())
                intentBuilder.setType("text/plain").setChooserTitle("Chooser")
                // The shared text is a store listing link built from this app's own package name.
                intentBuilder.intent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=${fragment.requireActivity().packageName}" as CharSequence)
                intentBuilder.startChooser()
            }

            2 -> {
                try {
                    // If no app can handle the URL, the ActivityNotFoundException is logged and
                    // nothing opens.
                    startFragmentActivity(fragment, Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.lily.live")))
                } catch (anfe: ActivityNotFoundException) {
                    com.bumptech.glide.logException(anfe)
                }
            }

            3 -> {
                try {
                    startFragmentActivity(fragment, Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.ai.chatbot")))
                } catch (anfe: ActivityNotFoundException) {
                    com.bumptech.glide.logException(anfe)
                }
            }

            // Id 4 is the only branch that returns something other than Unit: the system
            // NotificationManager.
            4 -> return fragment.requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Ids 5 and 6 make the same request, and the result is matched by
            // fragment.permissionRequestCode.
            5 -> ActivityCompat.requestPermissions(fragment.requireActivity(), MathClamp.mediaPermissions(), fragment.permissionRequestCode)
            6 -> {
                ActivityCompat.requestPermissions(fragment.requireActivity(), MathClamp.mediaPermissions(), fragment.permissionRequestCode)
            }
            else -> {
                val intent = Intent()
                intent.type = "image/*"
                intent.action = Intent.ACTION_GET_CONTENT
                // The chosen image comes back to the fragment with imagePickRequestCode.
                startFragmentActivityForResult(fragment, Intent.createChooser(intent, "Select Picture"), fragment.imagePickRequestCode)
            }
        }
        return Unit
    }

    companion object {
        // Log the call and skip null intents
        @JvmStatic
        fun startFragmentActivityForResult(fragment: Fragment, intent: Intent?, requestCode: Int) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivityForResult(Landroid/content/Intent;I)V")
            if (intent == null) {
                return
            }
            // The result is delivered to the fragment's onActivityResult with this requestCode.
            fragment.startActivityForResult(intent, requestCode)
        }

        @JvmStatic
        fun startFragmentActivity(fragment: Fragment, intent: Intent?) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V")
            if (intent == null) {
                return
            }
            fragment.startActivity(intent)
        }
    }
}
