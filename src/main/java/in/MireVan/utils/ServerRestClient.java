/*
 * Concrete RestClient with no additions; each construction rebuilds the shared service.
 */
package in.MireVan.utils;

public class ServerRestClient extends RestClient {


}
