/*
 * Declares an empty type with no fields or methods.
 */
package com.drarotor.vo.magazine;

public class MagazinePagerData {

}
