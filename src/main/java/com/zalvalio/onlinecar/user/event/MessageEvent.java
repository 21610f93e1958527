/*
 * An empty class with no fields or methods, so instances carry no data.
 */
package com.zalvalio.onlinecar.user.event;

public class MessageEvent {

}
