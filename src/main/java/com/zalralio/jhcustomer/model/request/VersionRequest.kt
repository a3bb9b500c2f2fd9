/*
 * Current app version, filled from AppManager.version by SplashViewModel.
 */
package com.zalralio.jhcustomer.model.request

data class VersionRequest(val version: String)
