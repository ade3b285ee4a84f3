/*
 * Holds a stream's address and port as strings, set once and exposed only through toString.
 */
package aero.panasonic.inflight.services.extv;

class RemoteAddress
{
	private String address;
	private String port;

	public RemoteAddress(String address, String port)
	{
		this.address = address;
		this.port = port;
	}

	@Override
	public String toString()
	{
		return "ChannelRemoteAddress: " + address + "ChannelRemotePort : " + port;
	}

}
