/*
 * Shows one status tab of a paged bill list. It requests pages through the view model and renders
 * the results that its LiveData observers deliver. Row buttons call the seller, open the bill
 * detail screen, download bill files into the app's external downloads directory, or confirm a
 * bill after a dialog. Page 1 results replace list_data and later pages append to it, while sum
 * holds the server total that decides whether load-more fetches again. EventBus links the tabs:
 * pull-to-refresh and bill confirmation post BillRefreshEvent, and each attached instance answers
 * it by reloading page 1.
 */
package com.zalralio.jhcustomer.ui.finance.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.IntentUtils
import com.download.library.DownloadImpl
import com.download.library.DownloadListenerAdapter
import com.download.library.Extra
import com.tbruyelle.rxpermissions3.RxPermissions
import com.zalralio.jhcustomer.R
import com.zalralio.jhcustomer.adapter.FinanceItemAdapter
import com.zalralio.jhcustomer.base.BaseVmFragment
import com.zalralio.jhcustomer.databinding.FragmentFinanceListBinding
import com.zalralio.jhcustomer.manager.toast
import com.zalralio.jhcustomer.model.event.BillForCustRefreshEvent
import com.zalralio.jhcustomer.model.event.BillRefreshEvent
import com.zalralio.jhcustomer.model.request.ConfirmBillRequest
import com.zalralio.jhcustomer.model.request.DownloadBillsRequest
import com.zalralio.jhcustomer.model.request.FinanceListRequest
import com.zalralio.jhcustomer.model.response.Finance
import com.zalralio.jhcustomer.ui.finance.FinanceViewModel
import com.zalralio.jhcustomer.ui.finance.activity.FinanceDetailActivity
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The lint suppression covers the Disposable returned by subscribe in callPhone, which is not
 * kept.
 */
@SuppressLint("CheckResult")
class FinanceListFragment : BaseVmFragment<FragmentFinanceListBinding, FinanceViewModel>() {
    private lateinit var mAdapter: FinanceItemAdapter
    /**
     * This is the same list object handed to the adapter, so changing it and then calling
     * notifyDataSetChanged updates the rows, and click positions index it directly.
     */
    private val list_data: MutableList<Finance> = mutableListOf()
    /**
     * Read from the arguments in onCreate and sent as the status filter on every page request; it
     * stays null if the fragment was built without arguments.
     */
    private var type: String? = null
    /**
     * Server total of matching bills, -1 until the first response arrives; since no item count is
     * below -1, load-more only finishes until then.
     */
    private var sum: Int = -1

