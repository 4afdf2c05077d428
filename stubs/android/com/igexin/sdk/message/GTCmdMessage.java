// Stand-in for the Getui push SDK (com.igexin): a command result (the app reads none of it).
package com.igexin.sdk.message;

public class GTCmdMessage {}
