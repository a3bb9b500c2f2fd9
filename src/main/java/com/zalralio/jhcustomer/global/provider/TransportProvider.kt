/*
 * Subclass of AndroidX FileProvider that shares files through content URIs.
 */
package com.zalralio.jhcustomer.global.provider

import androidx.core.content.FileProvider

class TransportProvider : FileProvider()
