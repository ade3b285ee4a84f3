package com.jallenex.mobile.core.storage

import java.lang.reflect.Type

/**
 * A PersistentStore written with data-named operations (the Realm storage): load, save, update
 * and remove run through getData, addData, updateData and deleteData.
 */
interface Storage : PersistentStore {
    fun getData(key: String, dataType: Type): Any?
    fun addData(key: String, data: Any)
    fun updateData(key: String, data: Any?)
    fun deleteData(key: String, dataType: Type)

    override fun load(key: String, type: Type): Any? = getData(key, type)
    override fun save(key: String, value: Any) = addData(key, value)
    override fun update(key: String, value: Any) = updateData(key, value)
    override fun remove(key: String, type: Type) = deleteData(key, type)
}
