/*
 * Holds one track-detail reply: a list of ShipOrderTrackDetailList entries, each usable as a
 * multi-type adapter item, plus a list of time differences.
 */
package com.zalralio.jhcustomer.model.response

/**
 * Both lists are non-null; data-class equality compares them element by element, but list entries
 * compare by identity since their class defines no equals.
 */
data class ShipOrderTrackDetailResponse(
    /**
     * list : [{"arriveDate":"2021-01-01 00:00:00","completeDate":"2021-01-01 00:00:00","content":"xxxxxx","createTime":"2021-01-01 00:00:00","departureDate":"2021-01-01 00:00:00","driverName":"xxx","driverPhone":"xxx","emptyOrHeavy":"xxx","endTime":"2021-01-01 00:00:00","fleetName":"xxx","iconFlag":0,"id":"xxx","jhFlag":0,"linkMan":"xxx","linkManPhone":"xxx","opeType":"0","operatorId":"xxx","operatorName":"xxx","portFlag":"xxx","portName":"xxx","readyToPort":"2021-01-01 00:00:00","remark":"xxx","shipName":"xxx","trackPics":"xxx","trackType":0,"tractorNumber":"xxx","trailerNumber":"xxx","type":"xxx","voyageNumber":"xxx"}]
     * timeDiffs : [0,0,0]
     */

    val list: List<ShipOrderTrackDetailList>,
    val timeDiffs: List<String>
)
