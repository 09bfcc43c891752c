/*
 * Finds the app's channel name by scanning its own APK as a zip and taking the first entry whose
 * path contains the META-INF author marker, then caches it in the static field. The Umeng method
 * returns the same value.
 */
package a1617wan.kyzh.com.util;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ManifestUtil {
    public static String channel;
    //获取渠道
    public static String getChannel(Activity context) {
        // Only a non-empty result counts as cached. When no entry matches or the APK can't be
        // read, the result is empty, so each later call scans the whole archive again.
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        //从apk包中获取
        ApplicationInfo appinfo = context.getApplicationInfo();
        String sourceDir = appinfo.sourceDir;
        //注意这里：默认放在meta-inf/里， 所以需要再拼接一下
        String key = "META-INF/author_";
        String ret = "";
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                // This matches by substring, not by prefix. Entries are checked in zip order and
                // the first match wins.
                if (entryName.contains(key)) {
                    ret = entryName;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // The marker is stripped out to leave only the suffix, e.g. "META-INF/author_abc" becomes
        // "abc".
        ret=ret.replaceAll(key, "");
        channel = ret;
        return channel;
    }

    public static String getUmengChannel(Activity context) {
        return ManifestUtil.getChannel(context);
    }
}
