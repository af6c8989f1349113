/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.telbenex.launcher.theme.base.result;

class ThemeResultStub {

}
