/*
 * Filters by a single Images value: equality and hashing delegate to that value, and the parcel
 * sent to the service carries only its URL.
 */
package aero.panasonic.inflight.services.extv;

import aero.panasonic.inflight.services.ifedataservice.aidl.EPGFilterParcelable;

final class ImageFilter extends FilterBase
{
	private Images images;

	protected ImageFilter(Images images)
	{
		this.images = images;
	}

	@Override
	public final boolean equals(Object obj)
	{
		if (obj instanceof ImageFilter == false)
		{
			return false;
		}

		if (obj == this)
		{
			return true;
		}

		ImageFilter blObj = (ImageFilter) obj;

		if (images.equals(blObj.images))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	@Override
	public final int hashCode()
	{
		int hash = 0;
		hash = hash + images.hashCode();
		return hash;
	}

	@Override
	protected final EPGFilterParcelable toParcelable()
	{
		// Type, width and height are not sent; only the URL reaches the service.
		return new EPGFilterParcelable(images.getUrl());
	}
}
