// Stand-in for the kinfoc report kit's client: the report server can't be had here, so each
// report is appended as one line, "table<TAB>data", to infoc_reports.txt in the app's files dir,
// the folder that the environment provider names.
package com.cm.kinfoc;

import com.cm.kinfoc.setup.KInfocEnv;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class InfocClient {
    public static final String REPORT_FILE = "infoc_reports.txt";
    private static final InfocClient instance = new InfocClient();

    public static InfocClient getInstance() {
        return instance;
    }

    public void reportCm(String table, String data) {
        report(table, data);
    }

    public synchronized void report(String table, String data) {
        File file = new File(KInfocEnv.getProvider().getDataDir(), REPORT_FILE);
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(table + "\t" + data + "\n");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
