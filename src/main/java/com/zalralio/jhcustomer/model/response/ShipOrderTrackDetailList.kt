package com.zalralio.jhcustomer.model.response

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Row for a multi-type list adapter; itemType picks the view layout and title is set at
 * construction, while the track fields arrive from parsing.
 */
class ShipOrderTrackDetailList(itemType: Int,title:String) : MultiItemEntity{
    /**
     * completeDate : 船到日期（入港使用）
     * content : 轨迹内容
     * createTime : 创建日期
     * departureDate : 船离日期（出港使用）
     * driverName : 司机姓名
     * driverPhone : 司机电话
     * emptyOrHeavy : 重空标识
     * endTime : 结束时间
     * fleetName : 车队名称
     * iconFlag : 轨迹中图标显示标识
     * id : 主键
     * jhFlag : 集互运标识
     * linkMan : 对应接车人名称
     * linkManPhone : 对应接车人电话
     * opeType : 0= 进港 1 = 出港 2=内陆轨迹
     * operatorId : 操作人id
     * operatorName : 操作人姓名
     * portFlag : 口岸标识
     * portName : 口岸名称
     * readyToPort : 装港时间 添加轨迹中“装港”的时间
     * remark : 备注
     * shipName : 船名
     * trackPics : 轨迹图片
     * trackType : 内陆轨迹类型
     * tractorNumber : 车头数量
     * trailerNumber : 车挂数量
     * type : 类型（起运港还是目的港 ）
     * voyageNumber : 航次
     */
    var completeDate:String?=null
        private set
    var content:String?=null
    var createTime:String?=null
    var departureDate:String?=null
        private set
    var driverName:String?=null
        private set
    var driverPhone:String?=null
        private set
    var emptyOrHeavy:String?=null
        private set
    var endTime:String?=null
    var fleetName:String?=null
        private set
    var iconFlag:Int?=null
        private set
    var id:String?=null
        private set
    /**
     * Overrides the adapter contract; changing it after the row is shown does not re-render until
     * the list is refreshed.
     */
    override var itemType: Int = itemType
    var jhFlag:Int?=null
    var linkMan:String?=null
        private set
    var linkManPhone:String?=null
        private set
    /**
     * The sample payload sends opeType as the string "0" while this field is Int?, so parsing
     * relies on the converter coercing it.
     */
    var opeType:Int?=null
        private set
    var operatorId:String?=null
        private set
    var operatorName:String?=null
        private set
    var portFlag:String?=null
        private set
    var portName:String?=null
        private set
    var readyToPort:String?=null
        private set
    var remark:String?=null
        private set
    var shipName:String?=null
        private set
    var trackPics:String?=null
        private set
    var trackType:Int?=null
        private set
    var tractorNumber:String?=null
        private set
    var trailerNumber:String?=null
        private set
    var type:String?=null
        private set
    var voyageNumber:String?=null
        private set

    var title: String = title
}
