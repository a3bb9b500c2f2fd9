// Stand-in for RxPermissions (com.tbruyelle.rxpermissions3): request(...) emits true when every
// permission is granted, asking the system for those not yet granted through a headless fragment.
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.rxjava3.core.Observable

class RxPermissions private constructor(private val host: () -> FragmentActivity, private val manager: () -> FragmentManager) {

    constructor(activity: FragmentActivity) : this({ activity }, { activity.supportFragmentManager })

    constructor(fragment: Fragment) : this({ fragment.requireActivity() }, { fragment.childFragmentManager })

    fun request(vararg permissions: String): Observable<Boolean> {
        // Permissions are checked when request() is called, not on subscribe; RxPermissions checks
        // them only once the Observable is subscribed.
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(host(), it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) return Observable.just(true)
        return Observable.create { emitter ->
            permissionsFragment().request(missing.toTypedArray()) { granted ->
                emitter.onNext(granted)
                emitter.onComplete()
            }
        }
    }

    private fun permissionsFragment(): RxPermissionsFragment {
        val fm = manager()
        (fm.findFragmentByTag(TAG) as RxPermissionsFragment?)?.let { return it }
        return RxPermissionsFragment().also { fm.beginTransaction().add(it, TAG).commitNow() }
    }

    companion object {
        private const val TAG = "RxPermissions"
    }
}

// 无界面的 Fragment：向系统申请权限并回传结果
class RxPermissionsFragment : Fragment() {
    private val pending = mutableMapOf<Int, (Boolean) -> Unit>()
    private var nextCode = 1

    fun request(permissions: Array<String>, result: (Boolean) -> Unit) {
        val code = nextCode++
        pending[code] = result
        requestPermissions(permissions, code)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // 被打断时 grantResults 为空，视为未授权
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        pending.remove(requestCode)?.invoke(granted)
    }
}
