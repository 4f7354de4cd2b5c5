/*
 * Shows a full-screen image pager inside HomeActivity. setupViews hides the action bar and
 * navigation view, sets up the ViewPager, and rebuilds its adapter each time folderFiles changes.
 * onDestroyView undoes this chrome change and reloads the folder files. onResume and onStop hide
 * and show the toolbar, and each asks the activity to load an ad.
 */
package app.settings

import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.databinding.AbstractViewPagerBinding
import app.databinding.MainBaseBinding
import app.ui2.ObserverAdapter
import app.video.viewmodel.VideoListViewModel
import com.dalnetix.pie.recorder.R
import com.dalnetix.pie.recorder.activities.HomeActivity

class ImageViewFragment : BaseHiltFragment<VideoListViewModel, AbstractViewPagerBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_image_view

    companion object {
        const val DEFAULT_INDEX = 0
    }


    /**
     * The launcher is registered as a field initializer, since registration must happen before the
     * fragment is created. Its result callback does nothing.
     */
    val intentSenderLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
    }

    override fun setupViews() {

        (activity as AppCompatActivity).supportActionBar?.hide()

        com.bumptech.glide.d.z(requireActivity())
        // These casts throw if the host is not a HomeActivity, unlike the safe casts in onResume
        // and onStop.
        val mainActivity = requireActivity() as HomeActivity
        (mainActivity.binding as MainBaseBinding).navigationView.visibility = View.GONE

        (binding as AbstractViewPagerBinding).viewPager.offscreenPageLimit = 3
        (binding as AbstractViewPagerBinding).viewPager.addOnPageChangeListener(HomePageChangeListener(this))

        // Each list change builds a fresh adapter (VideoPagerLambda 0) and opens the picked image.
        (viewModel as VideoListViewModel).folderFiles.observe(viewLifecycleOwner, ObserverAdapter(0, VideoPagerLambda(this, 0)))

    }


    override fun onDestroyView() {
        super.onDestroyView()
        (viewModel as VideoListViewModel).loadFolderFiles()
        // Restores the window flag, action bar and navigation view so the next screen gets normal
        // chrome back.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        (activity as AppCompatActivity).supportActionBar?.show()
        val mainActivity = requireActivity() as HomeActivity
        (mainActivity.binding as MainBaseBinding).navigationView.visibility = View.VISIBLE
    }

    override fun onResume() {
        // The toolbar stays hidden only between onResume and onStop, because onStop makes it
        // visible again.
        super.onResume()
        (requireActivity() as? HomeActivity)?.loadAdIfNeeded()
        ((requireActivity() as? HomeActivity)?.binding as? MainBaseBinding)?.toolbar?.visibility = View.GONE
    }

    override fun onStop() {
        super.onStop()
        (requireActivity() as? HomeActivity)?.loadAdIfNeeded()
        ((requireActivity() as? HomeActivity)?.binding as? MainBaseBinding)?.toolbar?.visibility = View.VISIBLE
    }

}
