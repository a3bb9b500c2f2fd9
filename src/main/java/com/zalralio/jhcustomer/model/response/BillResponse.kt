/*
 * Holds one page of bill records: the total count and paging flags, plus a mutable list of Bill
 * rows. The SmartTable library lays those rows out as a grid whose columns come from the
 * SmartColumn annotations. Only num, voyage and seagoing are vars, so they are the only row values
 * that can be set after parsing.
 */
package com.zalralio.jhcustomer.model.response

import com.bin.david.form.annotation.SmartColumn
import com.bin.david.form.annotation.SmartTable

/**
 * pageNum, together with isFirstPage, isLastPage and the has-previous or has-next flags, tells a
 * caller whether to request another page.
 */
class BillResponse(
    val total: Int, val isFirstPage: Boolean,
    val isLastPage: Boolean,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean,
    val pageNum: Int,
    val list: MutableList<Bill>
) {
    /**
     * Annotated fields become columns ordered by id, from 1 to 14. Because Bill is inner, each
     * instance needs an enclosing BillResponse.
     */
    @SmartTable(name = "")
    inner class Bill(
        val voyageNumber: String,
        val shipName: String,
        val seagoingShipName: String,
        val seagoingShipVoyage: String,
        @SmartColumn(id = 1, name = "序号")
        var num: Int,
        @SmartColumn(id = 2, name = "箱号")
        val containerNo: String,
        @SmartColumn(id = 3, name = "金额（元）")
        val amount: String,
        @SmartColumn(id = 4, name = "箱型箱量")
        val containerType: String,
        @SmartColumn(id = 5, name = "订单创建日期")
        val orderCreateTime: String,
        @SmartColumn(id = 6, name = "营销")
        val sellerName: String,//营销
        @SmartColumn(id = 7, name = "客服")
        val handlerName: String,//客服
        @SmartColumn(id = 8, name = "运输条款")
        val transportTerms: String,
        @SmartColumn(id = 9, name = "货名")
        val goodsName: String,//货名
        @SmartColumn(id = 10, name = "实际装箱时间")
        val truckLoadingTime: String, //实际装箱时间
        @SmartColumn(id = 11, name = "驳船船名航次")
        var voyage: String,
        @SmartColumn(id = 12, name = "海船船名航次")
        var seagoing: String,
        @SmartColumn(id = 13, name = "发货地址")
        val consignorAddressInfo: String,//发货地址
        @SmartColumn(id = 14, name = "收货地址")
        val consigneeAddressInfo: String //收货地址
    )
}
