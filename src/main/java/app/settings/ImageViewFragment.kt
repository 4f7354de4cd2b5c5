package app.settings

import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import app.databinding.AbstractViewPagerBinding
import app.ui2.ObserverAdapter
import app.video.viewmodel.VideoListViewModel
import com.dalnetix.pie.recorder.R
import com.dalnetix.pie.recorder.activities.HomeActivity

/**
 * Pages through the folder's files full screen. Hiding the bottom navigation here is undone in
 * onDestroyView.
 */
class ImageViewFragment : BaseHiltFragment<VideoListViewModel, AbstractViewPagerBinding>() {
    override val layoutId: Int = R.layout.fragment_image_view

    companion object {
        const val DEFAULT_INDEX = 0
    }


    val intentSenderLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
    }

    override fun setupViews() {

        (activity as AppCompatActivity).supportActionBar?.k()

        com.bumptech.glide.d.z(requireActivity())
        // The hard cast means the fragment must be hosted by HomeActivity, or this throws.
        val mainActivity = requireActivity() as HomeActivity
        mainActivity.binding.navigationView.visibility = View.GONE

        // Keeps three pages on each side of the current one alive.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.addOnPageChangeListener(HomePageChangeListener(this))

        // Each list change builds a fresh adapter. childFragmentManager ties the page fragments to
        // this fragment.
        viewModel.folderFiles.observe(viewLifecycleOwner, ObserverAdapter {
            val adapter = ViewPagerAdapter(childFragmentManager, it)

            binding.viewPager.adapter = adapter
        })

    }


    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.loadFolderFiles()
        // Clears the fullscreen window flag so the host is not left fullscreen after this view is
        // gone.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        (activity as AppCompatActivity).supportActionBar?.x()
        val mainActivity = requireActivity() as HomeActivity
        mainActivity.binding.navigationView.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? HomeActivity)?.loadAdIfNeeded()
        (requireActivity() as? HomeActivity)?.binding?.toolbar?.visibility = View.GONE
    }

    override fun onStop() {
        super.onStop()
        (requireActivity() as? HomeActivity)?.loadAdIfNeeded()
        (requireActivity() as? HomeActivity)?.binding?.toolbar?.visibility = View.VISIBLE
    }

}
