/*
 * Stand-in for the Facebook login SDK: its login and Graph API services cannot be reached here, so
 * they are not rebuilt. The SDK's error type, named in FacebookCallback.onError.
 */
package com.facebook;

public class FacebookException extends RuntimeException {
}
