// Stand-in for EasyPhotos (com.huantansheng.easyphotos): createAlbum(...).setCount(n).start(callback)
// hands the pick to the system's image picker and gives the chosen image to the callback.
package com.huantansheng.easyphotos

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.engine.ImageEngine
import com.huantansheng.easyphotos.models.album.entity.Photo

object EasyPhotos {
    @JvmStatic
    fun createAlbum(activity: FragmentActivity, isShowCamera: Boolean, imageEngine: ImageEngine) =
        AlbumBuilder(activity)
}

class AlbumBuilder(private val activity: FragmentActivity) {

    // 系统选择器每次只选一张
    fun setCount(selectorMaxCount: Int) = this

    fun start(callback: SelectCallback) {
        val fragment = PickFragment()
        fragment.callback = callback
        activity.supportFragmentManager.beginTransaction().add(fragment, "EasyPhotos").commitNow()
    }
}

// 无界面的 Fragment：打开系统图片选择器并接收结果
class PickFragment : Fragment() {
    var callback: SelectCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 101)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        if (resultCode == Activity.RESULT_OK && uri != null) {
            // isOriginal is always false here, and paths hold the content Uri string rather than a
            // file path as in EasyPhotos.
            callback?.onResult(arrayListOf(Photo(uri)), arrayListOf(uri.toString()), false)
        }
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
