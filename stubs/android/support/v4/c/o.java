// Stand-in for the support library's array map under the obfuscated name the bundled Google ads code
// uses (android.support.v4.c.o): it is the support library's own ArrayMap.
package android.support.v4.c;

import android.support.v4.util.ArrayMap;

public class o extends ArrayMap {
}