    companion object {
        @JvmStatic
        fun newInstance(status: String): FinanceListFragment {
            return FinanceListFragment().apply {
                arguments = Bundle().apply {
                    putString("status", status)
                }
            }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The subscription lasts from attach to detach, so a tab that is attached but not on
        // screen still reloads when BillRefreshEvent is posted.
        EventBus.getDefault().register(this)
    }

    override fun onDetach() {
        super.onDetach()
        EventBus.getDefault().unregister(this)
    }

    override fun viewModelClass(): Class<FinanceViewModel> {
        return FinanceViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here, before initData sends the first request that uses it.
        type = arguments?.getString("status")
    }

    override fun getViewBinding(): FragmentFinanceListBinding =
        FragmentFinanceListBinding.inflate(layoutInflater)

    override fun initView() {
        mAdapter = FinanceItemAdapter(list_data).apply {
            addChildClickViewIds(
                R.id.call_phone,
                R.id.tv_detail,
                R.id.tv_download_bill,
                R.id.tv_confirm_bill
            )
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    R.id.call_phone -> callPhone(list_data[position].sellerAccount)

                    R.id.tv_detail -> {
                        val bundle = Bundle()
                        bundle.putString(FinanceDetailActivity.KEY_ID, list_data[position].id)
                        ActivityUtils.startActivity(bundle, FinanceDetailActivity::class.java)
                    }

                    R.id.tv_download_bill -> {
                        // The indicator is cleared by the downloadBillsState observer, whether or
                        // not that result lists any files.
                        isLoading(true)
                        // The request carries a list holding only this row's id, even though its
                        // type allows several.
                        mViewModel.downloadBills(
                            DownloadBillsRequest(mutableListOf<String>().apply {
                                add(
                                    list_data[position].id
                                )
                            })
                        )
                    }

                    R.id.tv_confirm_bill -> {
                        // The confirm request goes out only from the positive button; cancelling
                        // leaves the bill unchanged.
                        AlertDialog.Builder(context)
                            .setMessage("账单确认后不可更改，确认账单吗？")
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(R.string.sure) { _, _ ->
                                isLoading(true)
                                mViewModel.confirmBill(ConfirmBillRequest(list_data[position].id))
                            }
                            .show()
                    }
                }
            }
        }
        mBinding.rvFinance.adapter = mAdapter
        mBinding.refresh.apply {
            // Pull-to-refresh posts an event instead of loading directly, so every attached tab,
            // this one included, reloads page 1 through onMessageEvent.
            setOnRefreshListener { EventBus.getDefault().post(BillRefreshEvent(1)) }

            setOnLoadMoreListener {
                // Pages are taken as ten items each: with 20 items shown and sum 35, 20 / 10 + 1
                // requests page 3; with 35 of 35 shown, loading just stops.
                if (mAdapter.itemCount < sum)
                    getFinanceList(mAdapter.itemCount / 10 + 1)
                else
                    finishLoadMore()
            }
        }
    }

    override fun initData() {
        super.initData()
        isLoading(true)
        getFinanceList(1)

        // Tapping the status layout (its error or empty state) retries page 1 without showing the
        // loading indicator.
        mBinding.statusLayout.setLayoutClickListener {
            getFinanceList(1)
        }
    }

    override fun initOberve() {
        super.initOberve()
        // A null result still ends the refresh and load-more animations, and it shows the empty
        // state if no rows are held.
        mViewModel.financeListState.observe(this@FinanceListFragment) {
            isLoading(false)
            it?.let {
                sum = it.total
                // Page 1 replaces the list, so a refresh never duplicates rows; any other page is
                // appended.
                if (it.pageNum == 1) {
                    list_data.clear()
                }
                mBinding.statusLayout.hideAllState()
                list_data.addAll(it.list)
                mAdapter.notifyDataSetChanged()
            }

            mBinding.refresh.finishRefresh()
            mBinding.refresh.finishLoadMore()

            // Checked after every result, so an empty first page, or a null result while the list
            // is empty, shows the empty state.
            if (list_data.size == 0) {
                mBinding.statusLayout.showLoadEmpty()
            }
        }

        mViewModel.netWorkState.observe(this) {
            isLoading(false)
            // The loading indicator is cleared on any value, but the error state appears only when
            // the value is true.
            if (it) mBinding.statusLayout.showLoadError()
        }

        //下载账单
        mViewModel.downloadBillsState.observe(this@FinanceListFragment) {
            isLoading(false)
            if (!it.isNullOrEmpty()) {
                for (downBills in it) {
                    val fileName: String = downBills.filename
                    val downloadDir = requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)
                    // The file name comes from the response, so a name with path segments can
                    // resolve outside the downloads directory; such entries are skipped below.
                    val file = File(
                        downloadDir,
                        fileName
                    )
                    if (!isInsideDir(downloadDir, file)) {
                        continue
                    }

                    // Each file is queued as its own download, and forced download fetches it
                    // again even if the target already exists.
                    DownloadImpl.with(requireContext().applicationContext)
                        .target(file) //设置目标文件路径。
                        .setUniquePath(false)
                        .setForceDownload(true) //重新下载
                        .url(downBills.url)
                        .enqueue(object : DownloadListenerAdapter() {
                            override fun onStart(
                                url: String?,
                                userAgent: String?,
                                contentDisposition: String?,
                                mimetype: String?,
                                contentLength: Long,
                                extra: Extra?
                            ) {
                                super.onStart(
                                    url,
                                    userAgent,
                                    contentDisposition,
                                    mimetype,
                                    contentLength,
                                    extra
                                )
                            }

                            // Progress is only logged; nothing in the UI shows it.
                            override fun onProgress(
                                url: String?,
                                downloaded: Long,
                                length: Long,
                                usedTime: Long
                            ) {
                                super.onProgress(url, downloaded, length, usedTime)
                                Log.i(
                                    "onProgress",
                                    " progress:" + downloaded + " url:" + url
                                )
                            }

                            // The result is logged along with the saved file's length, shown to
                            // the user, and then passed on to the base adapter's handling.
                            override fun onResult(
                                throwable: Throwable?,
                                path: Uri,
                                url: String?,
                                extra: Extra?
                            ): Boolean {
                                Log.i(
                                    "onResult",
                                    " path:" + path.toString() + " url:" + url + " length:" + File(
                                        path.path!!
                                    ).length()
                                )
                                // The toast shows the target path only when the download
                                // succeeded.
                                toast(if (throwable == null) "已下载至" + path.path else "下载失败")
                                return super.onResult(throwable, path, url, extra)
                            }
                        })
                }
            }
        }
        mViewModel.confirmBillState.observe(this@FinanceListFragment) {
            // The success toast appears only for true; a false or null result shows nothing.
            if (it == true) toast("账单已确认")
            // Confirming a bill changes its status, so all status tabs are told to reload from
            // page 1, and the tab counts too; a failed confirm reloads them as well.
            EventBus.getDefault().post(BillRefreshEvent(1))
            EventBus.getDefault().post(BillForCustRefreshEvent())
        }
    }

    /**
     * Canonical paths resolve ".." and symlinks before the prefix test. For example, with dir /d,
     * the name "../e.pdf" gives /e.pdf, which does not start with "/d/", so it is rejected. Adding
     * the separator also rejects a sibling such as /d2/x and the directory itself.
     */
    private fun isInsideDir(dir: File?, file: File): Boolean {
        val basePath = (dir ?: File("")).canonicalPath
        return file.canonicalPath.startsWith(basePath + File.separator)
    }

    /**
     * Builds a request for page i filtered by this tab's status; the response arrives through
     * financeListState.
     */
    private fun getFinanceList(i: Int) {
        mViewModel.getFinanceList(FinanceListRequest().apply {
            pageNum = i
            status = type
        })

    }

    private fun callPhone(phone: String) {
        activity?.let {
            // The number is shown in a dialog only after CALL_PHONE is granted, and the call
            // starts only from its positive button; if permission is denied, a toast explains why.
            RxPermissions(this).request(Manifest.permission.CALL_PHONE).subscribe { granted ->
                if (granted) {
                    AlertDialog.Builder(it)
                        .setMessage(phone)
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.call) { _, _ ->
                            it.startActivity(
                                IntentUtils.getCallIntent(phone)
                            )
                        }
                        .show()
                } else {
                    toast("可能会导致拨打电话功能无法正常使用，如需正常使用 请允许权限")
                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BillRefreshEvent) {
        // Reloads page 1 without the loading indicator, and the financeListState observer replaces
        // the list when the result arrives.
        getFinanceList(1)
    }

}
