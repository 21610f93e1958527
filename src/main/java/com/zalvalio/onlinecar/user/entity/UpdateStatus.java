/*
 * Declares a class with no fields or methods, so an instance carries nothing beyond its type.
 */
package com.zalvalio.onlinecar.user.entity;

public class UpdateStatus {
}
