/*
 * Abstract binding for an info row that exposes only its LinearLayout. It keeps five nullable
 * inputs: a title, a title-visibility flag, content text, an empty message and a divider-colour
 * flag. Subclasses implement the setters, store the values in these fields and apply them to the
 * layout.
 */
package com.ixtafen.cxmobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InfoItemBinding extends ViewDataBinding {

	/**
	 * Boxed Boolean, so null is a possible third state besides true and false.
	 */
	@Nullable
    @Bindable
	protected Boolean mIsDividerLightColor;
	@Nullable
    @Bindable
	protected String mContent;
	@Nullable
    @Bindable
	protected Boolean mIsTitleVisible;
	@Nullable
    @Bindable
	protected String mEmptyMessage;
	@Nullable
    @Bindable
	protected String mTitle;
	@NonNull
	public final android.widget.LinearLayout llInfoItem;
	protected InfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.widget.LinearLayout llInfoItem
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.llInfoItem = llInfoItem;
	}
	public abstract void setIsDividerLightColor(@Nullable Boolean IsDividerLightColor);
	public abstract void setContent(@Nullable String Content);
	public abstract void setIsTitleVisible(@Nullable Boolean IsTitleVisible);
	public abstract void setEmptyMessage(@Nullable String EmptyMessage);
	public abstract void setTitle(@Nullable String Title);
}
