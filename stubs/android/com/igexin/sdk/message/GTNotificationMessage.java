// Stand-in for the Getui push SDK (com.igexin): a notification message (the app reads none of it).
package com.igexin.sdk.message;

public class GTNotificationMessage {}
