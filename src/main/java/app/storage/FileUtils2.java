/*
 * File and path helpers for the path selector. They report a file's size and the file and folder
 * counts of a File or a DocumentFile. They split path strings on File.separator into extension,
 * name and parent. They also test whether a path starts with the Android data or obb prefix, a
 * check that can only succeed on Android 11 or later.
 */
package app.storage;

import com.fenverex.headline.pathselector.utils.MConstants;

import java.io.File;
import java.util.List;

public class FileUtils2
{
	/**
	 * 获取文件大小
	 */
	public static String getFileSize(File fileChildItem)
	{
		// 如果为文件
		if (fileChildItem.exists() && !fileChildItem.isDirectory())
		{
			// Formats the byte length into a unit-sized string, such as KB or MB, through the
			// utilcode converter.
			return com.blankj.utilcode.util.ConvertUtils.byte2FitMemorySize(fileChildItem.length());
		} else
		{
			// Returns "-1b" for a missing path and for a directory, so a caller cannot tell those
			// two cases apart from the string.
			return "-1b";
		}
	}

	/**
	 * 获取文件中的文件数和文件夹数
	 */
	public static int[] getFileAndDirCount(File file)
	{
		// listFiles returns null when the path is not a listable directory, which leaves the
		// result at {0, 0}. Anything for which isFile() is false, directories included, lands in
		// the second slot.
		File[] children = file.listFiles();
		
		int[] result = {0, 0}; // 文件，文件夹
		
		if (children != null)
		{
			for (int i = 0; i < children.length; i++)
			{
				if (children[i].isFile())
				{
					result[0] ++;
				}
				else
				{
					result[1] ++;
				}
			}
		}
		
		return result;
	}

	public static int[] countChildren(androidx.documentfile.provider.DocumentFile fsItem)
	{
		// A null child array gives {0, 0}. The second slot counts every child for which isFile() is
		// false.
		androidx.documentfile.provider.DocumentFile[] children = fsItem.listFiles();
		
		int[] result = {0, 0};  // 文件，文件夹
		
		if (children != null)
		{
			for (int i = 0; i < children.length; i++)
			{
				if (children[i].isFile())
				{
					result[0] ++;
				}
				else
				{
					result[1] ++;
				}
			}
		}
		
		return result;
	}
	
	public static String getFileExtension(String fileNameOrPath)
	{
		String extension = "";
		if(isBlank(fileNameOrPath))
			return extension;
		
		// The last dot must come after the last separator. For "a/b.txt", the dot is at 3 and the
		// separator at 1, giving "txt". For "a.b/c", the dot is at 1 and the separator at 3,
		// giving "". "x." yields "", and ".bashrc" yields "bashrc".
		int index = fileNameOrPath.lastIndexOf('.');
		int pathSeparatorIndex = fileNameOrPath.lastIndexOf(File.separator);
		if(index == -1 || pathSeparatorIndex >= index)
			return extension;
		
		return fileNameOrPath.substring(index + 1);  
	}
	
	public static String getFileName(String filePath)
	{
		if(isBlank(filePath))
			return "";
		
		// For "a/b/c.txt" the result is "c.txt". A path with no separator comes back unchanged,
		// untrimmed, and a trailing separator gives "".
		int index = filePath.lastIndexOf(File.separator);
		if(index != -1)
		{
			filePath = filePath.substring(index + 1);
		}
		
		return filePath;
	}
	
	public static String getParentPath(String filePath)
	{
		if(isBlank(filePath))
			return "";

		String parentPath = "";
		// For "a/b/c.txt" the result is "a/b". For "/sdcard" the separator is at 0, so the parent
		// is "". A bare name with no separator also gives "".
		int index = filePath.lastIndexOf(File.separator);
		if(index != -1)
		{
			parentPath = filePath.substring(0, index);
		}
		
		return parentPath;
	}
	
	public static boolean hasStoragePrefix(String path, int which)
	{
		return matchesStoragePrefix(path, null, which);
	}
	
	// 114 and 115 select a known prefix; any other value keeps the given one
	private static boolean matchesStoragePrefix(String path, String prefix, int which)
	{
		// hasStoragePrefix always passes a null prefix, so any code other than 114 or 115 reaches
		// startsWith(null), which throws a NullPointerException.
		switch (which) {
		case 114:
			prefix = MConstants.ANDROID_DATA_PATH;
			break;
		case 115:
			prefix = MConstants.ANDROID_OBB_PATH;
			break;
		}
		
		return path.startsWith(prefix);
	}
	
	public static boolean isStoragePath(String path)
	{
		// True when the path begins with the Android data prefix or the obb prefix; always false
		// below Android 11.
		return isRootStoragePath(path) || isSdStoragePath(path);
	}
	
	public static boolean isInList(String path, List<String> list)
	{
		// A null or empty list counts as a match for every path, so an absent list imposes no
		// restriction.
		return list == null || list.size() == 0 || list.contains(path);
	}
	
	public static boolean isBlank(String str)
	{
		return str == null || str.trim().isEmpty();
	}

	public static boolean isRootStoragePath(String path)
	{
		if (!VersionUtils.isAndroid11OrLater()) {
			return false;
		}
		if (!hasStoragePrefix(path, 114)) {
			return false;
		}
		return true;
	}

	public static boolean isSdStoragePath(String path)
	{
		if (!VersionUtils.isAndroid11OrLater()) {
			return false;
		}
		if (!hasStoragePrefix(path, 115)) {
			return false;
		}
		return true;
	}
}
