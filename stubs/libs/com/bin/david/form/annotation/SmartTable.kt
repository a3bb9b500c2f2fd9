// Stand-in for SmartTable (com.bin.david.form): marks a row class; name is the table's title.
package com.bin.david.form.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class SmartTable(val name: String = "")
