// Part of the QMi host stand-in (stubs/com/tencent/qqgamemi): reads the host's settings file,
// stubs/qmi-account.properties, or the file named by -Dqmi.settings, or qmi-account.properties on
// the class path.
package com.tencent.qqgamemi;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

public final class HostSettings {
    private static Properties settings;

    private HostSettings() {
    }

    public static synchronized String get(String key) {
        if (settings == null)
            settings = load();
        return settings.getProperty(key);
    }

    public static int getInt(String key, int defaultValue) {
        String value = get(key);
        return value == null ? defaultValue : Integer.parseInt(value.trim());
    }

    private static Properties load() {
        Properties properties = new Properties();
        File file = new File(System.getProperty("qmi.settings", "stubs/qmi-account.properties"));
        try {
            InputStream in = file.isFile() ? new FileInputStream(file)
                    : HostSettings.class.getResourceAsStream("/qmi-account.properties");
            if (in == null)
                throw new IllegalStateException("no host settings: " + file.getAbsolutePath());
            try {
                properties.load(new InputStreamReader(in, "UTF-8"));
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read host settings " + file, e);
        }
        return properties;
    }
}
