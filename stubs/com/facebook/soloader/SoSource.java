// Stand-in for the native loader's library source: type only.
package com.facebook.soloader;

public class SoSource {}
