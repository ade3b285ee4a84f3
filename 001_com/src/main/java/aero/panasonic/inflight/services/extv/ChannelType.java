/*
 * Enumerates channel media kinds, each paired with a display label that getChannelType returns.
 */
package aero.panasonic.inflight.services.extv;

enum ChannelType
{
	AUDIO("Audio"),

	VIDEO("Video"),

	AUDIO_VIDEO("Audio Video");

	private String mStatus;

	ChannelType(String status)
	{
		mStatus = status;
	}

	protected final String getChannelType()
	{
		return mStatus;
	}
}
