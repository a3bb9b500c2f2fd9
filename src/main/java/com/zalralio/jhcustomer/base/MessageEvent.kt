package com.zalralio.jhcustomer.base

class MessageEvent<T>(type: Int? = null, data: T? = null) {
    /**
     * Values are given to the constructor; setters are private, so a posted event is not changed.
     */
    var type: Int? = type
        private set
    var data: T? = data
        private set

}
