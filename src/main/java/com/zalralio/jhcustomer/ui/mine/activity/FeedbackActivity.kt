/*
 * Collects a feedback category from a radio group and free text, then sends them as one
 * AddFeedBackRequest through MineViewModel. The opinionState observer closes the screen after a
 * successful submit.
 */
package com.zalralio.jhcustomer.ui.mine.activity

import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.base.BaseVmActivity
import com.zalralio.jhcustomer.databinding.ActivityFeedbackBinding
import com.zalralio.jhcustomer.manager.toast
import com.zalralio.jhcustomer.model.request.AddFeedBackRequest
import com.zalralio.jhcustomer.ui.mine.MineViewModel
import com.zalralio.jhcustomer.util.setOnClickNoRepeat

class FeedbackActivity : BaseVmActivity<ActivityFeedbackBinding, MineViewModel>() {
    /**
     * A single request object is filled in over time: the radio listener sets type, and the submit
     * click sets content just before sending.
     */
    var request = AddFeedBackRequest()
    override fun viewModelClass() =MineViewModel::class.java

    override fun getViewBinding() = ActivityFeedbackBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        mBinding.appBar.run {
            tvTitle.text = "意见反馈"
            imgBack.setImageResource(R.mipmap.icon_back)
            imgBack.setOnClickNoRepeat {
                finish()
            }
        }
    }

    override fun initOberve() {
        super.initOberve()
        // On a false result only the loading indicator is hidden, so the user stays on the screen
        // and can submit again.
        mViewModel.opinionState.observe(this) {
            isLoading(false)
            if (it) {
                toast("你的反馈让我们变得更好")
                finish()
            }
        }
    }

    override fun setListener() {
        super.setListener()
        // Any check enables submit, including an id not listed here. In that case type keeps its
        // previous value.
        mBinding.rgType.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId) {
                R.id.rb_1 -> {
                    request.type = "SOFTWARE_PROBLEM"
                }
                R.id.rb_2 -> {
                    request.type = "MANAGEMENT_PROBLEM"
                }
                R.id.rb_3 -> {
                    request.type = "SUGGESTION"
                }
                R.id.rb_4 -> {
                    request.type = "COMPLAINT"
                }
                R.id.rb_5 -> {
                    request.type = "OTHER"
                }
            }
            mBinding.btnSubmit.isEnabled = true
        }

        mBinding.btnSubmit.setOnClickNoRepeat {
            isLoading(true)
            // Content is read at click time, so the latest edits are included; an empty field is
            // sent as is.
            request.content = mBinding.etContent.text
            mViewModel.addFeedback(request)
        }
    }

}
