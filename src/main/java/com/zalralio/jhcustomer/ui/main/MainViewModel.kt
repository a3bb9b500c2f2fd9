/*
 * Empty view model that fills MainActivity's typed BaseViewModel slot.
 */
package com.zalralio.jhcustomer.ui.main

import com.zalralio.jhcustomer.base.BaseViewModel

class MainViewModel : BaseViewModel() {

}
