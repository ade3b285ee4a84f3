/*
 * Holds an optional app, pillar and path of names plus an enabled flag, and can travel in a Parcel
 * or be put together through Builder. The companion's build runs a configuring block on a fresh
 * Builder, so each call starts from nulls.
 */
package com.jallenex.cxmobile.lrp.model

import android.os.Parcel
import android.os.Parcelable

data class TaggingContext(
    val app: String? = null,
    val pillar: String? = null,
    val path: List<String>? = null,
    val enabled: Boolean = true
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them: app, pillar, path, then enabled as
     * one byte. Changing one side alone misreads every field after the change.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(app)
        parcel.writeString(pillar)
        parcel.writeStringList(path)
        parcel.writeByte(if (enabled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Builder {
        private var app: String? = null
        private var pillar: String? = null
        private var name: List<String>? = null

        fun setApp(app: String) {
            this.app = app
        }

        fun setPillar(pillar: String) {
            this.pillar = pillar
        }

        fun setName(name: List<String>) {
            this.name = name
        }

        fun setNames(vararg name: String) {
            this.name = name.toList()
        }

        /** Adds [names] to the path, after the ones it holds. */
        fun bucket(vararg names: String) {
            // For example, a path of ["a"] followed by bucket("b", "c") becomes ["a", "b", "c"]. A
            // null path counts as empty.
            this.name = this.name.orEmpty() + names
        }

        /**
         * The builder's name becomes path. Builder has no way to set enabled, so it keeps its
         * default of true.
         */
        fun build(): TaggingContext = TaggingContext(app, pillar, name)
    }

    /**
     * The companion is named CREATOR, the field that Parcelable unmarshalling looks up to rebuild
     * a TaggingContext from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<TaggingContext> {

        val empty = TaggingContext()

        override fun createFromParcel(parcel: Parcel): TaggingContext {
            return TaggingContext(parcel)
        }

        override fun newArray(size: Int): Array<TaggingContext?> {
            return arrayOfNulls(size)
        }

        fun build(configBlock: Builder.() -> Unit): TaggingContext {
            return Builder().apply(configBlock).build()
        }
    }
}
