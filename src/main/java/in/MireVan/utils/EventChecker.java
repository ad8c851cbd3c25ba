/*
 * Tells whether a package is installed by asking the PackageManager for its info.
 */
package in.MireVan.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class EventChecker 
{
	
	
	//Checks whether the given package is installed
	public boolean isPackageInstalled(String packagename, Context context) 
	{
	   PackageManager pm = context.getPackageManager();
	   try 
	   {
	      // An unknown package throws NameNotFoundException, which becomes false.
	      pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
	      return true;
	   } 
	   catch (PackageManager.NameNotFoundException e) 
	   {
	      return false;
	   }
	}

}
