package in.MireVan.headlines;

import java.util.List;

import in.MireVan.parser.message;
import in.MireVan.utils.RalnedexActivity;

/** The old app's home screen; the other screens share its feed state. */
public class homepage extends RalnedexActivity {
	public static List<message> messageList_event;
	public static String Type;
	public static String urlString;
	public static String urlStaticString;
}
