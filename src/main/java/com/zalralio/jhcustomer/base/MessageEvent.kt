package com.zalralio.jhcustomer.base

class MessageEvent<T> {
    /**
     * Setters are private, so values can only be assigned inside this class.
     */
    var type: Int? = null
        private set
    var data: T? = null
        private set

}
