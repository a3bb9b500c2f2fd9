// Stand-in for SmartTable (com.bin.david.form): marks a field as a column; columns are ordered by id.
package com.bin.david.form.annotation

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class SmartColumn(val id: Int = 0, val name: String = "")
