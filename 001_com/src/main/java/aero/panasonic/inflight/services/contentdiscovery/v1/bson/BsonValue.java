/*
 * Converts between BSON bytes and an in-memory tree of values, and renders that tree as JSON text.
 * One class stands for every node kind, chosen by the type byte: scalars keep their value in one
 * field, documents keep an insertion-ordered map and arrays keep a list. Parsing starts at a
 * factory and runs through readDocument or readArray. These call the private buffer constructor
 * once per element, and that constructor recurses back into them for nested documents and arrays.
 * Parsed strings stay WeakString slices of the input array until decoded, and callers passing a
 * buffer directly must set little-endian order.
 */
package aero.panasonic.inflight.services.contentdiscovery.v1.bson;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class BsonValue implements Iterable<BsonValue>
{
	/**
	 * BSON type code; it decides which of the fields below holds this node's value.
	 */
	private byte type;
	private WeakString weakString;
	private double doubleValue;
	private boolean boolValue;
	private int intValue;
	private long longValue;
	private Map<String, BsonValue> map;
	private List<BsonValue> items;

	protected static Charset charset = Charset.forName("UTF-8");

	/**
	 * Writes a JSON array as a BSON array keyed by decimal indices "0", "1", and so on. It
	 * reserves four bytes at the current position, then back-fills them with the total length,
	 * counting those four bytes and the closing zero, so an empty array gives 4 + 1 = 5. Elements
	 * that are not a String, JSONObject, JSONArray, Integer, Long or Double write no bytes. The
	 * buffer must have room, and its byte order is left to the caller.
	 */
	public static void JSONArrayToBson(JSONArray array, ByteBuffer b) throws Exception
	{
		int pos = b.position();
		b.position(b.position() + 4);

		for (int i=0; i<array.length(); i++)
		{
			Object o = array.get(i);
			
			if (o instanceof String)
			{
				b.put((byte)2);
				b.put(Integer.toString(i).getBytes());
				b.put((byte)0);
				String s = (String) o;
				byte[] sBytes = s.getBytes();
				b.putInt(sBytes.length + 1);
				b.put(sBytes);
				b.put((byte) 0);
			}
			else if (o instanceof JSONObject)
			{
				b.put((byte)3);
				b.put(Integer.toString(i).getBytes());
				b.put((byte)0);
				JSONObjectToBson((JSONObject)o, b);
			}
			else if (o instanceof JSONArray)
			{
				b.put((byte)4);
				b.put(Integer.toString(i).getBytes());
				b.put((byte)0);
				JSONArrayToBson((JSONArray)o, b);
			}
			else if (o instanceof Integer)
			{
				b.put((byte)16);
				b.put(Integer.toString(i).getBytes());
				b.put((byte)0);
				b.putInt((Integer)o);
			}
			else if (o instanceof Long)
			{
				b.put((byte)18);
				b.put(Integer.toString(i).getBytes());
				b.put((byte)0);
				b.putLong((Long)o);
			}
			else if (o instanceof Double)
			{
				b.put((byte)1);
				b.put(Integer.toString(i).getBytes());
				b.put((byte)0);
				b.putDouble((Double)o);
			}
		}

		// Closing zero, then jump back to fill the reserved length slot and return to the end.
		b.put((byte)0);
		int newPos = b.position();
		b.position(pos);
		b.putInt(newPos - pos);
		b.position(newPos);
	}

	/**
	 * Same layout as JSONArrayToBson, but keyed by the object's own keys in its iteration order;
	 * Boolean values are also written, as type 8 with one byte of 1 or 0.
	 */
	public static void JSONObjectToBson(JSONObject obj, ByteBuffer b) throws Exception
	{
		int pos = b.position();
		b.position(b.position() + 4);

		Iterator itor = obj.keys();
		while (itor.hasNext())
		{
			String key = (String) itor.next();
			Object o = obj.get(key);
			
			if (o instanceof String)
			{
				b.put((byte)2);
				b.put(key.getBytes());
				b.put((byte)0);
				String s = (String) o;
				byte[] sBytes = s.getBytes();
				b.putInt(sBytes.length + 1);
				b.put(sBytes);
				b.put((byte) 0);
			}
			else if (o instanceof JSONObject)
			{
				b.put((byte)3);
				b.put(key.getBytes());
				b.put((byte)0);
				JSONObjectToBson((JSONObject)o, b);
			}
			else if (o instanceof JSONArray)
			{
				b.put((byte)4);
				b.put(key.getBytes());
				b.put((byte)0);
				JSONArrayToBson((JSONArray)o, b);
			}
			else if (o instanceof Integer)
			{
				b.put((byte)16);
				b.put(key.getBytes());
				b.put((byte)0);
				b.putInt((Integer)o);
			}
			else if (o instanceof Long)
			{
				b.put((byte)18);
				b.put(key.getBytes());
				b.put((byte)0);
				b.putLong((Long)o);
			}
			else if (o instanceof Double)
			{
				b.put((byte)1);
				b.put(key.getBytes());
				b.put((byte)0);
				b.putDouble((Double)o);
			}
			else if (o instanceof Boolean)
			{
				b.put((byte)8);
				b.put(key.getBytes());
				b.put((byte)0);
				b.put((byte)( ((Boolean)o)?1:0 ));
			}
		}

		b.put((byte)0);
		int newPos = b.position();
		b.position(pos);
		b.putInt(newPos - pos);
		b.position(newPos);
	}

	/**
	 * Parses an array body at the buffer's position and keeps only the element values, in order.
	 * arrayEnd is the index of the closing zero, because the position is read before getInt moves
	 * past the length: a length of 5 at position 0 gives arrayEnd 4. The first check rejects
	 * lengths under 5, whose end would fall inside the length field itself.
	 */
	private void readArray(ByteBuffer byteb) throws Exception
	{
		int arrayEnd = byteb.position() + byteb.getInt() - 1;
		if (arrayEnd < byteb.position())
			throw new Exception("Error reading array: promised length less than 1");

		if (arrayEnd + 1 > byteb.limit())
			throw new Exception("Error reading array: promised length outside buffer limit");

		if (byteb.get(arrayEnd) != 0)
			throw new Exception("Error reading array: does not end with 0x00 byte");

		items = new ArrayList<BsonValue>();
		while (byteb.position() < arrayEnd)
		{
			byte type = byteb.get();
			// array element keys are skipped; only the values are kept
			readCString(byteb);

			BsonValue val = new BsonValue(byteb, type);
			items.add(val);
		}

		// Consumes the terminator; a non-zero byte here means the last element did not end exactly
		// at arrayEnd.
		if (byteb.get() != 0)
			throw new Exception("Error reading array: contents out of bounds");
	}

	/**
	 * Reads bytes up to and including the zero terminator and decodes the bytes before it as UTF-8
	 * from the backing array. It indexes the array by buffer position, so the buffer must be
	 * array-backed with offset zero, as allocate and wrap give. A missing terminator reads to the
	 * limit and throws BufferUnderflowException.
	 */
	private static String readCString(ByteBuffer byteb)
	{
		int origin = byteb.position();
		int len = 0;
		while (byteb.get() != 0) len++;

		return new String(byteb.array(), origin, len, charset);
	}

	/**
	 * Same framing and checks as readArray, but keys are kept. The LinkedHashMap keeps file order,
	 * and a repeated key keeps its first position with the last value.
	 */
	private void readDocument(ByteBuffer byteb) throws Exception
	{
		int docEnd = byteb.position() + byteb.getInt() - 1;
		if (docEnd < byteb.position())
			throw new Exception("Error reading document: promised length less than 1");

		if (docEnd + 1 > byteb.limit())
			throw new Exception("Error reading document: promised length outside buffer limit");

		if (byteb.get(docEnd) != 0)
			throw new Exception("Error reading document: does not end with 0x00 byte");

		map = new LinkedHashMap<String, BsonValue>();
		while (byteb.position() < docEnd)
		{
			byte type = byteb.get();

			String key = readCString(byteb);

			BsonValue val = new BsonValue(byteb, type);

			map.put(key, val);
		}

		if (byteb.get() != 0)
			throw new Exception("Error reading array: contents out of bounds");
	}

	/**
	 * Expects the buffer positioned at an array's length prefix and already little-endian;
	 * readArray replaces the list created here.
	 */
	public static BsonValue makeArray(ByteBuffer byteb ) throws Exception
	{
		BsonValue a = new BsonValue( (byte)4);
		a.items = new ArrayList<BsonValue>();
		a.readArray(byteb);

		return a;
	}

	/**
	 * Reads the whole file into a heap buffer, rewinds it so parsing starts at byte 0, and sets
	 * little-endian order before parsing.
	 */
	public static BsonValue makeArray(String filename ) throws Exception
	{
		FileInputStream ifstr = new FileInputStream(filename);
		FileChannel ifchan = ifstr.getChannel();
		ByteBuffer byteb = ByteBuffer.allocate( (int)ifchan.size() );
		ifchan.read(byteb);
		byteb.rewind();
		byteb.order(ByteOrder.LITTLE_ENDIAN);
		ifchan.close();
		ifstr.close();

		return makeArray(byteb);
	}

	/**
	 * The buffer is sized by available(), and reads go straight into its backing array, so the
	 * buffer's position stays 0 and needs no rewind. Any failure is printed and turned into a null
	 * result instead of an exception.
	 */
	public static BsonValue makeArray( InputStream ifStream )
	{
		try
		{
			ByteBuffer byteb = ByteBuffer.allocate( ifStream.available() );
			while (ifStream.read(byteb.array() ) != -1 ) ;
			byteb.order(ByteOrder.LITTLE_ENDIAN);

			return makeArray(byteb);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	public static BsonValue makeArray(byte[] fromBinary) throws Exception
	{
		ByteBuffer byteb = ByteBuffer.wrap(fromBinary);
		byteb.order(ByteOrder.LITTLE_ENDIAN);

		return makeArray(byteb);
	}


	/**
	 * Empty array node, ready for add.
	 */
	public static BsonValue makeArray()
	{
		BsonValue a = new BsonValue((byte)4);
		a.items = new ArrayList<BsonValue>();
		return a;
	}

	/**
	 * Document counterpart of makeArray(ByteBuffer); the buffer order must already be
	 * little-endian.
	 */
	public static BsonValue makeDocument(ByteBuffer byteb) throws Exception
	{
		BsonValue d = new BsonValue((byte)3);
		d.map = new LinkedHashMap<String, BsonValue>();
		d.readDocument(byteb);

		return d;
	}

	public static BsonValue makeDocument(String filename) throws Exception
	{
		FileInputStream ifstr = new FileInputStream(filename);
		FileChannel ifchan = ifstr.getChannel();
		ByteBuffer byteb = ByteBuffer.allocate((int)ifchan.size());
		ifchan.read(byteb);
		byteb.rewind();
		byteb.order(ByteOrder.LITTLE_ENDIAN);
		ifchan.close();
		ifstr.close();

		return makeDocument(byteb);
	}


	public static BsonValue makeDocument(byte[] fromBinary) throws Exception
	{
		ByteBuffer byteb = ByteBuffer.wrap(fromBinary);
		byteb.order(ByteOrder.LITTLE_ENDIAN);

		return makeDocument(byteb);
	}// makeDocument

	/**
	 * Same input handling as makeArray(InputStream), but failures propagate as exceptions.
	 */
	public static BsonValue makeDocument( InputStream ifStream ) throws Exception
	{
		ByteBuffer byteb = ByteBuffer.allocate(ifStream.available());
		while( ifStream.read( byteb.array() ) != -1 ) ;

		byteb.order( ByteOrder.LITTLE_ENDIAN );

		return makeDocument( byteb );
	}// makeDocument


	/**
	 * Reads one element payload of the given type at the buffer's position and leaves the position
	 * just past it; the caller has already consumed the type byte and key. An unknown type throws,
	 * which aborts the whole parse.
	 */
	private BsonValue(ByteBuffer byteb, byte type2) throws Exception
	{
		type = type2;
		switch (type)
		{
			case 0x01: // double
				doubleValue = byteb.getDouble();
				break;

			case 0x02: // string
				// strLen counts the trailing zero, so "ab" is stored as length 3 followed by 'a',
				// 'b', 0. The check requires that zero at position + strLen - 1, and the string
				// keeps only strLen - 1 bytes.
				int strLen = byteb.getInt();
				if (strLen < 0 || byteb.position()+strLen > byteb.limit() || byteb.get(byteb.position()+strLen-1) != 0x00 )
					throw new Exception("Error reading string: promised length did not match buffer state");

				// Nothing is copied or decoded here; WeakString keeps a reference into the
				// buffer's array.
				weakString = new WeakString(byteb.array(), byteb.position(), strLen-1);
				byteb.position(byteb.position() + strLen);
				break;

			case 0x08: // boolean
				// Only byte 1 reads as true; any other byte reads as false.
				boolValue = ( byteb.get() == 0x01 );
				break;

			case 0x03: // doc
				this.readDocument(byteb);
				break;

			case 0x04: // array
				this.readArray(byteb);
				break;

			// Datetime and 64-bit integer share longValue, and isLong reports both.
			case 0x09: // datetime
			case 0x12: // hi-res longint
				longValue = byteb.getLong();
				break;

			case 0x10: // lo-res integers
				intValue = byteb.getInt();
				break;

			// Null carries no payload bytes.
			case 0x0A: // null
				break;

			default:
				System.out.println("Did not recognize "+type);
				throw new Exception("Unrecognized type");
		}
	}

	private BsonValue(byte t)
	{
		type = t;
	}

	/**
	 * A public no-argument construction gives an empty document ready for put.
	 */
	public BsonValue()
	{
		this((byte)3);
		map = new LinkedHashMap<String, BsonValue>();
	}

	public BsonValue(String value)
	{
		type = 2;
		weakString = new WeakString(value);
	}

	public BsonValue(double value)
	{
		type = 1;
		doubleValue = value;
	}

	public BsonValue(int value)
	{
		type = 16;
		intValue = value;
	}

	public BsonValue(long value)
	{
		type = 18;
		longValue = value;
	}

	/**
	 * Returns null both for a missing key and when this node is not a document; has relies on
	 * that.
	 */
	public BsonValue get(String key)
	{
		if (type != 3)
			return null;

		return map.get(key);
	}

	public BsonValue get(int ix)
	{
		if (type == 4 && ix>=0 && items.size()>ix)
			return items.get(ix);

		return null;
	}

	/**
	 * The as* accessors return the raw field without checking type, so a node of another type
	 * yields 0, 0.0 or false.
	 */
	public boolean asBoolean()
	{
		return boolValue;
	}

	public double asDouble()
	{
		return doubleValue;
	}

	public int asInt()
	{
		return intValue;
	}

	public long asLong()
	{
		return longValue;
	}

	/**
	 * Works for any type because it goes through toString; an int node holding 7 gives "7".
	 */
	public String asString()
	{
		return toString();
	}

	public boolean containsKey(String key)
	{
		if (type != 3)
			return false;

		return map.containsKey(key);
	}

	public Set<Map.Entry<String, BsonValue>> entries()
	{
		if (type == 3)
			return map.entrySet();
		else
			return null;
	}

	public boolean has(String key)
	{
		return get(key) != null;
	}

	public boolean isArray()
	{
		return type == 4;
	}

	public boolean isBoolean()
	{
		return type == 8;
	}

	public boolean isDocument()
	{
		return type == 3;
	}

	public boolean isDouble()
	{
		return type == 1;
	}

	public boolean isInt()
	{
		return type == 16;
	}

	public boolean isLong()
	{
		return type == 9 || type == 18;
	}

	public boolean isString()
	{
		return type == 2;
	}
	
	/**
	 * Returns null for scalar nodes, so a for-each over a scalar throws; writeArray and write
	 * iterate arrays through this method.
	 */
	public Iterator<BsonValue> iterator()
	{
		switch(type)
		{
			case 0x04: // array
				return items.listIterator();
				
			case 0x03: // doc
				return map.values().iterator();
		}
		
		return null;
	}

	public Set<String> keys()
	{
		if (type == 3)
			return map.keySet();
		else
			return null;
	}

	/**
	 * Only documents have a map, so on any other node the put is ignored; each put returns this
	 * for chaining. The primitive overloads wrap the value in a new node.
	 */
	public BsonValue put(String key, BsonValue value)
	{
		if (map != null)
			map.put(key, value);

		return this;
	}

	public BsonValue put(String key, String value)
	{
		if (map != null)
			map.put(key, new BsonValue(value));

		return this;
	}

	public BsonValue put(String key, int value)
	{
		if (map != null)
			map.put(key, new BsonValue(value));

		return this;
	}

	public BsonValue put(String key, double value)
	{
		if (map != null)
			map.put(key, new BsonValue(value));

		return this;
	}

	public BsonValue put(String key, long value)
	{
		if (map != null)
			map.put(key, new BsonValue(value));

		return this;
	}


	public void remove(int ix)
	{
		if (type == 4 && ix>=0 && items.size()>ix)
			items.remove(ix);
	}

	public void remove(String key)
	{
		if (type != 3)
			return;

		map.remove(key);
	}

	public int size()
	{
		switch(type)
		{
			case 0x04: // array
				return items.size();
				
			case 0x03: // doc
				return map.size();
		}
		
		return 0;
	}
	
	/**
	 * Only arrays have a list, so add is ignored on other nodes; it returns this for chaining.
	 */
	public BsonValue add(BsonValue b)
	{
		if (items != null)
			items.add(b);

		return this;
	}

	public BsonValue add(String item)
	{
		if (items != null)
			items.add(new BsonValue(item));

		return this;
	}

	public BsonValue add(int item)
	{
		if (items != null)
			items.add(new BsonValue(item));

		return this;
	}

	public BsonValue add(double item)
	{
		if (items != null)
			items.add(new BsonValue(item));

		return this;
	}

	public BsonValue add(long item)
	{
		if (items != null)
			items.add(new BsonValue(item));

		return this;
	}

	/**
	 * Works only on documents, since map is null otherwise. Nested values are flattened with
	 * toString, so a sub-document becomes its map's toString text rather than JSON.
	 */
	public HashMap<String, String> toHashMap()
	{
		HashMap<String,String> m = new HashMap<String,String>();
		for (String key : map.keySet() )
			m.put(key, map.get(key).toString());

		return m;
	}

	/**
	 * Builds JSON text recursively through writeValue, writeDocument and writeArray.
	 */
	public String toJson()
	{
		StringWriter strw = new StringWriter();
		writeValue(strw);
		return strw.toString();
	}

	/**
	 * Documents and arrays delegate to the collections' own toString, so the result is not JSON;
	 * toJson gives JSON.
	 */
	public String toString()
	{
		switch(type)
		{
			case 0x01: // double
				return Double.toString(doubleValue);

			case 0x02: // string
				return weakString.toString();

			case 0x03: // doc
				return map.toString();

			case 0x04: // array
				return items.toString();

			case 0x08: // boolean
				return boolValue?"true":"false";

			case 0x09: // datetime
			case 0x12: // hi-res longint
				return Long.toString(longValue);

			case 0x10: // lo-res integers
				return Integer.toString(intValue);

			case 0x0A: // null
				return "NULL";

			default:
				return "Did not recognize "+type;
		}
	}// toString

	/**
	 * Numbers and booleans are written as their toString text. Strings get surrounding quotes,
	 * with inner double quotes backslash-escaped. Null is written as an empty quoted string, and
	 * unknown types write nothing.
	 */
	private void writeValue( StringWriter strw )
	{
		switch(type)
		{
			case 0x01: // double
			case 0x08: // boolean
			case 0x09:
			case 0x12:
			case 0x10:
				strw.write(toString());
				break;
		
			case 0x02: 
				strw.write("\"");
				strw.write( toString().replace("\"","\\\"") );
				strw.write("\"");
				break;
			
			case 0x03: // doc
				writeDocument(strw);
				break;

			case 0x04: // array
				writeArray(strw);
				break;

			case 0x0A: // null
				strw.write("\"\"");
				break;

			default:
				break;
	
		}
	}

	/**
	 * Keys go between quotes as they stand, in the map's insertion order, separated by ", ".
	 */
	private void writeDocument( StringWriter strw )
	{
		strw.write("{");

		boolean first = true;
		for (Map.Entry<String,BsonValue> m : map.entrySet() )
		{
			if (first)
				first = false;
			else
				strw.write(", ");

			strw.write("\"");
			strw.write(m.getKey());
			strw.write("\":");

			m.getValue().writeValue(strw);
		}

		strw.write("}");
	}

	private void writeArray( StringWriter strw )
	{
		strw.write("[");

		boolean first = true;
		for (BsonValue b : this )
		{
			if (first)
				first = false;
			else
				strw.write(", ");

			b.writeValue(strw);
		}

		strw.write("]");
	}

	public Collection<BsonValue> values()
	{
		switch(type)
		{
			case 0x04: // array
				return items;
				
			case 0x03: // doc
				return map.values();
		}
		
		return null;
	}

	/**
	 * Writes only this node's payload; for each child, the parent writes the type byte and the
	 * zero-terminated key before recursing. A document or array reserves four bytes, then
	 * back-fills the total length counting those bytes and the closing zero, so an empty document
	 * writes 5 bytes. Types with no case here, null among them, write no payload. The caller sets
	 * the buffer's byte order.
	 */
	public void write(ByteBuffer b)
	{
		switch (type)
		{
			case 0x01: // double
				b.putDouble(doubleValue);
				break;

			case 0x02: // string
				weakString.writeBytes(b);
				break;

			case 0x03: // doc
				int pos = b.position();
				b.position(b.position() + 4);
				for (Map.Entry<String,BsonValue> kv : map.entrySet() )
				{
					BsonValue val = kv.getValue();
					String key = kv.getKey();
					b.put(val.type);
					b.put(key.getBytes(charset));
					b.put((byte)0);
					val.write(b);
				}
				b.put((byte)0);
				int newPos = b.position();
				b.position(pos);
				b.putInt(newPos - pos);
				b.position(newPos);
				break;

			case 0x04: // array
				pos = b.position();
				b.position(b.position() + 4);
				int index=0;
				for (BsonValue val : this )
				{
					b.put(val.type);
					// Array keys are each element's decimal index, counted from 0 by this loop.
					b.put(Integer.toString(index++).getBytes());
					b.put((byte)0);
					val.write(b);
				}
				b.put((byte)0);
				newPos = b.position();
				b.position(pos);
				b.putInt(newPos - pos);
				b.position(newPos);
				break;

			case 0x08: // boolean
				b.put((byte) (boolValue ? 0x01 : 0x00));
				break;

			case 0x09:
			case 0x12:
				b.putLong(longValue);
				break;

			case 0x10: // lo-res integers
				b.putInt(intValue);
				break;

			default:
				break;
		}
	}// write
}// class
