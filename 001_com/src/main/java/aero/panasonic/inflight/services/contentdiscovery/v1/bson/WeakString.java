/*
 * Holds a string either as a UTF-8 slice of a shared byte array, decoded on the first toString, or
 * as a ready String.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1.bson;

import java.nio.ByteBuffer;

public class WeakString
{
	private byte[] bytes;
	private int start;
	private int len;
	public String myString = "";
	private boolean decoded;
	
	public WeakString(byte[] b, int pos, int locallen)
	{
		bytes = b;
		start = pos;
		len = locallen;
		
		decoded = false;
	}// WeakString
	
	public WeakString(String initialValue)
	{
		myString = initialValue;
		decoded = true;
	}// WeakString
	
	/**
	 * Decodes once, then drops the array reference; later calls return the cached String.
	 */
	public String toString()
	{
		if (!decoded)
		{
			myString = new String(bytes, start, len, BsonValue.charset);
			decoded = true;
			bytes = null;
		}// if

		return myString;
	}// toString
	
	/**
	 * Writes the BSON string form: a length counting the trailing zero, the bytes, then the zero;
	 * an undecoded slice is copied byte by byte.
	 */
	public void writeBytes(ByteBuffer b)
	{
		if (decoded)
		{
			byte[] encoded = myString.getBytes(BsonValue.charset);
			b.putInt(encoded.length + 1);
			b.put(encoded);
			b.put((byte)0);
		}
		else
		{
			b.putInt(len + 1);
			for (int k=start; k<start + len; k++)
				b.put(bytes[k]);

			b.put((byte)0);
		}
	}// writeBytes
}// class
