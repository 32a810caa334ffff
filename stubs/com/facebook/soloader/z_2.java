// Stand-in for the native loader's library path entry: type only.
package com.facebook.soloader;

public class z_2 {}
