/*
 * Plain holder of a menu label and its link URL, with public fields and no behaviour.
 */
package com.teltario.zentalk.model;

public class S_MenuModel {
	public String menuLinkUrl;
	public String menuText;

}
