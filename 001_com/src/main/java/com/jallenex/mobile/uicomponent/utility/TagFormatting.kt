/*
 * How a text treats one kind of HTML tag: Unspecified takes the default formatting (the tag is
 * applied), Ignored drops the tag and keeps only its content.
 */
package com.jallenex.mobile.uicomponent.utility

enum class TagFormatting { Unspecified, Ignored }
