package com.jallenex.tsp

import androidx.databinding.MergedDataBinderMapper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tsp module's mapper holds no layouts: it hands the lookups to the module mappers it lists. */
@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {
    @Test
    fun aMergedMapperFindsTheLayoutsOfTheModulesItLists() {
        val tag = "layout/cx_cta_checkbox_0"
        assertEquals(0, DataBinderMapperImpl().getLayoutId(tag))
        val merged = MergedDataBinderMapper().apply { addMapper(DataBinderMapperImpl()) }
        assertEquals(com.jallenex.mobile.uicomponent.R.layout.cx_cta_checkbox, merged.getLayoutId(tag))
    }
}
