/*
 * Two small list builders. newArrayList copies varargs into a resizable ArrayList. asStringList
 * returns a fixed-size list view backed by the given array.
 */
package app.storage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CollectionUtils
{
	public static <T> ArrayList<T> newArrayList(T ...elements)
	{
		ArrayList<T> list = new ArrayList<T>(elements.length);
		
		if(elements.length == 0)
			return list;
		
		for (T element : elements)
		{
			list.add(element);
		}

		return list;
	}
	
	public static List<String> asStringList(String[] strings)
	{
		// Null or empty input returns null, not an empty list, so callers must null-check the
		// result.
		if(strings == null || strings.length == 0)
			return null;

		return Arrays.asList(strings);
	}
}
