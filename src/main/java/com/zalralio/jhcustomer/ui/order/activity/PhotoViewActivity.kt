/*
 * Shows a full-screen, swipeable gallery of images whose addresses arrive as one comma-separated
 * intent extra. initialize splits that string into picLists, attaches SamplePagerAdapter and jumps
 * to the requested page. The adapter builds one zoomable PhotoView per page, loads it with Glide
 * and hands the view itself back as the page key. Tapping any photo closes the screen.
 */
package com.zalralio.jhcustomer.ui.order.activity

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.github.chrisbanes.photoview.PhotoView
import com.zalralio.jhcustomer.base.BaseActivity
import com.zalralio.jhcustomer.databinding.ActivityPhotoViewBinding

class PhotoViewActivity : BaseActivity<ActivityPhotoViewBinding>() {
    companion object {
        const val KEY_DATA = "key_data"
        const val KEY_POSITION = "key_POSITION"
    }

    /**
     * Both non-null assertions throw if the extras bundle or the KEY_DATA entry is missing, so
     * callers must always supply it.
     */
    private val data: String by lazy {
        intent.extras!!.getString(KEY_DATA)!!
    }

    var picLists: MutableList<String> = mutableListOf()//当前展示的图片

    /**
     * Falls back to the first page when no position is passed.
     */
    private val position: Int by lazy {
        intent.extras!!.getInt(KEY_POSITION, 0)
    }

    override fun initialize() {
        super.initialize()
        // For example, "a.jpg,b.jpg" becomes two pages, and a string without commas becomes a
        // single page.
        picLists = data.split(",") as MutableList<String>
        mBinding.viewPager.adapter = SamplePagerAdapter()
        // Passing false jumps straight to the page without a scroll animation.
        mBinding.viewPager.setCurrentItem(position, false)

    }

     inner class SamplePagerAdapter : PagerAdapter() {
        override fun getCount(): Int {
            return picLists.size
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // The page key is the PhotoView itself, so an identity check is enough to match them.
            return view === `object`
        }

        override fun instantiateItem(container: ViewGroup, position: Int): View {
            val photoView = PhotoView(container.context)
            photoView.setOnPhotoTapListener { view, x, y -> finish() }
            Glide.with(this@PhotoViewActivity).load(picLists[position]).into(photoView)
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            return photoView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the same view that instantiateItem added and returned.
            container.removeView(`object` as View)
        }
    }

    override fun getViewBinding(): ActivityPhotoViewBinding =
        ActivityPhotoViewBinding.inflate(layoutInflater)
}
