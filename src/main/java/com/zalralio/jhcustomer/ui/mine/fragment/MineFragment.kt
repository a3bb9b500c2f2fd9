/*
 * Shows the current user's profile screen. Each time the fragment resumes, it asks MineViewModel
 * to load the customer data. The myCustomerState observer then fills in the avatar, points,
 * container count, in-ship count and bill count, and caches the avatar URL in CacheManager.
 * Tapping a row opens the feedback, settings, points or container screens, while the bill and
 * in-ship rows post a HomeSelectEvent with index 1 or 0 for whoever listens. The top-bar icon asks
 * for the CALL_PHONE permission before showing YardmanDialog.
 */
package com.zalralio.jhcustomer.ui.mine.fragment

import android.Manifest
import android.graphics.Color
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tbruyelle.rxpermissions3.RxPermissions
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.base.BaseVmFragment
import com.zalralio.jhcustomer.databinding.FragmentMineBinding
import com.zalralio.jhcustomer.manager.CacheManager
import com.zalralio.jhcustomer.manager.toast
import com.zalralio.jhcustomer.model.event.HomeSelectEvent
import com.zalralio.jhcustomer.ui.integral.activity.MyIntegralActivity
import com.zalralio.jhcustomer.ui.mine.MineViewModel
import com.zalralio.jhcustomer.ui.mine.activity.FeedbackActivity
import com.zalralio.jhcustomer.ui.mine.activity.MyContainerActivity
import com.zalralio.jhcustomer.ui.mine.activity.SettingActivity
import com.zalralio.jhcustomer.util.GlideCircleWithBorder
import com.zalralio.jhcustomer.util.setOnClickNoRepeat
import com.zalralio.jhcustomer.widget.YardmanDialog
import org.greenrobot.eventbus.EventBus

class MineFragment : BaseVmFragment<FragmentMineBinding, MineViewModel>() {
    override fun getViewBinding(): FragmentMineBinding = FragmentMineBinding.inflate(layoutInflater)

    override fun viewModelClass(): Class<MineViewModel> = MineViewModel::class.java

    override fun initView() {
        mBinding.appBar.tvTitle.text = "我的"

        mBinding.appBar.imgEnd.setImageResource(R.mipmap.kf)

        mBinding.appBar.imgEnd.setOnClickNoRepeat {
            callPhone()
        }

        // The phone number is read from the cache only once, when the view is set up. The observer
        // below never updates it.
        mBinding.tvPhone.text = CacheManager.phone


    }

    override fun initOberve() {
        super.initOberve()

        mViewModel.myCustomerState.observe(this) {
            // The loading state is cleared for every emission, including a null one. A null result
            // leaves the values shown earlier unchanged.
            isLoading(false)
            it?.let {
                Glide.with(requireContext())
                    .load(it.headPic)
                    .error(R.mipmap.tx1)
                    .apply(RequestOptions().circleCrop()).transform(GlideCircleWithBorder(requireContext(), 2, Color.parseColor("#33ffffff")))
                    .into(mBinding.ivLogo)

                mBinding.tvMyIntegral.text = it.integral + "积分"
                mBinding.tvContainerNum.text = it.containerNum

                mBinding.tvInShipNum.text = it.inShipNum
                mBinding.tvBillNum.text = it.billNum
                //保存头像url
                if (null != it.headPic) {
                    CacheManager.headUrl = it.headPic
                }
            }


        }
    }

    override fun setListener() {
        super.setListener()

        mBinding.llOpinion.setOnClickNoRepeat {
            ActivityUtils.startActivity(FeedbackActivity::class.java)
        }
        mBinding.llSetting.setOnClickNoRepeat {
            ActivityUtils.startActivity(SettingActivity::class.java)
        }
        mBinding.tvMyIntegral.setOnClickNoRepeat {
            ActivityUtils.startActivity(MyIntegralActivity::class.java)
        }
        mBinding.llContainerNum.setOnClickNoRepeat {
            ActivityUtils.startActivity(MyContainerActivity::class.java)
        }
        mBinding.llBillNum.setOnClickNoRepeat {
            // The bill row and the in-ship row post the same event type; only the index differs: 1
            // here and 0 below.
            EventBus.getDefault().post(HomeSelectEvent(1))
        }
        mBinding.llInShipNum.setOnClickNoRepeat {
            EventBus.getDefault().post(HomeSelectEvent(0))
        }
    }

    private fun callPhone() {
        // If the fragment is no longer attached to an activity, nothing happens and no permission
        // request is made.
        activity?.let {
            // The subscriber receives one boolean: true if the permission was granted, false if it
            // was denied.
            RxPermissions(this).request(Manifest.permission.CALL_PHONE)
                .subscribe { isSuccess ->
                    if (isSuccess) {

                        YardmanDialog(requireContext()).show()
                    } else {

                        toast("可能会导致拨打电话功能无法正常使用，如需正常使用 请允许权限")
                    }
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // The request runs on every resume, not just the first, so the counts are reloaded
        // whenever the user comes back to this screen.
        mViewModel.getMyCustomer()
    }

}
