/*
 * Streams a zip file's entries one by one and writes each into a folder tree under the output
 * directory, creating folders as entries need them. The input file is closed in a finally block,
 * even when an entry fails partway.
 */
package top.lanreno.zcmh.app.utils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks a downloaded chapter zip.
 */
public class ZipFileUtil {

    /**
     * Unpacks the zip at zipPath into the folder outPath (created if missing).
     */
    public static void unzipFile(String zipPath, String outPath) throws IOException {
        File outDir = new File(outPath);
        // mkdirs returns false when the folder already exists; the result is ignored, so an
        // existing folder is reused.
        outDir.mkdirs();
        InputStream in = new FileInputStream(zipPath);
        try {
            ZipInputStream zis = new ZipInputStream(in);
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                File file = new File(outDir, entry.getName());
                if (entry.isDirectory()) {
                    file.mkdirs();
                    continue;
                }
                // A file entry can arrive without a preceding folder entry, so its parent folders
                // are made here.
                file.getParentFile().mkdirs();
                OutputStream out = new BufferedOutputStream(new FileOutputStream(file));
                try {
                    int len;
                    // read returns -1 at the end of the current entry, not of the whole zip.
                    while ((len = zis.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                } finally {
                    out.close();
                }
                zis.closeEntry();
            }
        } finally {
            in.close();
        }
    }
}
