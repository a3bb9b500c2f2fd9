/*
 * Loads the points (integral) screens' data, exposing one LiveData field per backend call. Each
 * public method hands a MyIntegralRepository call to the inherited launch. On success it writes
 * the result into its matching field; on failure it writes null, so observers treat null as a
 * failed load. The goods, points-detail and exchange list loaders also raise netWorkState for
 * transport and HTTP errors. Each method writes only its own field and netWorkState, so calls may
 * come in any order, and a repeated call overwrites the previous value.
 */
package com.zalralio.jhcustomer.ui.integral

import androidx.lifecycle.MutableLiveData
import com.zalralio.jhcustomer.base.BaseViewModel
import com.zalralio.jhcustomer.model.request.ConfirmBillRequest
import com.zalralio.jhcustomer.model.request.GoodsListRequest
import com.zalralio.jhcustomer.model.request.IntegralDetailListRequest
import com.zalralio.jhcustomer.model.request.IntegralExchangeListRequest
import com.zalralio.jhcustomer.model.response.GoodsDetailResponse
import com.zalralio.jhcustomer.model.response.GoodsListResponse
import com.zalralio.jhcustomer.model.response.IntegralDetailListResponse
import com.zalralio.jhcustomer.model.response.IntegralExchangeListResponse
import com.zalralio.jhcustomer.model.response.IntegralRuleResponse
import com.zalralio.jhcustomer.model.response.IntrgralExchangeDetailResponse
import com.zalralio.jhcustomer.model.response.MyIntegralResponse
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

class MyIntegralViewModel : BaseViewModel() {

    /**
     * Created on the first loader call, then shared by all methods.
     */
    private val myIntegralRepository by lazy { MyIntegralRepository() }

    // 网络异常
    val netWorkState = MutableLiveData<Boolean>()

    // 我的积分
    val myIntegralState = MutableLiveData<MyIntegralResponse>()

    // 积分规则
    val integralRuleState = MutableLiveData<IntegralRuleResponse>()

    // 商品列表
    val goodsListState = MutableLiveData<GoodsListResponse>()

    // 商品详情
    val goodsDetailState = MutableLiveData<GoodsDetailResponse>()

    // 兑换商品
    val exchangeGoodsState = MutableLiveData<String>()

    // 检测兑换商品
    val checkExchangeGoodsState = MutableLiveData<Boolean>()

    // 积分兑换详情
    val integralExchangeDetailState = MutableLiveData<IntrgralExchangeDetailResponse>()

    // 积分明细列表
    val integralDetailListState = MutableLiveData<IntegralDetailListResponse>()

    // 积分兑换列表
    val integralExchangeListState = MutableLiveData<IntegralExchangeListResponse>()

    fun getMyIntegral() {
        // Both lambdas assign value directly, which LiveData permits only on the main thread; the
        // error branch writes null so an observer can tell a failure from a loaded result.
        launch(
            block = { myIntegralState.value = myIntegralRepository.getMyIntegral() },
            error = { myIntegralState.value = null })
    }

    fun getIntegralRule() {
        launch(
            block = { integralRuleState.value = myIntegralRepository.getIntegralRule() },
            error = { integralRuleState.value = null })
    }

    fun getGoodsList(request: GoodsListRequest) {
        // On failure the list field becomes null. netWorkState becomes true only for
        // ConnectException, SocketTimeoutException, UnknownHostException or HttpException (a
        // non-2xx reply); other errors give null with no network flag. No method here sets
        // netWorkState to false.
        launch(
            block = { goodsListState.value = myIntegralRepository.getGoodsList(request) },
            error = {
                goodsListState.value = null
                if (it is ConnectException ||
                    it is SocketTimeoutException ||
                    it is UnknownHostException ||
                    it is HttpException
                ) netWorkState.value = true
            })
    }

    fun getGoodsDetailById(request: ConfirmBillRequest) {
        // Takes the same ConfirmBillRequest type as exchangeGoods and checkExchangeGoods.
        launch(
            block = { goodsDetailState.value = myIntegralRepository.getGoodsDetailById(request) },
            error = { goodsDetailState.value = null })
    }

    fun exchangeGoods(request: ConfirmBillRequest) {
        // Carries the repository's string result; null means the request itself failed.
        launch(
            block = { exchangeGoodsState.value = myIntegralRepository.exchangeGoods(request) },
            error = { exchangeGoodsState.value = null })
    }

    fun checkExchangeGoods(request: ConfirmBillRequest) {
        // The repository returns a status code: 0 maps to true and any other code to false, e.g. 1
        // gives false. A failed request leaves null, so observers must handle three outcomes.
        launch(
            block = { checkExchangeGoodsState.value = myIntegralRepository.checkExchangeGoods(request) == 0 },
            error = { checkExchangeGoodsState.value = null })
    }

    fun getIntegralExchangeDetail(request: ConfirmBillRequest) {
        launch(
            block = { integralExchangeDetailState.value = myIntegralRepository.getIntegralExchangeDetail(request) },
            error = { integralExchangeDetailState.value = null })
    }

    fun getIntegralDetailList(request: IntegralDetailListRequest) {
        // Follows the same error rule as getGoodsList: the field is cleared, and netWorkState is
        // raised only for the four transport or HTTP exception types.
        launch(
            block = { integralDetailListState.value = myIntegralRepository.getIntegralDetailList(request) },
            error = {
                integralDetailListState.value = null
                if (it is ConnectException ||
                    it is SocketTimeoutException ||
                    it is UnknownHostException ||
                    it is HttpException
                ) netWorkState.value = true
            })
    }

    fun getIntegralExchangeList(request: IntegralExchangeListRequest) {
        // Same error handling as the other two list loaders, so a connection failure here also
        // fires netWorkState observers shared with those screens.
        launch(
            block = { integralExchangeListState.value = myIntegralRepository.getIntegralExchangeList(request) },
            error = {
                integralExchangeListState.value = null
                if (it is ConnectException ||
                    it is SocketTimeoutException ||
                    it is UnknownHostException ||
                    it is HttpException
                ) netWorkState.value = true
            })
    }
}
