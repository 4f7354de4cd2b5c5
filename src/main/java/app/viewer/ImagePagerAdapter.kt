/*
 * Supplies a ViewPager with one page per image in the list, each showing the image file and
 * buttons that report clicks through the constructor's callbacks. The pager calls instantiateItem
 * to build a page and add it to the container, keys the page by the returned root view, and later
 * passes that view to destroyItem for removal.
 */
package app.viewer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.databinding.PhotoViewerBaseBinding
import app.databinding.PhotoViewerBinding
import app.model.ImageFile
import com.dalnetix.pie.recorder.R
import com.bumptech.glide.setThrottledClickListener

class ImagePagerAdapter(
    private val context: Context,
    @JvmField val images: List<ImageFile>,
    @JvmField val onPrevClick: (ImageFile, Int) -> Unit,
    @JvmField val onNextClick: (ImageFile, Int) -> Unit,
    @JvmField val onDeleteClick: (ImageFile) -> Unit,
    @JvmField val onOpenClick: (ImageFile) -> Unit,
    @JvmField val onShareClick: (ImageFile) -> Unit
) : PagerAdapter() {

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The parent is null and nothing is attached here, because the root is added to the
        // container by hand below.
        val itemBinding: PhotoViewerBaseBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.item_image_viewpager,
            null,
            false
        )

        val imageFile = images[position]
        val binding = itemBinding as PhotoViewerBinding
        binding.setPhotoFile(imageFile.file)

        binding.getRoot().setTag(position)

        setThrottledClickListener(binding.backButton) {
            // Each handler captures this page's position and reads the list at click time, so the
            // callback gets whatever item sits at that index then.
            onPrevClick(images[position], position)
        }

        setThrottledClickListener(binding.forwardButton) {
            onNextClick(images[position], position)
        }

        setThrottledClickListener(binding.deleteButton) {
            onDeleteClick(images[position])
        }

        setThrottledClickListener(binding.openButton) {
            onOpenClick(images[position])
        }

        setThrottledClickListener(binding.shareButton) {
            onShareClick(images[position])
        }

        container.addView(itemBinding.getRoot())
        // Returning the root as the page key is what lets isViewFromObject match it by identity.
        return itemBinding.getRoot()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int = images.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj
}
