/*
 * Run environments; only PUBLISH is defined.
 */
package com.zalralio.jhcustomer.manager

/**
 * 运行环境
 */
enum class YchEnvironment {
    PUBLISH
}
