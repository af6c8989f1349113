/*
 * Base for adapters that need one-time setup from a context and parameters.
 */
package com.cmcm.adsdk.loader;

import android.content.Context;

import java.util.Map;

public abstract class AdInitializer extends BaseAdapter
{
    public abstract void initialize(Context context, Map params);
}
