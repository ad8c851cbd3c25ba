package in.MireVan.utils;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;

/** Base of the old app's screens: gives each its Hindi typeface and the network client. */
public class RalnedexActivity extends Activity {
	protected Typeface tf;
	protected INetworkClient iNetworkClient;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tf = Typefaces.get(getApplicationContext(), "fonts/DVYG0NTT.TTF");
		iNetworkClient = new ServerRestClient();
	}
}
