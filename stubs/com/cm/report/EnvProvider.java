// Stand-in for the report kit's environment provider: gives the app's files dir, from the
// application that AppHolder holds.
package com.cm.report;

import com.telbenex.launcher.theme.base.AppHolder;

import java.io.File;

public class EnvProvider {
    public File getDataDir() {
        return AppHolder.getApplication().getFilesDir();
    }
}
