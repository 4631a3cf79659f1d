/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.teltario.zentalk.model.init;

public class ForumData {
}
