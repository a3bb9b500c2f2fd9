package com.zalralio.jhcustomer.model.response

import java.io.Serializable

/**
 * @description 提单/关单跟踪详情
 */
class ShipTrackOrderDetailResponse : Serializable {
    /**
     * consignee :
     * consigneeAddress :
     * consigneeArea : 四平市
     * consigneeCity : 吉林省
     * consigneePhone :
     * consigneeProvince : 中国
     * consigneeTitle : xxx公司
     * consignor :
     * consignorAddress :
     * consignorArea : 四平
     * consignorCity : 吉林省
     * consignorPhone :
     * consignorProvince : 中国
     * containerNo : HLX466541,HLX0022343
     * containerNum : 2
     * containerSealNo : p1545541 p12231221
     * containerType : 40GP,40HQ
     * createTime : 2020-11-10 19:37:45
     * custName :
     * endPortId : null
     * endPortName : null
     * goodsName : 羽绒被,羽绒袄,羽绒背心
     * handler :
     * handlerPhone :
     * id : 1
     * invoiceType : 0-专用 1-普通
     * loadingTime : 2020-11-10 19:37:45
     * orderCode : XDACBCBS-09
     * orderShipStatus : 0
     * orderStatus : 0
     * orderType : 0-外贸销售 1-东北销售 2-出口采购 3-国内采购
     * remark : 备注信息
     * seller :
     * sellerPhone :
     * settleStatus : 0-未结算 1-结算中 2-结算完成
     * settlementType : 0-全款 1-定金
     * shipStatus : 0-未委托 1-已委托 2-托单中
     * startPortId : null
     * startPortName : null
     * status : 4-已完成 3-航行中 2-离港 1-扫码 0-跟踪
     * taxRate : 13
     * transportTerms : 0-代垫 1-代收 2-现结
     */
    var consignee: String? = null
        private set
    var consigneeAddress: String? = null
        private set
    var consigneeArea: String? = null
        private set
    var consigneeCity: String? = null
        private set
    var consigneePhone: String? = null
        private set
    var consigneeProvince: String? = null
        private set
    var consigneeTitle: String? = null
        private set
    var consignor: String? = null
        private set
    var consignorAddress: String? = null
        private set
    var consignorArea: String? = null
        private set
    var consignorCity: String? = null
        private set
    var consignorPhone: String? = null
        private set
    var consignorProvince: String? = null
        private set
    /**
     * Several values share one string; containerNo and containerType are comma separated while
     * containerSealNo uses spaces, so split each with its own separator.
     */
    var containerNo: String? = null
        private set
    var containerNum: String? = null
        private set
    var containerSealNo: String? = null
        private set
    var containerType: String? = null
        private set
    var createTime: String? = null
        private set
    var custName: String? = null
        private set
    var endPortId: String? = null
        private set
    var endPortName: String? = null
        private set
    var goodsName: String? = null
        private set
    var handler: String? = null
        private set
    var handlerPhone: String? = null
        private set
    var id: String? = null
        private set
    /**
     * Coded fields such as invoiceType, orderType, settleStatus, settlementType, shipStatus,
     * status and transportTerms are strings holding codes, so compare against "0", not 0.
     */
    var invoiceType: String? = null
        private set
    var loadingTime: String? = null
        private set
    var orderCode: String? = null
        private set
    /**
     * Unlike the other status codes this one is Int?, so compare it numerically.
     */
    var orderShipStatus: Int? = null
        private set
    var orderStatus: String? = null
        private set
    var orderType: String? = null
        private set
    var remark: String? = null
        private set
    var seller: String? = null
        private set
    var sellerPhone: String? = null
        private set
    var settleStatus: String? = null
        private set
    var settlementType: String? = null
        private set
    var shipStatus: String? = null
        private set
    var startPortId: String? = null
        private set
    var startPortName: String? = null
        private set
    var status: String? = null
        private set
    var taxRate: String? = null
        private set
    var transportTerms: String? = null
        private set
}
