// Stand-in for the device's EGL context (android-all's one makes a native GLImpl); it hands out no GL:
// the host part gives the game its GL.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
    long mEGLContext;

    public EGLContextImpl(long context) {
        mEGLContext = context;
    }

    /**
     * Gives null here; Android's EGLContextImpl returns its GL.
     */
    public GL getGL() {
        return null;
    }
}
