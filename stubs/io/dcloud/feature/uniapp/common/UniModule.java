/*
 * Declares only the mUniSDKInstance field of the runtime's module base class.
 */
package io.dcloud.feature.uniapp.common;

import io.dcloud.feature.uniapp.UniSDKInstance;

/**
 * Stand-in for the uni-app runtime's module base class. The runtime creates a registered module
 * and sets mUniSDKInstance before it calls any of the module's @UniJSMethod methods.
 */
public abstract class UniModule {
    public UniSDKInstance mUniSDKInstance;
}
