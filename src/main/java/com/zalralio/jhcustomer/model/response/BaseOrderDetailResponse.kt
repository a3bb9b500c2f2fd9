package com.zalralio.jhcustomer.model.response

/**
 *
 * data里面的数据
 *
 */
data class BaseOrderDetailResponse(
        val consignee: String,//收货人
        val consigneeAddress: String,//收货详细地址
        val consigneeArea: String,//收货人区县
        val consigneeCity: String,//收货人城市
        val consigneePhone: String,//收货人电话
        val consigneeProvince: String,//收货人省份
        val consigneeTitle: String,//收货公司名称
        val consignor: String,//发货人
        val consignorAddress: String,//发货地址
        val consignorArea: String,//发货人区县
        val consignorCity: String,//发货人城市
        val consignorPhone: String,//发货人电话
        val consignorProvince: String,//发货人省份

        val containerNo: String,//集装箱号
        val containerNum: String,//箱量
        val containerSealNo: String,//铅封单号
        val containerType: String,//集装箱类型
        val createTime: String,//创建时间
        val custName: String,//客户名称
        val endPortId: String,//卸货港id
        val endPortName: String,//卸货港口
        val goodsName: String,//货物名称
        val handler: String,//经办人
        val handlerPhone: String,//经办人电话

        val id: String,
        val invoiceType: Int,//发票类型
        val loadingTime: String,//装货时间
        val orderCode: String,//订单号
        val orderShipStatus: String,//订单状态
        val orderStatus: String,
        val orderType: String,//订单类型
        val remark: String,//备注
        val seller: String,
        val sellerPhone: String,
        val settleStatus: String,//结算状态
        val settlementType: Int,//结算方式
        val shipStatus: String,
        val startPortId: String,//装货港id
        val startPortName: String,//装货港名称
        val status: String,//状态
        val taxRate: Int,//税点
        val transportTerms: String//运输条款
)
