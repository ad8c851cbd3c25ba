/*
 * Empty model class with no fields or methods yet.
 */
package in.MireVan;

public class Model {
}
