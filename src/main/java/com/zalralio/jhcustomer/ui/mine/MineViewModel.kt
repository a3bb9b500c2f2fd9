/*
 * Backs the account screen: each public method runs one MineRepository call through
 * BaseViewModel's launch, passing a success block and a failure block that receives the thrown
 * error. Every call reports its outcome by setting one MutableLiveData, so observers read results
 * from those fields rather than from return values. Most failure blocks publish false, null or an
 * empty list, and only the container list also flags network errors through netWorkState.
 */
package com.zalralio.jhcustomer.ui.mine

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.EncryptUtils
import com.zalralio.jhcustomer.base.BaseViewModel
import com.zalralio.jhcustomer.model.request.AddFeedBackRequest
import com.zalralio.jhcustomer.model.request.MyContainerListRequest
import com.zalralio.jhcustomer.model.request.UpdatePassRequest
import com.zalralio.jhcustomer.model.response.MyContainerListResponse
import com.zalralio.jhcustomer.model.response.MyCustomerResponse
import com.zalralio.jhcustomer.util.getPathFromUri
import java.io.File
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Locale
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.HttpException

class MineViewModel : BaseViewModel() {

    private val mineRepository: MineRepository by lazy { MineRepository() }

    val netWorkState = MutableLiveData<Boolean>()

    val changePassState = MutableLiveData<Boolean>()
    val myCustomerState = MutableLiveData<MyCustomerResponse>()
    val opinionState = MutableLiveData<Boolean>()

    val myContainerListState = MutableLiveData<MyContainerListResponse>()

    val uploadState = MutableLiveData<ArrayList<String>>()

    val setHeadState = MutableLiveData<String>()
    val logOffAccountState = MutableLiveData<Boolean>()

    //修改密码
    fun changePass(oldPassword: String, newPassword: String) {
        launch({
            // Both passwords are sent as lowercase MD5 hex, never as plain text.
            val bean = mineRepository.updatePass(
                UpdatePassRequest(
                    EncryptUtils.encryptMD5ToString(oldPassword).lowercase(Locale.getDefault()),
                    EncryptUtils.encryptMD5ToString(newPassword).lowercase(Locale.getDefault())
                )
            )
            // A response code of 0 counts as success; any other code publishes false.
            changePassState.value = bean.code() == 0
        }, {
            changePassState.value = false
        })
    }


    //获取我的客服信息
    fun getMyCustomer() {
        launch({
            myCustomerState.value = mineRepository.getMyCustomer().data()
        }, {
            // Observers must handle null, which is what a failed request publishes.
            myCustomerState.value = null
        })
    }

    // 意见反馈
    fun addFeedback(request: AddFeedBackRequest) {
        launch({
            val bean = mineRepository.addFeedback(request)
            opinionState.value = bean.code() == 0
        }, {
            opinionState.value = false
        })
    }

    fun getMyContainerList(request: MyContainerListRequest) {
        launch({
            myContainerListState.value = mineRepository.getMyContainerList(request)
        }, {
            myContainerListState.value = null
            // Only connection, timeout, unknown-host and HTTP errors set netWorkState to true;
            // other errors leave it unchanged, and nothing here resets it to false.
            if (it is ConnectException || it is SocketTimeoutException || it is UnknownHostException || it is HttpException) {
                netWorkState.value = true
            }
        })
    }

    //获取图片文件上传
    fun uploadFileWithUri(context: Context, uri: Uri) {
        launch({
            val tempList = ArrayList<MultipartBody.Part>()
            // If the Uri resolves to no path, the !! throws and the failure block publishes an
            // empty list.
            val file = File(getPathFromUri(context, uri)!!)
            // A file named "photo" is sent as "photo.jpeg", while "a.png" keeps its name even
            // though the body is still typed image/jpeg.
            val imgFileName = if (!file.name.contains(".")) {
                file.name + ".jpeg"
            } else {
                file.name
            }
            val requestBody: RequestBody =
                RequestBody.create(MediaType.parse("image/jpeg"), file)
            // Exactly one part is sent, under the form field "file".
            tempList.add(MultipartBody.Part.createFormData("file", imgFileName, requestBody))
            val resultList = ArrayList<String>()
            val result = mineRepository.uploadFiles(tempList)
            for (bean in result) {
                resultList.add(bean.url)
            }
            // The list holds one URL per returned item, in the order the repository gave them.
            uploadState.value = resultList
        }, {
            uploadState.value = ArrayList()
        })
    }


    //设置头像
    fun setHead(headUrl: String) {
        launch({
            val bean = mineRepository.setHeadPic(headUrl)
            // On success the URL that was passed in is published so the screen can show the new
            // avatar; null means it was not set.
            setHeadState.value = if (bean.code() == 0) headUrl else null
        }, {
            setHeadState.value = null
        })
    }

    //注销账号
    fun logOffAccount() {
        launch({
            // Success is a repository result of 0, and a failure publishes null instead of false,
            // so observers see three states.
            logOffAccountState.value = mineRepository.logOffAccount() == 0
        }, {
            logOffAccountState.value = null
        })
    }

}
