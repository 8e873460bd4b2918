/*
 * Keeps a long handle given by the caller in a private field that no Java code here reads. destroy
 * and abort override BaseRender with native methods.
 */
package com.artifex.solib;

import render.BaseRender;

public class SORender extends BaseRender {
    private long internal;

    public SORender(long internal)
    {
        super();
        this.internal = internal;
    }

    @Override
    public native void destroy();

    @Override
    public native void abort();
}
