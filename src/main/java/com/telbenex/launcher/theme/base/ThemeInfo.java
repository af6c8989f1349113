package com.telbenex.launcher.theme.base;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

/**
 * The theme's own description, res/xml/theme_info.xml.
 */
public class ThemeInfo {
    /**
     * The name attribute of the file's root element; empty when it has none, never null.
     */
    public static String getThemeName(Context context) {
        XmlResourceParser parser = context.getResources().getXml(R.xml.theme_info);
        try {
            while (parser.next() != XmlPullParser.START_TAG) {
            }
            String name = parser.getAttributeValue(null, "name");
            return name != null ? name : "";
        } catch (Exception e) {
            return "";
        } finally {
            parser.close();
        }
    }
}
