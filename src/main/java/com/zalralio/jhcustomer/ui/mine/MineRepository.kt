/*
 * Wraps apiService() calls for the mine section as suspend functions, building request bodies when
 * callers pass only plain values. Three return styles sit side by side: some functions hand back
 * the whole BaseBean, some unwrap it with data(), and logOffAccount returns only code().
 */
package com.zalralio.jhcustomer.ui.mine

import com.zalralio.jhcustomer.base.BaseBean
import com.zalralio.jhcustomer.base.BaseRepository
import com.zalralio.jhcustomer.base.EmptyBody
import com.zalralio.jhcustomer.model.request.AddFeedBackRequest
import com.zalralio.jhcustomer.model.request.MyContainerListRequest
import com.zalralio.jhcustomer.model.request.SetHeadPicRequest
import com.zalralio.jhcustomer.model.request.UpdatePassRequest
import com.zalralio.jhcustomer.model.response.MyContainerListResponse
import com.zalralio.jhcustomer.model.response.MyCustomerResponse
import com.zalralio.jhcustomer.model.response.UploadFileResponse
import okhttp3.MultipartBody

class MineRepository : BaseRepository() {


    suspend fun updatePass(request: UpdatePassRequest): BaseBean<EmptyBody> = apiService().updatePass(request)


    suspend fun getMyCustomer(): BaseBean<MyCustomerResponse> = apiService().getMyCustomer(EmptyBody())


    suspend fun addFeedback(request: AddFeedBackRequest): BaseBean<EmptyBody> = apiService().addFeedback(request)


    /**
     * Unlike updatePass, this unwraps with data(), so callers get the payload rather than the
     * BaseBean envelope.
     */
    suspend fun getMyContainerList(request: MyContainerListRequest): MyContainerListResponse = apiService().getMyContainerList(request).data()


    suspend fun uploadFiles(parts: ArrayList<MultipartBody.Part>): ArrayList<UploadFileResponse> = apiService().uploadFiles(parts).data()



    suspend fun setHeadPic(headUrl: String): BaseBean<EmptyBody> = apiService().setHeadPic(SetHeadPicRequest(headUrl))


    /**
     * Only the response code reaches the caller; the body is discarded.
     */
    suspend fun logOffAccount(): Int = apiService().logOffAccount(EmptyBody()).code()



}
