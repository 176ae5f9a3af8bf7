/*
 * Loads the native library nsuEaanLa when the class is initialized and declares two native methods
 * it implements.
 */
package com.altarel.chess.chess;

public class nsuEaanLa {

    static {
        System.loadLibrary("nsuEaanLa");
    }

    public static native void FNTWtoyOU(Object object);

    public static native byte[] kAzOXSiuc(byte[] signature);

}
