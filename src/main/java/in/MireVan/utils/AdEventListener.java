/*
 * Callbacks for ad outcomes, each carrying an integer id; failures also pass a code.
 */
package in.MireVan.utils;

public interface AdEventListener {

	public void noAdsAvailable(int errorcode,int id);

	public void adShown(int id);
	
	public void adStart(int id);

}
