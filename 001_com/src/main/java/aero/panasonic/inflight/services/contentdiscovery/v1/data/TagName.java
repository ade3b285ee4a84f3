/*
 * Holds the name string of a tag, which Tag compares through getName.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1.data;

public class TagName extends ContentDiscoveryData
{
	private String name;

	public TagName(String name)
	{
		super(DataType.TYPE_TAG_NAME);
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
